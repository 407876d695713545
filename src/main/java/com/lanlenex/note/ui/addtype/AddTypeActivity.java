/*
 * Screen for creating or renaming a record type and picking its icon. onCreate fills a five-column
 * grid from the type_icons array and preselects either the edited type's icon or the first icon.
 * choose keeps imgName and the grid's checked flags in step and shows the chosen icon. save checks
 * the name against existing types of the same kind off the main thread. It then revives, updates
 * or inserts a type, and either finishes or reports that the name is taken.
 */
package com.lanlenex.note.ui.addtype;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlenex.note.App;
import com.lanlenex.note.ErrorToastConsumer;
import com.lanlenex.note.R;
import com.lanlenex.note.RecordTypeDao;
import com.lanlenex.note.SearchPageBinding;
import com.lanlenex.note.Utils;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.BaseActivity;
import com.lanlenex.note.ui.ItemBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a type of the kind given (extra "kind"), or modifies the one given (extra "type"): an icon
 * from the grid and a name; Save keeps it.
 */
public class AddTypeActivity extends BaseActivity {
    // item_type_img's variable 9: addType
    private final ItemBindingAdapter<AddTypeItem> adapter = new ItemBindingAdapter<>(R.layout.item_type_img, 9);
    private SearchPageBinding binding;
    /**
     * Null when adding a type.
     */
    private RecordType editing;
    /**
     * The kind being added or edited; an edited type's own kind takes precedence over the extra.
     */
    private int kind;
    /**
     * The icon name that save stores; only choose sets it.
     */
    private String imgName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_type);
        editing = (RecordType) getIntent().getSerializableExtra("type");
        kind = editing != null ? editing.type : getIntent().getIntExtra("kind", 0);
        showTitleBar(binding.titleBar, getString(editing == null ? R.string.add_type : R.string.modify_type));
        showAction(binding.titleBar, R.string.save, v -> save());
        List<AddTypeItem> icons = new ArrayList<>();
        for (String icon : getResources().getStringArray(R.array.type_icons)) {
            icons.add(new AddTypeItem(icon, false));
        }
        adapter.setNewData(icons);
        adapter.setOnItemClickListener((a, view, position) -> choose(adapter.getItem(position).imgName));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerView.setAdapter(adapter);
        if (editing != null) {
            binding.editText.setText(editing.name);
        }
        choose(editing != null ? editing.imgName : icons.get(0).imgName);
    }

    private void choose(String imgName) {
        this.imgName = imgName;
        for (AddTypeItem item : adapter.getData()) {
            // Only items whose name equals imgName are checked. An icon missing from the array
            // leaves none checked but is still shown in the preview.
            item.isChecked = item.imgName.equals(imgName);
        }
        adapter.notifyDataSetChanged();
        Utils.setImage(binding.searchIcon, imgName);
    }

    private void save() {
        // The name is trimmed, so a name made only of spaces counts as empty.
        String name = binding.editText.getText().toString().trim();
        if (name.isEmpty()) {
            Utils.toast(R.string.type_name_empty);
            return;
        }
        RecordTypeDao dao = App.getInstance().getDatabase().recordTypeDao();
        disposables.add(Single.fromCallable(() -> {
            RecordType same = dao.findByTypeAndName(kind, name);
            // A different type of this kind already has this name. If the ids match, the edited
            // type kept its own name, and the code falls through to a plain update.
            if (same != null && (editing == null || same.id != editing.id)) {
                // State 0 is a shown type, so the name is taken and false triggers the toast.
                if (same.state == 0) {
                    return false;
                }
                // A hidden type of that name comes back.
                same.state = 0;
                same.imgName = imgName;
                dao.updateAll(same);
            } else if (editing != null) {
                editing.name = name;
                editing.imgName = imgName;
                dao.updateAll(editing);
            } else {
                // Blocking is acceptable here because the callable runs on io; it takes the active
                // list once.
                List<RecordType> types = dao.getActiveTypesByType(kind).blockingFirst();
                // A new type goes after the last active one: rankings 0, 1 and 2 give 3, and an
                // empty kind starts at 0.
                long ranking = types.isEmpty() ? 0 : types.get(types.size() - 1).ranking + 1;
                dao.insertAll(new RecordType(0, name, imgName, kind, ranking));
            }
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    if (saved) {
                        finish();
                    } else {
                        Utils.toast(R.string.type_exists);
                    }
                }, ErrorToastConsumer.INSTANCE));
    }
}
