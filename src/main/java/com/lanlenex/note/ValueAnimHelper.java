/*
 * Calls the callback once with both alpha values, animating nothing itself.
 */
package com.lanlenex.note;

public class ValueAnimHelper {

    public void animateAlpha(float fromValue, float toValue, AlphaCallback callback) {
       callback.onUpdate(fromValue, toValue);
    }
}
