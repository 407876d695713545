/*
 * Stand-in for MPAndroidChart's BarChart (a renderer no registry serves): plain bars, one an
 * entry, as high as its value against the largest.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, where MPAndroidChart shows a no-data text.
        if (getData() == null || getData().getDataSetByIndex(0).getEntryCount() == 0) {
            return;
        }
        BarDataSet set = getData().getDataSetByIndex(0);
        float max = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        // 31 slots, one a day of the month
        float slot = getWidth() / 31f;
        paint.setColor(Color.rgb(63, 81, 181));
        for (int i = 0; i < set.getEntryCount(); i++) {
            float x = (set.getEntryForIndex(i).getX() - 1) * slot;
            float top = max == 0 ? getHeight() : getHeight() * (1 - set.getEntryForIndex(i).getY() / max);
            canvas.drawRect(x + slot / 4, top, x + slot * 3 / 4, getHeight(), paint);
        }
    }
}
