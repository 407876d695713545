/*
 * Stand-in for MPAndroidChart's DataSet: a list of entries (the label is not drawn).
 */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> values;

    public DataSet(List<T> values, String label) {
        // The label is dropped, while the library keeps it for the legend.
        this.values = values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }
}
