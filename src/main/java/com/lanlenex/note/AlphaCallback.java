/*
 * Callback that takes a start and an end alpha value together.
 */
package com.lanlenex.note;

/** Receives the values of an alpha change. */
public interface AlphaCallback {
    void onUpdate(float fromValue, float toValue);
}
