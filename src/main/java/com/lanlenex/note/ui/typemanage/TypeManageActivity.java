/*
 * Lists the active types of the chosen kind from a query and routes user actions. A tap opens
 * add_type with that type, and a long press asks before deleting. Sort and the add button open
 * their screens with the current kind. Only one subscription is live at a time, and showKind swaps
 * it. Deletion runs inside the activity's write.
 */
package com.lanlenex.note.ui.typemanage;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlenex.note.App;
import com.lanlenex.note.R;
import com.lanlenex.note.RecyclerTypeChoiceBinding;
import com.lanlenex.note.database.AppDatabase;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.BaseActivity;
import com.lanlenex.note.ui.ItemBindingAdapter;

import io.reactivex.disposables.Disposable;
import me.drakeet.floo.Floo;

/**
 * The active types of the chosen kind: a tap modifies one, a long press deletes it (or hides it
 * while it has records); the title bar's Sort orders them, the button adds one.
 */
public class TypeManageActivity extends BaseActivity {
    // item_type_manage's variable 6: recordType
    private final ItemBindingAdapter<RecordType> adapter = new ItemBindingAdapter<>(R.layout.item_type_manage, 6);
    private RecyclerTypeChoiceBinding binding;
    /**
     * Holds the read for the current kind, kept so that showKind can drop it when the kind
     * changes.
     */
    private Disposable types;
    /**
     * The Sort and add handlers read this at click time, so they always pass the kind that is on
     * screen.
     */
    private int kind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_type_manage);
        showTitleBar(binding.titleBarBinding, getString(R.string.type_manage));
        showAction(binding.titleBarBinding, R.string.sort, v ->
                Floo.navigation(this, "type_sort").putExtra("kind", kind).start());
        findViewById(R.id.add_button).setOnClickListener(v ->
                Floo.navigation(this, "add_type").putExtra("kind", kind).start());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                Floo.navigation(this, "add_type").putExtra("type", adapter.getItem(position)).start());
        adapter.setOnItemLongClickListener((a, view, position) -> {
            confirmDelete(adapter.getItem(position));
            return true;
        });
        binding.typeChoiceBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                showKind(checkedId == binding.typeChoiceBinding.secondButton.getId() ? 1 : 0));
        // Loads kind 0 at start, since the radio listener only reacts to later changes of the
        // check.
        showKind(0);
    }

    private void showKind(int kind) {
        this.kind = kind;
        // Null only before the first read; removing the old subscription keeps an earlier kind's
        // list from overwriting this one.
        if (types != null) {
            disposables.remove(types);
        }
        types = read(App.getInstance().getDatabase().recordTypeDao().getActiveTypesByType(kind), adapter::setNewData);
    }

    /** A type that still has records is hidden, so they keep their type; any other is deleted. */
    private void confirmDelete(RecordType type) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_type, type.name))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    AppDatabase database = App.getInstance().getDatabase();
                    write(() -> {
                        // The count and the choice run in the same write block, so the decision
                        // uses the record count at the time of the write.
                        if (database.recordDao().countByType(type.id) > 0) {
                            type.state = 1;
                            database.recordTypeDao().updateAll(type);
                        } else {
                            database.recordTypeDao().delete(type);
                        }
                    }, () -> { });
                })
                .show();
    }
}
