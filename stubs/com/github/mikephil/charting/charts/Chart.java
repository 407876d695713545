/*
 * Stand-in for MPAndroidChart's Chart (a renderer no registry serves): a plain view that keeps the
 * data it is given and redraws.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class Chart<T> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        // Stores the data and redraws only, unlike the library, which also recalculates ranges.
        invalidate();
    }

    public T getData() {
        return data;
    }
}
