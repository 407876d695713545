/*
 * Checks the generated data binding against the app's layouts under Robolectric. Each layout must
 * inflate into the exact binding class listed, and the mapper must refuse a root whose tag names
 * another layout. Several item bindings must put their variables into the right views. Layouts
 * inflate into a fresh FrameLayout under the app theme, variables are set by id, and
 * executePendingBindings applies them at once.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.database.entity.AmountRecord;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.setting.SettingEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Themed with AppTheme, so theme attributes used in the layouts resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private ViewDataBinding inflate(int layoutId) {
        // Attached to a throwaway FrameLayout, so each root has a parent and FrameLayout params,
        // which are the MarginLayoutParams the margin test casts to.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), true);
    }

    @Test
    public void everyLayoutInflatesIntoItsBinding() {
        Object[][] layouts = {
                {R.layout.activity_about, TitleBarTextBindingImpl.class},
                {R.layout.activity_add_record, EditPageBindingImpl.class},
                {R.layout.activity_add_type, SearchPageBindingImpl.class},
                {R.layout.activity_home, CoordinatorRecyclerBindingImpl.class},
                {R.layout.activity_setting, TitleBarRecyclerBindingImpl.class},
                {R.layout.activity_statistics, TypeChoicePagerBindingImpl.class},
                {R.layout.activity_type_manage, ListPageBindingImpl.class},
                {R.layout.activity_type_sort, RecyclerTitleBindingImpl.class},
                {R.layout.fragment_bill, BarChartBindingImpl.class},
                {R.layout.fragment_reports, PieChartBindingImpl.class},
                {R.layout.fragment_type_records, RecyclerContainerBinding.class},
                {R.layout.item_backup_files, SettingItemBinding.class},
                {R.layout.item_home, RecordBooleanItemBinding.class},
                {R.layout.item_open_source, SettingItemBindingImpl.class},
                {R.layout.item_record_sort_money, RecordItemBinding.class},
                {R.layout.item_report, ReportItemBinding.class},
                {R.layout.item_type, TypeItemBindingImpl.class},
                {R.layout.item_type_img, AddTypeItemBinding.class},
                {R.layout.item_type_manage, RecordTypeGridBinding.class},
                {R.layout.item_type_sort, TypeSortItemBinding.class},
                {R.layout.layout_keyboard, NoteEditLayoutBindingImpl.class},
                {R.layout.layout_title_bar, ToolbarLayoutBinding.class},
                {R.layout.layout_type_choice, LayoutTypeChoiceBindingImpl.class},
                {R.layout.layout_type_page, PageIndicatorBindingImpl.class},
        };
        for (Object[] layout : layouts) {
            // Compares exact classes, so a subclass or a different binding for the same layout
            // fails.
            assertEquals(layout[1], inflate((int) layout[0]).getClass());
        }
    }

    @Test
    public void aWrongRootTagIsRefused() {
        View view = new View(context);
        // The tag names activity_about while activity_home is asked for, so the mapper must throw
        // IllegalArgumentException.
        view.setTag("layout/activity_about_0");
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_home));
    }

    @Test
    public void reportRowShowsTheTypesNameSumAndCount() {
        ViewDataBinding binding = inflate(R.layout.item_report);
        AmountRecord stats = new AmountRecord();
        stats.typeName = "food";
        stats.typeSumMoney = new BigDecimal(42);
        stats.count = 3;
        // Variable 10 is the row's AmountRecord: the name is expected in child 1, 42 as "¥ 42" in
        // child 2 and 3 as "3 records" in child 3.
        binding.setVariable(10, stats);
        binding.executePendingBindings();
        ViewGroup row = (ViewGroup) binding.getRoot();
        assertEquals("food", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("¥ 42", ((TextView) row.getChildAt(2)).getText().toString());
        assertEquals("3 records", ((TextView) row.getChildAt(3)).getText().toString());
    }

    @Test
    public void typeCellShowsItsNameAndCheck() {
        TypeItemBindingImpl binding = (TypeItemBindingImpl) inflate(R.layout.item_type);
        RecordType type = new RecordType(1, "bus", "type_traffic", 0, 0);
        type.isChecked = true;
        binding.setVariable(6, type);
        binding.executePendingBindings();
        assertEquals("bus", binding.label.getText().toString());
        assertEquals(View.VISIBLE, binding.leadingIcon.getVisibility());
        // The same object is set again after its flag changes, and executePendingBindings then
        // reruns the binding and hides the icon.
        type.isChecked = false;
        binding.setVariable(6, type);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.leadingIcon.getVisibility());
    }

    @Test
    public void typeManageCellLaysOutAgainWithItsBottomMargin() {
        RecordTypeGridBinding binding = (RecordTypeGridBinding) inflate(R.layout.item_type_manage);
        binding.executePendingBindings();
        View cell = binding.getRoot();
        // Measured and laid out at 200×200 first, so no layout is pending before the variable is
        // set.
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        ((View) cell.getParent()).measure(spec, spec);
        ((View) cell.getParent()).layout(0, 0, 200, 200);
        // Setting variable 3 to 8 must request a new layout and set the cell's bottom margin to 8.
        binding.setVariable(3, 8);
        binding.executePendingBindings();
        assertTrue(cell.isLayoutRequested());
        assertEquals(8, ((ViewGroup.MarginLayoutParams) cell.getLayoutParams()).bottomMargin);
    }

    @Test
    public void openSourceRowShowsItsEntry() {
        SettingItemBindingImpl binding = (SettingItemBindingImpl) inflate(R.layout.item_open_source);
        // Variable 5 takes a SettingEntry, whose three strings are expected in the label, detail
        // and value views, in that order.
        binding.setVariable(5, new SettingEntry("RxJava", "Apache-2.0", "github.com/ReactiveX/RxJava"));
        binding.executePendingBindings();
        assertEquals("RxJava", binding.labelText.getText().toString());
        assertEquals("Apache-2.0", binding.detailText.getText().toString());
        assertEquals("github.com/ReactiveX/RxJava", binding.valueText.getText().toString());
    }
}
