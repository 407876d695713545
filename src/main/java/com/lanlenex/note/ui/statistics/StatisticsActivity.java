/*
 * Works out one month's bounds from an optional day extra, titles the screen with that month as
 * yyyy-MM, and gives the same two bounds to a bill page and a reports page.
 */
package com.lanlenex.note.ui.statistics;

import android.os.Bundle;

import com.lanlenex.note.DateFormats;
import com.lanlenex.note.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A month's statistics (extra "month", a day of it; this month without one): the bill page and the
 * reports page.
 */
public class StatisticsActivity extends TwoPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date day = (Date) getIntent().getSerializableExtra("month");
        // month[0] and month[1] serve as the period's start and end; with no extra, today's date
        // picks the month.
        Date[] month = DateFormats.monthOf(day == null ? new Date() : day);
        String title = getString(R.string.statistics, new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month[0]));
        showPages(title, R.string.bill, R.string.reports,
                MonthFragment.of(new BillFragment(), month[0], month[1]),
                MonthFragment.of(new ReportsFragment(), month[0], month[1]));
    }
}
