/*
 * Robolectric tests of managing types: each opens the home screen, routes through Floo to the type
 * list, then acts on its rows or on the screens it opens, and checks the database afterwards. The
 * helpers wrap TestSupport: list hands a RecyclerView and the row count the test expects to
 * TestSupport.rows, while active and find run their queries through TestSupport.background. The
 * tests rely on the data holding six active types of kind 0, with Food first and Shopping second,
 * and on a state of 1 keeping a type out of the list.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.addtype.AddTypeActivity;
import com.lanlenex.note.ui.home.HomeActivity;
import com.lanlenex.note.ui.typemanage.TypeManageActivity;
import com.lanlenex.note.ui.typesort.TypeSortActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import me.drakeet.floo.Floo;

@RunWith(RobolectricTestRunner.class)
public class TypeManageTest {
    /**
     * Sets up the home screen fully, routes by the key type_Manage, and has TestSupport.next hand
     * back the TypeManageActivity that navigation started.
     */
    private static TypeManageActivity manage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Floo.navigation(home, "type_Manage").start();
        return TestSupport.next(home, TypeManageActivity.class);
    }

    private static RecyclerView list(Activity screen, int id, int count) {
        return TestSupport.rows(screen.findViewById(id), count);
    }

    private static List<RecordType> active(int kind) {
        // blockingFirst takes only the first list emitted, so later changes to the types are not
        // awaited here.
        return TestSupport.background(() -> TestSupport.types().getActiveTypesByType(kind).blockingFirst());
    }

    private static RecordType find(int kind, String name) {
        return TestSupport.background(() -> TestSupport.types().findByTypeAndName(kind, name));
    }

    /**
     * Long-presses the row, then confirms through the positive button of the newest dialog, which
     * is taken to be the one that long press raised.
     */
    private static void longPressAndConfirm(RecyclerView list, int row) {
        list.getChildAt(row).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * The add screen's layout root is reached through data binding so the name field can be
     * filled; clicking the title view is what saves.
     */
    private static void saveType(AddTypeActivity screen, String name) {
        SearchPageBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.editText.setText(name);
        binding.titleBar.titleView.performClick();
    }

    @Test
    public void deletingATypeWithoutRecordsRemovesIt() {
        TypeManageActivity screen = manage();
        RecyclerView list = list(screen, R.id.record_recycler_view, 6);
        // Child 1 of a row is its name label, and row 0 must be Food.
        assertEquals("Food", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        longPressAndConfirm(list, 0);
        // The result is unused: the call is there only to check that the list drops to five rows.
        list(screen, R.id.record_recycler_view, 5);
        // A type with no records is removed from the table, so the lookup gives null.
        assertNull(find(0, "Food"));
    }

    @Test
    public void deletingATypeWithRecordsHidesIt() {
        TypeManageActivity screen = manage();
        list(screen, R.id.record_recycler_view, 6);
        RecordType food = find(0, "Food");
        // A record of 20 named rice now points at Food, so deleting Food must keep the type.
        TestSupport.record(20, food, new Date(), "rice");
        longPressAndConfirm(list(screen, R.id.record_recycler_view, 6), 0);
        list(screen, R.id.record_recycler_view, 5);
        // Food stays in the table with state 1 and keeps its one record; only its row leaves the
        // list.
        assertEquals(1, find(0, "Food").state);
        assertEquals(1, TestSupport.background(() -> TestSupport.records().getRecordsByType(food.id)).size());
    }

    @Test
    public void addingATypeRefusesAnEmptyOrTakenName() {
        TypeManageActivity screen = manage();
        list(screen, R.id.record_recycler_view, 6);
        screen.findViewById(R.id.add_button).performClick();
        AddTypeActivity add = TestSupport.next(screen, AddTypeActivity.class);
        // Tapping icon 2 of the eight picks the icon checked below as type_traffic.
        list(add, R.id.record_recycler_view, 8).getChildAt(2).performClick();

        saveType(add, " ");
        // A blank name is refused at once, so the toast can be read directly.
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        saveType(add, "Food");
        // The check for a taken name ends later, so the test waits for its toast.
        TestSupport.waitFor(() -> "This type exists".equals(ShadowToast.getTextOfLatestToast()));
        saveType(add, "Books");
        TestSupport.waitFor(add::isFinishing);
        RecordType books = find(0, "Books");
        assertEquals("type_traffic", books.imgName);
        // With six types listed, the new type gets ranking 6, and the list then grows to seven
        // rows.
        assertEquals(6, books.ranking);
        list(screen, R.id.record_recycler_view, 7);
    }

    @Test
    public void reAddingAHiddenTypesNameBringsItBack() {
        TypeManageActivity screen = manage();
        list(screen, R.id.record_recycler_view, 6);
        RecordType food = find(0, "Food");
        // The type is hidden straight in the database, after which the list must drop to five
        // rows.
        food.state = 1;
        TestSupport.background(() -> {
            TestSupport.types().updateAll(food);
            return null;
        });
        list(screen, R.id.record_recycler_view, 5);
        screen.findViewById(R.id.add_button).performClick();
        saveType(TestSupport.next(screen, AddTypeActivity.class), "Food");
        list(screen, R.id.record_recycler_view, 6);
        // Saving the hidden name brings back the same row rather than adding one: the id is
        // unchanged and the state is back to 0.
        assertEquals(food.id, find(0, "Food").id);
        assertEquals(0, find(0, "Food").state);
    }

    @Test
    public void tappingATypeModifiesIt() {
        TypeManageActivity screen = manage();
        // Row 1 is Shopping; tapping it opens the add screen to edit that type.
        list(screen, R.id.record_recycler_view, 6).getChildAt(1).performClick();
        AddTypeActivity add = TestSupport.next(screen, AddTypeActivity.class);
        saveType(add, "Groceries");
        TestSupport.waitFor(add::isFinishing);
        assertNull(find(0, "Shopping"));
        // The rename keeps Shopping's icon and leaves no type under the old name.
        assertEquals("type_shopping", find(0, "Groceries").imgName);
    }

    @Test
    public void draggingAndSavingReordersTheTypes() throws Exception {
        TypeManageActivity screen = manage();
        list(screen, R.id.record_recycler_view, 6);
        screen.findViewById(R.id.right_text_button).performClick();
        TypeSortActivity sort = TestSupport.next(screen, TypeSortActivity.class);
        RecyclerView rows = list(sort, R.id.recyclerView, 6);

        // ItemTouchHelper attaches itself as the list's first item decoration, and its callback is
        // private, so reflection reaches it and onMove is called directly in place of a drag that
        // swaps rows 0 and 1.
        ItemTouchHelper helper = (ItemTouchHelper) rows.getItemDecorationAt(0);
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ((ItemTouchHelper.Callback) field.get(helper)).onMove(rows,
                rows.getChildViewHolder(rows.getChildAt(0)), rows.getChildViewHolder(rows.getChildAt(1)));
        // The sort screen saves on this button; the screen finishing marks the save as done.
        sort.findViewById(R.id.right_text_button).performClick();
        TestSupport.waitFor(sort::isFinishing);

        List<RecordType> types = active(0);
        // After the swap, Shopping comes first and Food second among the active types.
        assertEquals("Shopping", types.get(0).name);
        assertEquals("Food", types.get(1).name);
    }
}
