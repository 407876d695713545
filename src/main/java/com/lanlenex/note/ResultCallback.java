/*
 * Abstract callback whose subclasses each handle an ActionEvent passed to onEvent.
 */
package com.lanlenex.note;

public abstract class ResultCallback {
    public abstract void onEvent(ActionEvent event);
}
