/*
 * Sets alpha from the drawable state on each change: 0.5 while pressed or disabled, 1 otherwise.
 */
package com.lanlenex.note.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A title-bar widget, a text, that dims while pressed or disabled.
 */
public class QMUIAlphaTextView extends androidx.appcompat.widget.AppCompatTextView {
    public QMUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The check runs after super, once the view has taken its new state.
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
