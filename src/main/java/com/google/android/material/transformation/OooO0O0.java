package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

/**
 * Shows the overlay drawable while the animation runs and clears it at the end.
 */
class OooO0O0 extends AnimatorListenerAdapter {
  final com.google.android.material.circularreveal.CircularRevealWidget OooO0O0;
  final Drawable OooO0OO;

  OooO0O0(
          FabTransformationBehavior fabTransformationBehavior,
          com.google.android.material.circularreveal.CircularRevealWidget revealView,
          Drawable overlayDrawable) {
    this.OooO0O0 = revealView;
    this.OooO0OO = overlayDrawable;
  }

  /**
   * Clearing to null here pairs with the set at start, so the overlay shows only while the
   * animator runs.
   */
  @Override
  public void onAnimationEnd(Animator animation) {
    OooO0O0.setCircularRevealOverlayDrawable(null);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    OooO0O0.setCircularRevealOverlayDrawable(OooO0OO);
  }
}
