package com.lanlenex.note;

public class ValueAnimHelper {

    /**
     * Calls the callback once, right away, with no timing or animation.
     */
    public void animateAlpha(float fromValue, float toValue, AlphaCallback callback) {
       // toValue is not used; the callback gets fromValue and 0
       callback.onUpdate(fromValue,0f);
    }
}
