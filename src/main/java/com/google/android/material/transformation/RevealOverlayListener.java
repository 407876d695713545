/*
 * Animator listener that lays a drawable over a circular-reveal widget for the length of one
 * animation. The drawable is set on start and replaced with null on end, so the overlay appears
 * and vanishes only if the two callbacks come in that order.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

/**
 * Shows the overlay drawable while the animation runs and clears it at the end.
 */
class RevealOverlayListener extends AnimatorListenerAdapter {
  final com.google.android.material.circularreveal.CircularRevealWidget revealView;
  /**
   * Held from construction and set unchanged on each start, so a listener reused on several
   * animators shows the same drawable each time.
   */
  final Drawable overlayDrawable;

  RevealOverlayListener(
          FabTransformationBehavior fabTransformationBehavior,
          com.google.android.material.circularreveal.CircularRevealWidget revealView,
          Drawable overlayDrawable) {
    this.revealView = revealView;
    this.overlayDrawable = overlayDrawable;
  }

  /**
   * Clearing to null here pairs with the set at start, so the overlay shows only while the
   * animator runs.
   */
  @Override
  public void onAnimationEnd(Animator animation) {
    revealView.setCircularRevealOverlayDrawable(null);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    revealView.setCircularRevealOverlayDrawable(overlayDrawable);
  }
}
