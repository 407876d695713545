/*
 * Reads the per-type totals of the month for one kind, draws them as pie slices and lists the same
 * rows below. Changing the radio choice reruns the read. Tapping a row starts type_records with
 * the bounds, the kind and that row's type. The kind field is shared by the read and the click
 * handler, so a click always carries the kind that is on screen.
 */
package com.lanlenex.note.ui.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lanlenex.note.PieChartBinding;
import com.lanlenex.note.R;
import com.lanlenex.note.database.entity.AmountRecord;
import com.lanlenex.note.ui.ItemBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.floo.Floo;

/**
 * Each type's sum and count of the chosen kind in the month, largest first, as slices and rows; a
 * row opens that type's records.
 */
public class ReportsFragment extends MonthFragment {
    private PieChartBinding binding;
    // item_report's variable 10: amountRecord
    private final ItemBindingAdapter<AmountRecord> adapter = new ItemBindingAdapter<>(R.layout.item_report, 10);
    /**
     * Always 0 or 1, from the radio group; show sets it before each read, so row clicks send the
     * kind that is shown.
     */
    private int kind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reports, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            AmountRecord stats = adapter.getItem(position);
            Floo.navigation(requireActivity(), "type_records").putExtra("start", start()).putExtra("end", end())
                    .putExtra("kind", kind).putExtra("typeId", stats.typeId).putExtra("typeName", stats.typeName).start();
        });
        // The second button selects kind 1, and any other check selects kind 0.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> show(checkedId == binding.radioButton2.getId() ? 1 : 0));
        show(0);
        return binding.getRoot();
    }

    private void show(int kind) {
        this.kind = kind;
        // Drops the earlier kind's read first; otherwise its stream could go on replacing the rows
        // with the other kind's totals.
        clearReads();
        read(records().getTypeStats(start(), end(), kind), this::showStats);
    }

    private void showStats(List<AmountRecord> stats) {
        List<PieEntry> slices = new ArrayList<>();
        for (AmountRecord type : stats) {
            // Makes one slice per row, in list order, so slice i and row i describe the same type.
            slices.add(new PieEntry(type.typeSumMoney.floatValue(), type.typeName));
        }
        binding.pieChart.setData(new PieData(new PieDataSet(slices, getString(R.string.reports))));
        adapter.setNewData(stats);
    }
}
