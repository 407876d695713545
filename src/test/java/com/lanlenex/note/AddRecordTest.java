/*
 * Drives the add-record screen through Robolectric. Types are seeded through TestSupport, and the
 * screen is opened either as the home screen's add button opens it or with a record extra. Keys
 * are clicked by their labels, and the stored records are read back through
 * TestSupport.background. waitFor holds each check until asynchronous loads and writes have
 * landed.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.database.entity.Record;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.database.entity.RecordWithType;
import com.lanlenex.note.ui.addrecord.AddRecordActivity;
import com.lanlenex.note.ui.home.HomeActivity;
import com.lanlenex.note.view.TypePageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddRecordTest {
    private AddRecordActivity screen;
    private ActivityInputBinding binding;

    /**
     * setup runs the activity through its start-up lifecycle; the binding is taken from the
     * content view's first child, the root placed by setContentView.
     */
    private void open(Intent intent) {
        screen = Robolectric.buildActivity(AddRecordActivity.class, intent).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static RecyclerView cells(TypePageView page) {
        RecyclerView cells = (RecyclerView) page.getChildAt(0);
        // Waits for the grid to have items before asking for that many rows, so the cells exist to
        // be clicked.
        TestSupport.waitFor(() -> cells.getAdapter().getItemCount() > 0);
        return TestSupport.rows(cells, cells.getAdapter().getItemCount());
    }

    private void type(String keys) {
        // Keys are labels separated by spaces; findViewsWithText matches any text containing the
        // key, ignoring case, so the amount field is dropped because its own text can match.
        for (String key : keys.split(" ")) {
            ArrayList<View> found = new ArrayList<>();
            binding.keyboardView.findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(view -> view instanceof EditText);
            found.get(0).performClick();
        }
    }

    private static List<Record> recordsOf(RecordType type) {
        return TestSupport.background(() -> TestSupport.records().getRecordsByType(type.id));
    }

    @Test
    public void addsTheRecordAUserEnters() {
        TestSupport.type("food", 0);
        TestSupport.type("salary", 1);
        RecordType bonus = TestSupport.type("bonus", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.add_button).performClick();
        open(shadowOf(home).getNextStartedActivity());

        binding.typeChoiceBinding.secondButton.performClick();
        // After the second button picks kind 1, the cell at index 1 is expected to be bonus, as
        // the later checks on bonus's records require.
        cells(binding.leftTypePageView).getChildAt(1).performClick();
        // The amount goes 1, then 12, then back to 1 on DEL, then 15.
        type("1 2 DEL 5");
        binding.editText.setText("bonus day");
        type("OK");

        TestSupport.waitFor(() -> recordsOf(bonus).size() == 1);
        Record record = recordsOf(bonus).get(0);
        assertEquals(15, record.money.intValue());
        assertEquals("bonus day", record.remark);
        // Checks only the month and an hour of 0, not the day.
        assertEquals(DateFormats.monthOf(new Date())[0].getMonth(), record.time.getMonth());
        assertEquals(0, record.time.getHours());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void modifiesTheRecordItIsOpenedWith() {
        RecordType food = TestSupport.type("food", 0);
        Record original = TestSupport.record(30, food, new Date(), "lunch");
        Date[] month = DateFormats.monthOf(new Date());
        RecordWithType saved = TestSupport.background(
                () -> TestSupport.records().getRecordsBetween(month[0], month[1]).blockingFirst().get(0));
        open(new Intent().putExtra("record", saved));
        cells(binding.rightTypePageView);
        assertEquals("30", binding.keyboardView.getAmount());

        // The amount goes 30, then 3, then empty, then 4, then 45, and OK saves it.
        type("DEL DEL 4 5 OK");

        TestSupport.waitFor(() -> recordsOf(food).get(0).money.intValue() == 45);
        Record record = recordsOf(food).get(0);
        // The same id and createTime show that the opened record was updated rather than a new one
        // added; the remark stays as it was.
        assertEquals(saved.id, record.id);
        assertEquals(original.createTime, record.createTime);
        assertEquals("lunch", record.remark);
    }

    @Test
    public void anEmptyAmountIsRefused() {
        RecordType food = TestSupport.type("food", 0);
        open(new Intent());
        cells(binding.rightTypePageView);
        // OK on an empty amount shows a toast and writes nothing.
        type("OK");
        assertEquals("Enter an amount", ShadowToast.getTextOfLatestToast());
        assertEquals(0, recordsOf(food).size());
    }

    @Test
    public void defaultTypesGoInOnceOnTheFirstStart() {
        // Starts the home screen twice; a count that stays 9 after the second start shows that
        // nothing was inserted again.
        for (int start = 0; start < 2; start++) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // the sums show once the default types are in
            TestSupport.waitFor(() -> ((TextView) home.findViewById(2131296578)).length() > 0);
            assertEquals(9L, (long) TestSupport.background(() -> TestSupport.types().count2()));
        }
    }
}
