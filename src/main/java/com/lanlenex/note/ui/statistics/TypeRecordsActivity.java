/*
 * Shows one type's records in two pages that differ only in sort order; each page is built from
 * this screen's own extras.
 */
package com.lanlenex.note.ui.statistics;

import android.os.Bundle;

import com.lanlenex.note.R;

/**
 * One type's records of a period (extras "start", "end", "kind", "typeId", "typeName"), by time
 * or by money.
 */
public class TypeRecordsActivity extends TwoPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPages(getIntent().getStringExtra("typeName"), R.string.by_time, R.string.by_money,
                page(false), page(true));
    }

    private TypeRecordsFragment page(boolean byMoney) {
        TypeRecordsFragment page = new TypeRecordsFragment();
        // Copies every extra, so the page finds start, end, kind and typeId among its
        // MonthFragment arguments without going through of; each page gets its own copy.
        Bundle arguments = new Bundle(getIntent().getExtras());
        arguments.putBoolean("byMoney", byMoney);
        page.setArguments(arguments);
        return page;
    }
}
