/*
 * Generic interface for taking the next element of type T from a source.
 */
package com.lanlenex.note;

/** A source whose next element is taken with poll. */
public interface PollableSource<T> {
    T poll();
}
