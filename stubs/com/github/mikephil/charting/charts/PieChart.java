/*
 * Stand-in for MPAndroidChart's PieChart (a renderer no registry serves): plain slices, one an
 * entry, as wide as its share of the whole.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private static final int[] COLORS = {Color.rgb(244, 67, 54), Color.rgb(63, 81, 181),
            Color.rgb(76, 175, 80), Color.rgb(255, 152, 0), Color.rgb(156, 39, 176)};

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getData() == null) {
            return;
        }
        PieDataSet set = getData().getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float start = -90;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = 360 * set.getEntryForIndex(i).getValue() / total;
            // Colours cycle through a fixed five and no centre hole is drawn, where MPAndroidChart
            // uses the data set's colours and draws a hole by default.
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(left, 0, left + size, size, start, sweep, true, paint);
            start += sweep;
        }
    }
}
