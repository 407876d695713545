/*
 * Recomputes alpha whenever the drawable state changes: half while pressed or disabled, full
 * otherwise.
 */
package com.lanlenex.note.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A title-bar widget, an image button, that dims while pressed or disabled.
 */
public class QMUIAlphaImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public QMUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Pressed, disabled or both give 0.5; only enabled and released gives 1.
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
