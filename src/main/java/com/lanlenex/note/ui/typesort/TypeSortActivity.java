/*
 * Loads one kind's active types once and lets rows be dragged up and down inside the adapter's own
 * list. On Save it writes each row's position back as its ranking, then closes. The adapter's data
 * list is the shared state: drags change it in place and save reads it.
 */
package com.lanlenex.note.ui.typesort;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.App;
import com.lanlenex.note.R;
import com.lanlenex.note.RecyclerTitleBinding;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.BaseActivity;
import com.lanlenex.note.ui.ItemBindingAdapter;

import java.util.Collections;
import java.util.List;


/**
 * The types of one kind (extra "kind") in their order; dragging a row moves it, Save keeps the
 * order as their rankings.
 */
public class TypeSortActivity extends BaseActivity {
    // item_type_sort's variable 6: recordType
    private final ItemBindingAdapter<RecordType> adapter = new ItemBindingAdapter<>(R.layout.item_type_sort, 6);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerTitleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_type_sort);
        showTitleBar(binding.titleBarBinding, getString(R.string.sort));
        showAction(binding.titleBarBinding, R.string.save, v -> save());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Drag flags are up and down only; the swipe flags are 0, so onSwiped is never called and
        // stays empty.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Swapping the backing list, as well as notifying the move, keeps getData in
                // screen order for save.
                Collections.swap(adapter.getData(), from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(binding.recyclerView);
        // Read once, so that no later emission undoes a drag.
        read(App.getInstance().getDatabase().recordTypeDao()
                .getActiveTypesByType(getIntent().getIntExtra("kind", 0)).take(1), adapter::setNewData);
    }

    private void save() {
        List<RecordType> types = adapter.getData();
        // Each position becomes a ranking: rows [a, b, c] dragged to [c, a, b] give c 0, a 1 and b
        // 2.
        for (int i = 0; i < types.size(); i++) {
            types.get(i).ranking = i;
        }
        // finish is passed to write as its after-write step instead of being called here.
        write(() -> App.getInstance().getDatabase().recordTypeDao().updateAll(types.toArray(new RecordType[0])),
                this::finish);
    }
}
