/*
 * Abstract data binding for the chart screen, exposing a bar chart, a radio group with its two
 * radio buttons and a recycler view as final, non-null view references.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BarChart chart;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioButton secondRadio;

    /**
     * Subclasses pass the views in the order chart, firstRadio, secondRadio, radioGroup,
     * recyclerView; the first three arguments go straight to ViewDataBinding.
     */
    protected ChartFragmentBinding(Object bindingComponent, View root, int localFieldCount, BarChart chart, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
    }
}
