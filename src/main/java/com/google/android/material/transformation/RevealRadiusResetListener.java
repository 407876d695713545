/*
 * Animator listener that, once an animation ends, writes the widget's reveal info back with the
 * largest float as its radius, so no clipping circle stays after the reveal.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Resets the reveal radius once the animation has ended.
 */
class RevealRadiusResetListener extends AnimatorListenerAdapter {
  final com.google.android.material.circularreveal.CircularRevealWidget revealView;

  /**
   * The behavior argument is not stored; only the widget is kept.
   */
  RevealRadiusResetListener(FabTransformationBehavior fabTransformationBehavior,
          com.google.android.material.circularreveal.CircularRevealWidget revealView) {
    this.revealView = revealView;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Read, change and write back: setRevealInfo is the call that hands the new value to the view.
    com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
    // Float.MAX_VALUE leaves the radius with no finite limit once the animation is over.
    revealInfo.radius = Float.MAX_VALUE;
    revealView.setRevealInfo(revealInfo);
  }
}
