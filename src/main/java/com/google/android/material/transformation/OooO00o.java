package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the view on every animation frame.
 */
class OooO00o implements ValueAnimator.AnimatorUpdateListener {
  final View OooO0O0;

  /**
   * The behavior argument is not kept; only the view is held, for redraws on each frame.
   */
  OooO00o(FabTransformationBehavior fabTransformationBehavior, View view) {
    this.OooO0O0 = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    OooO0O0.invalidate();
  }
}
