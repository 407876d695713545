/*
 * Checks the statistics screens on one month of test data: the bill tab's daily bars and records
 * for expenses and then income, the reports tab's pie and per-type totals, and the per-type
 * screen's two orderings. Each screen is reached as a user would reach it: menu item 0 on home,
 * then the second button, then a click on a report row. Each next screen is built from the intent
 * the previous one started, and rows are read by paths of child indexes.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.home.HomeActivity;
import com.lanlenex.note.ui.statistics.StatisticsActivity;
import com.lanlenex.note.ui.statistics.TypeRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private static Date day(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The first bound from DateFormats.monthOf is taken as the month's start, so setting the
        // day of month on it keeps the result inside the current month.
        calendar.setTime(DateFormats.monthOf(new Date())[0]);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return calendar.getTime();
    }

    private static RecyclerView rows(View page, int id, int count) {
        return TestSupport.rows(page.findViewById(id), count);
    }

    /** The text of a row's view at that path of child indexes. */
    private static String text(RecyclerView list, int row, int... path) {
        View view = list.getChildAt(row);
        for (int index : path) {
            // Each index steps one level down, so text(list, 0, 0, 4) reads child 4 of the row's
            // first child.
            view = ((ViewGroup) view).getChildAt(index);
        }
        return ((TextView) view).getText().toString();
    }

    @Test
    public void billReportsAndOneTypesRecordsOfTheMonth() {
        RecordType food = TestSupport.type("food", 0);
        RecordType bus = TestSupport.type("bus", 0);
        RecordType salary = TestSupport.type("salary", 1);
        TestSupport.record(25, food, day(1), "rice");
        TestSupport.record(5, bus, day(1), null);
        TestSupport.record(20, food, day(2), "noodles");
        TestSupport.record(100, salary, day(3), null);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.setTime(day(1));
        lastMonth.add(Calendar.MONTH, -1);
        // Last month's 50 must be left out of every total below.
        TestSupport.record(50, food, lastMonth.getTime(), "old");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(0);
        StatisticsActivity statistics = TestSupport.next(home, StatisticsActivity.class);

        // bill: one bar a day of the kind, and its records
        BarChart bars = statistics.findViewById(R.id.barChart);
        TestSupport.waitFor(() -> bars.getData() != null && bars.getData().getDataSetByIndex(0).getEntryCount() == 2);
        BarDataSet expense = bars.getData().getDataSetByIndex(0);
        assertEquals(1f, expense.getEntryForIndex(0).getX(), 0);
        // Day 1 holds rice 25 and bus 5 of kind 0, so its bar is 30; day 2 has only noodles at 20;
        // salary is kind 1 and has no bar here.
        assertEquals(30f, expense.getEntryForIndex(0).getY(), 0);
        assertEquals(2f, expense.getEntryForIndex(1).getX(), 0);
        assertEquals(20f, expense.getEntryForIndex(1).getY(), 0);
        // There are three expense records this month: rice, bus and noodles.
        rows(statistics.getWindow().getDecorView(), 2131296497, 3);
        ((View) bars.getParent()).findViewById(R.id.radioButton2).performClick();
        TestSupport.waitFor(() -> bars.getData().getDataSetByIndex(0).getEntryCount() == 1);
        // After switching to the other kind, only salary's 100 on day 3 remains.
        assertEquals(3f, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getX(), 0);
        assertEquals(100f, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        rows(statistics.getWindow().getDecorView(), 2131296497, 1);

        // reports: each type's sum and count, largest first
        statistics.findViewById(R.id.second_button).performClick();
        PieChart pie = statistics.findViewById(R.id.pieChart);
        TestSupport.waitFor(() -> pie.getData() != null);
        PieDataSet slices = pie.getData().getDataSet();
        assertEquals("food", slices.getEntryForIndex(0).getLabel());
        // Food is 25 + 20 = 45 and comes first, ahead of bus with 5.
        assertEquals(45f, slices.getEntryForIndex(0).getValue(), 0);
        assertEquals("bus", slices.getEntryForIndex(1).getLabel());
        RecyclerView report = rows(statistics.getWindow().getDecorView(), 2131296498, 2);
        assertEquals("food", text(report, 0, 1));
        assertEquals("¥ 45", text(report, 0, 2));
        assertEquals("2 records", text(report, 0, 3));
        // The counts are 2 for food's two records and 1 for bus.
        assertEquals("1 records", text(report, 1, 3));

        // a report row: that type's records, by time and by money
        report.getChildAt(0).performClick();
        TypeRecordsActivity typeRecords = TestSupport.next(statistics, TypeRecordsActivity.class);
        // As the later checks show, fragment 0 lists by time and fragment 1 by money.
        View byTime = typeRecords.getSupportFragmentManager().getFragments().get(0).getView();
        View byMoney = typeRecords.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView timeRows = rows(byTime, R.id.recyclerView, 2);
        assertEquals("20", text(timeRows, 0, 0, 4));
        // By time, noodles' 20 on day 2 comes before rice's 25 on day 1, newest first.
        assertEquals("25", text(timeRows, 1, 0, 4));
        RecyclerView moneyRows = rows(byMoney, R.id.recyclerView, 2);
        assertEquals("25", text(moneyRows, 0, 0, 4));
        // By money the order flips, 25 before 20, largest first.
        assertEquals("20", text(moneyRows, 1, 0, 4));
    }
}
