/*
 * Statistics page for one month and one kind, expense (0) or income (1): a bar chart of daily sums
 * and the matching records. The radio group switches the kind, and show restarts both reads for
 * it. The month bounds, read and the DAO come from the inherited MonthFragment methods.
 */
package com.lanlenex.note.ui.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.lanlenex.note.ChartFragmentBinding;
import com.lanlenex.note.R;
import com.lanlenex.note.database.entity.DailySum;
import com.lanlenex.note.ui.home.RecordListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The month's bill of the chosen kind: a bar a day with records, and the records.
 */
public class BillFragment extends MonthFragment {
    private ChartFragmentBinding binding;
    private final RecordListAdapter adapter = new RecordListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The second radio button selects income, 1; anything else selects expense, 0.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> show(checkedId == binding.secondRadio.getId() ? 1 : 0));
        show(0);
        return binding.getRoot();
    }

    private void show(int kind) {
        // Called on every change of kind; clearReads runs before the two new reads start.
        clearReads();
        read(records().getDailySums(start(), end(), kind), this::showBars);
        read(records().getRecordsByTypeBetween(start(), end(), kind), adapter::setNewData);
    }

    private void showBars(List<DailySum> sums) {
        List<BarEntry> bars = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        for (DailySum sum : sums) {
            day.setTime(sum.date);
            // One bar per day that has a sum, placed at its day of the month: a sum on the 5th
            // becomes the bar at x 5, and days without records get no bar. floatValue may round
            // large amounts.
            bars.add(new BarEntry(day.get(Calendar.DAY_OF_MONTH), sum.sumMoney.floatValue()));
        }
        binding.chart.setData(new BarData(new BarDataSet(bars, getString(R.string.bill))));
    }
}
