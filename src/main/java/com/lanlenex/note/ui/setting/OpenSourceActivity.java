/*
 * A fixed screen listing the bundled libraries from a constant list, shown through
 * ItemBindingAdapter.
 */
package com.lanlenex.note.ui.setting;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlenex.note.R;
import com.lanlenex.note.RecyclerTitleBinding;
import com.lanlenex.note.ui.BaseActivity;
import com.lanlenex.note.ui.ItemBindingAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The libraries the app ships with: name, licence, address.
 */
public class OpenSourceActivity extends BaseActivity {
    /**
     * Rows appear in this list's order. Each entry fills SettingEntry's label, detail and value
     * with the name, licence and address. Arrays.asList gives a fixed-size list, so adapter calls
     * that add or remove rows would throw.
     */
    static final List<SettingEntry> LIBRARIES = Arrays.asList(
            new SettingEntry("AndroidX (AppCompat, RecyclerView, Room, Data Binding)", "Apache License 2.0",
                    "https://developer.android.com/jetpack/androidx"),
            new SettingEntry("Material Components for Android", "Apache License 2.0",
                    "https://github.com/material-components/material-components-android"),
            new SettingEntry("RxJava", "Apache License 2.0", "https://github.com/ReactiveX/RxJava"),
            new SettingEntry("RxAndroid", "Apache License 2.0", "https://github.com/ReactiveX/RxAndroid"),
            new SettingEntry("Floo", "Apache License 2.0", "https://github.com/drakeet/Floo"),
            new SettingEntry("BaseRecyclerViewAdapterHelper", "MIT License",
                    "https://github.com/CymChad/BaseRecyclerViewAdapterHelper"),
            new SettingEntry("MPAndroidChart", "Apache License 2.0", "https://github.com/PhilJay/MPAndroidChart"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerTitleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        showTitleBar(binding.titleBarBinding, getString(R.string.open_source));
        // item_open_source's variable 5: option
        ItemBindingAdapter<SettingEntry> adapter = new ItemBindingAdapter<>(R.layout.item_open_source, 5);
        // Every instance of the screen shows this same shared list.
        adapter.setNewData(LIBRARIES);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }
}
