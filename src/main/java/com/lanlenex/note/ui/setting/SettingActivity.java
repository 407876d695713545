/*
 * Settings screen that switches one list between two modes: the five settings rows, and for
 * restore, the backup files. The files field records which mode is shown, and both the item click
 * and the back button branch on it. Backup and restore go through Backups off the main thread with
 * their own error consumers. A finished restore returns to the settings rows.
 */
package com.lanlenex.note.ui.setting;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlenex.note.App;
import com.lanlenex.note.BackupErrorConsumer;
import com.lanlenex.note.R;
import com.lanlenex.note.RecyclerTitleBinding;
import com.lanlenex.note.RestoreErrorConsumer;
import com.lanlenex.note.Utils;
import com.lanlenex.note.datasource.Backups;
import com.lanlenex.note.ui.BaseActivity;
import com.lanlenex.note.ui.ItemBindingAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.floo.Floo;

/**
 * Settings: type management, back up, restore (the backup files, one to choose), open-source
 * licences, about.
 */
public class SettingActivity extends BaseActivity {
    /** The route each settings row opens; null where the row acts here. */
    private static final String[] ROUTES = {"type_Manage", null, null, "open_source", "about"};

    // item_backup_files's variable 2: setting
    private final ItemBindingAdapter<SettingItem> adapter = new ItemBindingAdapter<>(R.layout.item_backup_files, 2);
    private RecyclerTitleBinding binding;
    private Backups backups;
    /** The backup files while they are listed, else null. */
    private List<File> files;
    /**
     * Set on the io thread by the backup action, then read by its success callback on the main
     * thread.
     */
    private File lastBackup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        backups = new Backups(App.getInstance());
        binding.titleBarBinding.backButton.setOnClickListener(v -> {
            // In file mode the back button returns to the settings rows instead of closing the
            // screen.
            if (files != null) {
                showSettings();
            } else {
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (files == null) {
                open(position);
            } else if (position < files.size()) {
                restore(files.get(position));
            }
        });
        showSettings();
    }

    private void showSettings() {
        // Null marks settings mode for the click and back handlers.
        files = null;
        binding.titleBarBinding.setTitle(getString(R.string.setting));
        adapter.setNewData(Arrays.asList(
                new SettingItem(getString(R.string.type_manage), null, null),
                new SettingItem(getString(R.string.backup), getString(R.string.backup_summary), null),
                new SettingItem(getString(R.string.restore), getString(R.string.restore_summary), null),
                new SettingItem(getString(R.string.open_source), null, null),
                new SettingItem(getString(R.string.about), null, null)));
    }

    private void open(int position) {
        // ROUTES is indexed by row position, so it must match the row order in showSettings:
        // position 1 is back up and position 2 is restore.
        if (ROUTES[position] != null) {
            Floo.navigation(this, ROUTES[position]).start();
        } else if (position == 1) {
            write(() -> lastBackup = backups.backup(),
                    () -> Utils.toast(getString(R.string.backup_done, lastBackup.getName())),
                    BackupErrorConsumer.INSTANCE);
        } else {
            showBackupFiles();
        }
    }

    /** The backup files, newest first: name, time, size; or a row that says there are none. */
    private void showBackupFiles() {
        files = backups.list();
        binding.titleBarBinding.setTitle(getString(R.string.restore));
        // Uses the device locale to show each file's last-modified time next to its short size.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        List<SettingItem> rows = new ArrayList<>();
        for (File file : files) {
            rows.add(new SettingItem(file.getName(), time.format(new Date(file.lastModified())),
                    Formatter.formatShortFileSize(this, file.length())));
        }
        // An empty folder still shows one row, but files stays empty, so clicks on that row are
        // ignored.
        if (rows.isEmpty()) {
            rows.add(new SettingItem(getString(R.string.no_backups), null, null));
        }
        adapter.setNewData(rows);
    }

    private void restore(File file) {
        // On success the list returns to the settings rows and leaves file mode.
        write(() -> backups.restore(file), () -> {
            Utils.toast(getString(R.string.restore_done, file.getName()));
            showSettings();
        }, RestoreErrorConsumer.INSTANCE);
    }
}
