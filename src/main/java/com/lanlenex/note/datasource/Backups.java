/*
 * Creates, lists and restores copies of the app database kept in a backup folder under the app's
 * files directory. backup writes a fresh copy with SQLite's VACUUM INTO. list finds the copies by
 * their .db suffix. restore copies the Record and RecordType tables from a chosen copy back into
 * the live database. All three use the folder set in the constructor. backup and restore do disk
 * and database work, so callers run them off the main thread, as SettingActivity's write does.
 */
package com.lanlenex.note.datasource;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanlenex.note.App;
import com.lanlenex.note.R;
import com.lanlenex.note.database.AppDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's backups: copies of its database in its backup folder, named by date and time.
 */
public final class Backups {
    private final App app;
    private final File folder;

    public Backups(App app) {
        this.app = app;
        this.folder = new File(app.getFilesDir(), "backup");
    }

    /** Writes a consistent copy of the database, all its writes in, to a new file. */
    public File backup() throws BackupFailException {
        // The folder is created on the first backup; if mkdirs fails and the folder still does not
        // exist, the backup stops before a file name is chosen.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new BackupFailException(app.getString(R.string.backup_no_folder));
        }
        // The fixed-width name down to the millisecond keeps two backups apart. It also makes name
        // order match time order, which list relies on.
        File file = new File(folder, new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(new Date()) + ".db");
        try {
            // VACUUM INTO writes a new database file at this path from one consistent state, and
            // fails if the file already exists. SQLite errors arrive as a RuntimeException and are
            // wrapped with the user-facing message.
            app.getDatabase().getOpenHelper().getWritableDatabase().execSQL("VACUUM INTO ?", new Object[]{file.getPath()});
        } catch (RuntimeException e) {
            throw new BackupFailException(app.getString(R.string.backup_not_written, e.getMessage()));
        }
        return file;
    }

    /** The backup files, newest first. */
    public List<File> list() {
        // If the folder is missing, listFiles returns null, which is treated as no backups.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".db"));
        List<File> list = new ArrayList<>(files == null ? Collections.<File>emptyList() : Arrays.asList(files));
        // Names are compared in reverse, so with the date pattern the later backup sorts first.
        Collections.sort(list, (a, b) -> b.getName().compareTo(a.getName()));
        return list;
    }

    /** Replaces the records and types with the backup's, in one transaction; a file that is no database touches nothing. */
    public void restore(File file) {
        // Opening read-only and reading the version fails on a file that is not a database, before
        // anything is attached or deleted. The empty error handler replaces the platform default,
        // which deletes a file it finds corrupt.
        try (SQLiteDatabase check = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY, corrupt -> { })) {
            check.getVersion();
        }
        AppDatabase database = app.getDatabase();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // ATTACH runs before the transaction begins, because SQLite refuses to attach a database
        // inside one.
        db.execSQL("ATTACH DATABASE ? AS backup", new Object[]{file.getPath()});
        try {
            database.beginTransaction();
            try {
                // Records are cleared first, and types are inserted before the records that refer
                // to them by record_type_id.
                db.execSQL("DELETE FROM `Record`");
                db.execSQL("DELETE FROM `RecordType`");
                db.execSQL("INSERT INTO `RecordType`(`id`,`name`,`img_name`,`type`,`ranking`,`state`) SELECT `id`,`name`,`img_name`,`type`,`ranking`,`state` FROM backup.`RecordType`");
                db.execSQL("INSERT INTO `Record`(`id`,`money`,`remark`,`time`,`create_time`,`record_type_id`) SELECT `id`,`money`,`remark`,`time`,`create_time`,`record_type_id` FROM backup.`Record`");
                // Without this mark, endTransaction rolls back, so both tables stay as they were
                // if any statement failed.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Detaching in finally frees the alias backup for the next restore, even after a
            // failure.
            db.execSQL("DETACH DATABASE backup");
        }
    }
}
