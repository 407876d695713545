/*
 * Refusing to intercept or handle any touch leaves taps to the pages' children and keeps drags
 * from turning pages.
 */
package com.lanlenex.note.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not swipe: its pages change only through setCurrentItem.
 */
public class NotPagingViewPager extends ViewPager {
    public NotPagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The lint warning concerns handling touches without performClick; this view handles no touch
     * at all.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
