/*
 * Update listener for a value animator that asks one view to redraw on every frame, so drawing
 * that reads animated state stays current.
 */
package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the view on every animation frame.
 */
class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final View view;

  /**
   * The behavior argument is not kept; only the view is held, for redraws on each frame.
   */
  InvalidateOnUpdateListener(FabTransformationBehavior fabTransformationBehavior, View view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // invalidate only schedules a redraw; the drawing itself happens on the next frame pass.
    view.invalidate();
  }
}
