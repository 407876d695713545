/*
 * Robolectric checks of three animator listeners. One invalidates its view on every update, one
 * shows an overlay drawable on the reveal widget only between start and end, and one resets the
 * reveal radius when the animation ends.
 */
package com.google.android.material.transformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformationListenersTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets its own reveal widget.
     */
    private final CircularRevealFrameLayout reveal = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void eachFrameRedrawsTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Cleared first, so the assertion sees only the invalidation from the update and not one
        // left over from creating the view.
        shadowOf(view).clearWasInvalidated();
        new InvalidateOnUpdateListener(null, view).onAnimationUpdate(ValueAnimator.ofFloat(0, 1));
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void theOverlayShowsWhileTheAnimationRuns() {
        ColorDrawable overlay = new ColorDrawable();
        RevealOverlayListener listener = new RevealOverlayListener(null, reveal, overlay);
        listener.onAnimationStart(null);
        assertSame(overlay, reveal.getCircularRevealOverlayDrawable());
        listener.onAnimationEnd(null);
        assertNull(reveal.getCircularRevealOverlayDrawable());
    }

    @Test
    public void theRevealRadiusIsResetAtTheEnd() {
        reveal.layout(0, 0, 100, 100);
        reveal.setRevealInfo(new CircularRevealWidget.RevealInfo(10, 10, 5));
        // With bounds of 100×100 and the centre at (10, 10), the furthest corner is (100, 100), at
        // hypot(90, 90) ≈ 127.28, which the old radius of 5 must become.
        new RevealRadiusResetListener(null, reveal).onAnimationEnd(null);
        // no limit: the reveal reaches the furthest corner
        assertEquals((float) Math.hypot(90, 90), reveal.getRevealInfo().radius, 0.01);
    }
}
