/*
 * Record list adapter shared by the home and bill screens. Each row gets its record plus a flag
 * that is true only where the date differs from the row above.
 */
package com.lanlenex.note.ui.home;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlenex.note.DateFormats;
import com.lanlenex.note.R;
import com.lanlenex.note.database.entity.RecordWithType;
import com.lanlenex.note.ui.ItemBindingAdapter;

/**
 * Records on item_home rows, the date shown on the first row of each day; a long press on a row's
 * title goes to the child long-click listener.
 */
public class RecordListAdapter extends ItemBindingAdapter<RecordWithType> {
    public RecordListAdapter() {
        // item_home's variable 7: record
        super(R.layout.item_home, 7);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordWithType item) {
        int position = helper.getAdapterPosition();
        // On the first row previous is null, so that row always shows its date.
        RecordWithType previous = getItem(position - 1);
        // Dates are compared as formatted day strings, so for two records on the same day the
        // second gets false.
        boolean showDate = previous == null || !DateFormats.recordTimeFormat.format(previous.time)
                .equals(DateFormats.recordTimeFormat.format(item.time));
        // variable 4: showDate
        DataBindingUtil.bind(helper.itemView).setVariable(4, showDate);
        // Registers the title area for long clicks, which go to the adapter's child long-click
        // listener.
        helper.addOnLongClickListener(R.id.item_title_layout);
        super.convert(helper, item);
    }
}
