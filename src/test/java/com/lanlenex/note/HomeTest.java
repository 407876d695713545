/*
 * Checks the home screen under Robolectric: rows are written through TestSupport, HomeActivity is
 * built, and TestSupport.waitFor polls until the app's background loading has filled the list and
 * the sums. The first test checks which records and sums of the current month appear and how the
 * rows are laid out. The second opens a row's long-press dialog, picks its second item, and
 * expects both the list and the database to lose that record. Rows are read by child position
 * through rowView and rowChild.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void listsThisMonthsRecordsWithTheMonthsSums() {
        RecordType food = TestSupport.type("food", 0);
        RecordType salary = TestSupport.type("salary", 1);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Dated a month back, so its 7 must be left out of both the list and the sums; only 30 and
        // 100 count.
        TestSupport.record(7, food, lastMonth.getTime(), "old");
        Date now = new Date();
        TestSupport.record(30, food, now, "lunch");
        // One millisecond after lunch, so salary is the newest record and comes first in the list.
        TestSupport.record(100, salary, new Date(now.getTime() + 1), null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(2131296495);
        TextView expense = home.findViewById(2131296578);
        // Both conditions must hold, because the list can fill before the sum text is set, or the
        // other way round.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && expense.length() > 0);

        assertEquals("Expense 30", expense.getText().toString());
        assertEquals("Income 100", ((TextView) home.findViewById(2131296579)).getText().toString());
        // newest saved first; the date shows on the day's first row only
        assertEquals("salary", textOf(list, 0, 3));
        assertEquals("Income", textOf(list, 0, 5));
        assertEquals("100", textOf(list, 0, 6));
        assertEquals("lunch", textOf(list, 1, 4));
        assertEquals("Expense", textOf(list, 1, 5));
        // Both rows fall on today, so only row 0 keeps its date view.
        assertEquals(View.VISIBLE, rowView(list, 0, 1).getVisibility());
        assertEquals(View.GONE, rowView(list, 1, 1).getVisibility());
    }

    @Test
    public void longPressDeleteRemovesTheRecord() {
        RecordType food = TestSupport.type("food", 0);
        TestSupport.record(12, food, new Date(), "tea");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(2131296495);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);

        rowView(list, 0, 0).findViewById(R.id.item_title_layout).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, 1, 1);

        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // countByType is read on a background thread like every database call here; 0 means the
        // row is gone from storage, not just from the adapter.
        assertEquals(0L, (long) TestSupport.background(() -> TestSupport.records().countByType(food.id)));
    }

    /** The view of a row that its binding found by tag binding_N (0: the row). */
    private static View rowView(RecyclerView list, int row, int n) {
        View item = TestSupport.rows(list, list.getAdapter().getItemCount()).getChildAt(row);
        return n == 0 ? item : rowChild(item, n);
    }

    private static String textOf(RecyclerView list, int row, int n) {
        return ((TextView) rowView(list, row, n)).getText().toString();
    }

    /** item_home's views in layout order: date, icon, name, remark, type, amount. */
    private static View rowChild(View item, int n) {
        ViewGroup root = (ViewGroup) item;
        // n follows item_home's layout: 1 is the root's first child, the date, and 2 to 6 sit in
        // the root's second child at n - 2, so 3 gives the name at index 1 and 6 gives the amount
        // at index 4.
        if (n == 1) {
            return root.getChildAt(0);
        }
        return ((ViewGroup) root.getChildAt(1)).getChildAt(n - 2);
    }
}
