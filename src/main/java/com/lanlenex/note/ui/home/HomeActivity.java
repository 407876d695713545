/*
 * Launcher screen listing the current month's records, with the date shown on the first row of
 * each day, plus the month's expense and income totals. onCreate first makes sure the default
 * types exist, and both reads start only after that insert completes. Menu items open statistics
 * or settings, and the add button opens add_record. A long press on a row's title offers to modify
 * or delete the record.
 */
package com.lanlenex.note.ui.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlenex.note.App;
import com.lanlenex.note.AppGlobals;
import com.lanlenex.note.ChildLongClickListener;
import com.lanlenex.note.DateFormats;
import com.lanlenex.note.ListPanelBinding;
import com.lanlenex.note.R;
import com.lanlenex.note.RecordDao;
import com.lanlenex.note.Utils;
import com.lanlenex.note.database.DefaultTypes;
import com.lanlenex.note.database.entity.RecordWithType;
import com.lanlenex.note.database.entity.TypeSum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import me.drakeet.floo.Floo;

/**
 * The launcher: this month's records, newest first, and the month's expense and income.
 */
public class HomeActivity extends AppGlobals {
    /** The menu's items and the routes they open. */
    private static final int[] MENU = {R.string.menu_statistics, R.string.menu_setting};
    /**
     * Same order as MENU: an item's id is its index in both arrays, so the two must keep the same
     * length and order.
     */
    private static final String[] MENU_ROUTES = {"statistics", "setting"};

    private final RecordListAdapter adapter = new RecordListAdapter();
    private ListPanelBinding binding;
    private RecordDao recordDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        recordDao = App.getInstance().getDatabase().recordDao();
        adapter.setOnItemChildLongClickListener(new ChildLongClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.add_button).setOnClickListener(v -> Floo.navigation(this, "add_record").start());

        // The default types go in first, once, before anything is listed.
        Completable defaultTypes = Completable
                .fromAction(() -> DefaultTypes.insertIfNone(App.getInstance().getDatabase().recordTypeDao()))
                .subscribeOn(Schedulers.io())
                .cache();
        // The month is fixed when the screen is created, from the two bounds monthOf returns.
        Date[] month = DateFormats.monthOf(new Date());
        // Both reads share the cached Completable, so insertIfNone runs once and each query
        // subscribes only after it completes.
        read(defaultTypes.andThen(recordDao.getRecordsBetween(month[0], month[1])), adapter::setNewData);
        read(defaultTypes.andThen(recordDao.getTypeSums(month[0], month[1])), this::showSums);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < MENU.length; i++) {
            // Item id i is used as the index into MENU_ROUTES.
            menu.add(Menu.NONE, i, i, MENU[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Floo.navigation(this, MENU_ROUTES[item.getItemId()]).start();
        return true;
    }

    private void showSums(List<TypeSum> sums) {
        // Kind 0 adds to expense and any other kind adds to income. Several rows of one kind are
        // summed, and an empty list shows both totals as zero.
        BigDecimal expense = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (TypeSum sum : sums) {
            if (sum.type == 0) {
                expense = expense.add(sum.sumMoney);
            } else {
                income = income.add(sum.sumMoney);
            }
        }
        binding.titleText.setText(getString(R.string.home_expense, Utils.formatMoney(expense)));
        binding.subtitleText.setText(getString(R.string.home_income, Utils.formatMoney(income)));
    }

    /** Offers to modify the record (add_record with it) or to delete it. */
    @Override
    public void handleChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows hold RecordWithType, since RecordListAdapter is typed that way.
        RecordWithType record = (RecordWithType) adapter.getItem(position);
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.modify), getString(R.string.delete)}, (dialog, which) -> {
                    if (which == 0) {
                        // Passing the record opens add_record in edit mode.
                        Floo.navigation(this, "add_record").putExtra("record", record).start();
                    } else {
                        // Deleting needs no follow-up action.
                        write(() -> recordDao.delete(record), () -> { });
                    }
                })
                .show();
    }
}
