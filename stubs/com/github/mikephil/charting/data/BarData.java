/*
 * Stand-in for MPAndroidChart's BarData: the data sets a bar chart draws.
 */
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet[] dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public BarDataSet getDataSetByIndex(int index) {
        // An index out of range throws here, while the library returns null.
        return dataSets[index];
    }
}
