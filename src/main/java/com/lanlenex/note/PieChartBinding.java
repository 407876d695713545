/*
 * Declares public final fields for a pie chart screen: the chart, a radio group with two radio
 * buttons, and a recycler view. A subclass locates these views and passes them to the constructor,
 * which stores each for direct use.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {
  public final PieChart pieChart;

  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioGroup radioGroup;

  public final RecyclerView recyclerView;

  /**
   * The arguments arrive in field order after the three values that are passed on to
   * ViewDataBinding.
   */
  protected PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChart, RadioButton radioButton1, RadioButton radioButton2,
      RadioGroup radioGroup, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
  }
}
