/*
 * Room implementation of AppDatabase. createOpenHelper gives Room a delegate that creates or drops
 * the two tables at schema version 1 and starts change tracking once the database opens. Each DAO
 * getter builds its DAO on the first call. clearAllTables empties both tables in one transaction.
 */
package com.lanlenex.note.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanlenex.note.RecordDao;
import com.lanlenex.note.RecordDaoImpl;
import com.lanlenex.note.RecordTypeDao;
import com.lanlenex.note.RecordTypeDaoImpl;

/**
 * What Room's annotation processor would generate for AppDatabase: the schema and the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private RecordDao recordDao;
    private RecordTypeDao recordTypeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // time and create_time are INTEGER columns, the form that Utils.dateToTimestamp
                // produces; only record_type_id is NOT NULL among the data columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `money` INTEGER, `remark` TEXT, `time` INTEGER, `create_time` INTEGER, `record_type_id` INTEGER NOT NULL)");
                // type, ranking and state are NOT NULL, matching RecordType's primitive fields;
                // name and img_name may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecordType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `img_name` TEXT, `type` INTEGER NOT NULL, `ranking` INTEGER NOT NULL, `state` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Record`");
                db.execSQL("DROP TABLE IF EXISTS `RecordType`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is set up, so the tracker and later
                // queries use this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
            }
        };
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "note-schema-1"))
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches these two table names, which must match the CREATE TABLE names
        // exactly.
        return new InvalidationTracker(this, "Record", "RecordType");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes commit together or not at all. endTransaction in finally always closes the
        // transaction, and it rolls back when a delete throws before setTransactionSuccessful.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `Record`");
            db.execSQL("DELETE FROM `RecordType`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized RecordDao recordDao() {
        // synchronized on this database, so callers on several threads share one DAO instance.
        if (recordDao == null) {
            recordDao = new RecordDaoImpl(this);
        }
        return recordDao;
    }

    @Override
    public synchronized RecordTypeDao recordTypeDao() {
        if (recordTypeDao == null) {
            recordTypeDao = new RecordTypeDaoImpl(this);
        }
        return recordTypeDao;
    }
}
