package com.lanlenex.note;

/**
 * Marker interface that only carries a generic type.
 */
public interface TypeMarker<T> {
}
