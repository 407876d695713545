/*
 * Shows a kind's types in a five-column grid with a dot indicator and keeps one checked type,
 * marked by the isChecked flag on the RecordType objects. setTypes refreshes the list and the dot
 * count, then keeps or moves the check. Scrolling updates the current dot from the first visible
 * cell, and a tap calls check.
 */
package com.lanlenex.note.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.IndicatorListBinding;
import com.lanlenex.note.R;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.ItemBindingAdapter;

import java.util.List;

/**
 * The types of one kind as item_type cells, pages of two rows with a dot a page; a tap checks a
 * type, one at a time.
 */
public class TypePageView extends LinearLayout {
    private static final int COLUMNS = 5;
    /**
     * The indicator maths treat every ten cells as one page.
     */
    private static final int PAGE_SIZE = 2 * COLUMNS;

    private final IndicatorListBinding binding;
    // item_type's variable 6: recordType
    private final ItemBindingAdapter<RecordType> adapter = new ItemBindingAdapter<>(R.layout.item_type, 6);
    /**
     * Remembered across setTypes calls; 0 until something is checked.
     */
    private int checkedId;

    public TypePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_type_page, this, true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, COLUMNS);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the page of the first visible cell: position 14 gives page 1.
                binding.indicator.setCurrent(layoutManager.findFirstVisibleItemPosition() / PAGE_SIZE);
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> check(adapter.getItem(position).id));
    }

    /** Shows the types, the checked one (see check) or else the first checked. */
    public void setTypes(List<RecordType> types) {
        adapter.setNewData(types);
        // Rounds up: 23 types give 3 dots, and 0 types give 0.
        binding.indicator.setCount((types.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        boolean found = false;
        for (RecordType type : types) {
            found |= type.id == checkedId;
        }
        // Keeps the old check if that id is still listed, and otherwise checks the first type; an
        // empty list keeps checkedId, and getCheckedType then returns null.
        check(found || types.isEmpty() ? checkedId : types.get(0).id);
    }

    /** Checks the type of that id, and no other. */
    public void check(int typeId) {
        checkedId = typeId;
        for (RecordType type : adapter.getData()) {
            // Sets the flag on every row, clearing any earlier one; rows that share the id would
            // all be checked.
            type.isChecked = type.id == typeId;
        }
        adapter.notifyDataSetChanged();
    }

    public RecordType getCheckedType() {
        for (RecordType type : adapter.getData()) {
            if (type.isChecked) {
                return type;
            }
        }
        return null;
    }
}
