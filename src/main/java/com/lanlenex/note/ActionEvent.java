package com.lanlenex.note;

/** An event handed to a {@link ResultCallback}. */
public interface ActionEvent {
}
