/*
 * Builds a list of one type's records in the period from the fragment's arguments. It fills the
 * list from one of two queries, chosen once per view by byMoney. The subscription ends with the
 * view through MonthFragment.
 */
package com.lanlenex.note.ui.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlenex.note.R;
import com.lanlenex.note.RecyclerBindingBase;
import com.lanlenex.note.database.entity.RecordWithType;
import com.lanlenex.note.ui.ItemBindingAdapter;

/**
 * One type's records of the period, newest first or largest first (argument "byMoney").
 */
public class TypeRecordsFragment extends MonthFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_type_records, container, false);
        // item_record_sort_money's variable 7: record
        ItemBindingAdapter<RecordWithType> adapter = new ItemBindingAdapter<>(R.layout.item_record_sort_money, 7);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        Bundle arguments = getArguments();
        // getInt gives 0 for a missing key, so kind and typeId must be present;
        // TypeRecordsActivity copies them in from its extras.
        int kind = arguments.getInt("kind");
        int typeId = arguments.getInt("typeId");
        // Only one read runs per view, so no clearReads is needed; each emission replaces the
        // whole list.
        read(arguments.getBoolean("byMoney")
                ? records().getRecordsByTypeOrderByMoney(start(), end(), kind, typeId)
                : records().getRecordsByTypeAndRecordType(start(), end(), kind, typeId), adapter::setNewData);
        return binding.getRoot();
    }
}
