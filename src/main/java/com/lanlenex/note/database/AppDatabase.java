/*
 * Abstract Room database with one DAO per table; the generated AppDatabase_Impl supplies the
 * schema and the DAO instances.
 */
package com.lanlenex.note.database;

import androidx.room.RoomDatabase;

import com.lanlenex.note.RecordDao;
import com.lanlenex.note.RecordTypeDao;

/**
 * The app's Room database: the Record and RecordType tables. App opens it once.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "note.db";

    public abstract RecordDao recordDao();

    public abstract RecordTypeDao recordTypeDao();
}
