/*
 * Reads and writes RecordType rows in a Room database. The constructor builds separate statement
 * adapters for insert, delete and update, each copying an entity's fields into SQL parameters. The
 * write methods run these adapters inside a transaction that commits only if the adapter call
 * returns normally. The two list queries return Flowables that rerun their SELECT whenever the
 * recordtype table changes; the count and lookup methods query once and return directly. Every
 * read maps cursor columns back the same way: five columns go to the RecordType constructor and
 * state is set afterwards.
 */
package com.lanlenex.note;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.lanlenex.note.database.entity.RecordType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordTypeDaoImpl implements RecordTypeDao {
    private final RoomDatabase database;

    /**
     * Built once per DAO and shared by insertAll, delete and updateAll, which supply only the
     * entities.
     */
    private final EntityInsertionAdapter<RecordType> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<RecordType> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<RecordType> updateAdapter;

    public RecordTypeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecordType>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL when the bound id is 0. A new RecordType with id 0
                // therefore gets a key chosen by SQLite if id is an integer primary key, while any
                // other id is inserted as given. With OR ABORT, a conflicting row throws, and that
                // rolls back the whole insertAll batch.
                return "INSERT OR ABORT INTO `RecordType`(`id`,`name`,`img_name`,`type`,`ranking`,`state`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordType entity) {
                // Parameter numbers follow the column list in createQuery. name and img_name are
                // bound as NULL when the field is null, because bindString does not accept null.
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.imgName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.imgName);
                }
                statement.bindLong(4, entity.type);
                statement.bindLong(5, entity.ranking);
                statement.bindLong(6, entity.state);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecordType>(database) {
            @Override
            public String createQuery() {
                // Rows are matched only by id, so the entity's other fields are ignored. An id
                // with no row deletes nothing.
                return "DELETE FROM `RecordType` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordType entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecordType>(database) {
            @Override
            public String createQuery() {
                // id is bound twice from the same field, once in SET and once in WHERE, so an
                // update never changes a row's key. For example, an entity with id 5 overwrites
                // row 5's other columns, and nothing happens if there is no row 5.
                return "UPDATE OR ABORT `RecordType` SET `id` = ?,`name` = ?,`img_name` = ?,`type` = ?,`ranking` = ?,`state` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordType entity) {
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.imgName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.imgName);
                }
                statement.bindLong(4, entity.type);
                statement.bindLong(5, entity.ranking);
                statement.bindLong(6, entity.state);
                statement.bindLong(7, entity.id);
            }
        };
    }

    @Override
    public void insertAll(RecordType... articles) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        // Every article is then discarded, including those inserted before the failing one.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(articles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(RecordType article) {
        this.database.beginTransaction();
        try {
            // handle returns the number of rows removed, which is discarded here.
            this.deletionAdapter.handle(article);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(RecordType... articles) {
        this.database.beginTransaction();
        try {
            // All entities are updated in one transaction, so an abort on any of them rolls back
            // the rest.
            this.updateAdapter.handleMultiple(articles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Flowable<List<RecordType>> getActiveTypes() {
        // Only rows with state 0 are returned, in ascending ranking. Rows with equal ranking come
        // back in no defined order.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM recordtype WHERE state = 0 ORDER BY ranking", 0);
        // The Flowable watches the recordtype table and calls call() again after each change,
        // emitting a fresh list each time.
        return RxRoom.createFlowable(this.database, new String[]{"recordtype"}, new Callable<List<RecordType>>() {
            @Override
            protected void finalize() {
                // Every rerun needs the same query object, so it is returned to Room's pool only
                // when this Callable is finalized rather than after each call.
                sqlQuery.release();
            }

            @Override
            public List<RecordType> call() {
                // The cursor is closed in finally even if mapping a row throws.
                final Cursor cursor = RecordTypeDaoImpl.this.database.query(sqlQuery);
                try {
                    // Column indexes are looked up once by name, so the mapping does not depend on
                    // the column order of SELECT *. A missing column throws
                    // IllegalArgumentException.
                    final int idColumnIndex = cursor.getColumnIndexOrThrow("id");
                    final int nameColumnIndex = cursor.getColumnIndexOrThrow("name");
                    final int imgNameColumnIndex = cursor.getColumnIndexOrThrow("img_name");
                    final int typeColumnIndex = cursor.getColumnIndexOrThrow("type");
                    final int rankingColumnIndex = cursor.getColumnIndexOrThrow("ranking");
                    final int stateColumnIndex = cursor.getColumnIndexOrThrow("state");
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, not null.
                    final List<RecordType> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final RecordType recordType;
                        final int id = cursor.getInt(idColumnIndex);
                        final String name = cursor.getString(nameColumnIndex);
                        final String imgName = cursor.getString(imgNameColumnIndex);
                        final int type = cursor.getInt(typeColumnIndex);
                        final long ranking = cursor.getLong(rankingColumnIndex);
                        recordType = new RecordType(id, name, imgName, type, ranking);
                        // state is not a constructor parameter, so it is set after the object is
                        // built.
                        recordType.state = cursor.getInt(stateColumnIndex);
                        result.add(recordType);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public long count2() {
        // count() always yields one row, and an empty table gives 0 in that row. The else branch
        // is only a guard.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(recordtype.id) FROM recordtype", 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor is closed, which returns it to Room's
            // pool.
            _statement.release();
        }
    }

    @Override
    public RecordType findByTypeAndName(int type, String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recordtype WHERE type = ? AND name = ?", 2);
        _statement.bindLong(1, type);
        // A null name binds NULL, and name = NULL is never true in SQL, so findByTypeAndName(t,
        // null) always returns null.
        if (name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, name);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfImgName = _cursor.getColumnIndexOrThrow("img_name");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfRanking = _cursor.getColumnIndexOrThrow("ranking");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final RecordType _result;
            // Only the first matching row is read. With several matches and no ORDER BY, which row
            // comes back is not defined. No match gives null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpImgName;
                _tmpImgName = _cursor.getString(_cursorIndexOfImgName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpRanking;
                _tmpRanking = _cursor.getLong(_cursorIndexOfRanking);
                _result = new RecordType(_tmpId,_tmpName,_tmpImgName,_tmpType,_tmpRanking);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _result.state = _tmpState;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public io.reactivex.Flowable<List<RecordType>> getActiveTypesByType(int type) {
        // Same filter and order as getActiveTypes plus a type match. type is bound once here and
        // reused on every rerun, so a different type needs a new call.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM recordtype WHERE state = 0 AND type = ? ORDER BY ranking", 1);
        sqlQuery.bindLong(1, type);
        return RxRoom.createFlowable(this.database, new String[]{"recordtype"}, new Callable<List<RecordType>>() {
            @Override
            protected void finalize() {
                // Kept alive for reruns of this Flowable and returned to the pool only when the
                // Callable is finalized.
                sqlQuery.release();
            }

            @Override
            public List<RecordType> call() {
                final Cursor cursor = RecordTypeDaoImpl.this.database.query(sqlQuery);
                try {
                    final int idColumnIndex = cursor.getColumnIndexOrThrow("id");
                    final int nameColumnIndex = cursor.getColumnIndexOrThrow("name");
                    final int imgNameColumnIndex = cursor.getColumnIndexOrThrow("img_name");
                    final int typeColumnIndex = cursor.getColumnIndexOrThrow("type");
                    final int rankingColumnIndex = cursor.getColumnIndexOrThrow("ranking");
                    final int stateColumnIndex = cursor.getColumnIndexOrThrow("state");
                    final List<RecordType> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final RecordType recordType;
                        final int id = cursor.getInt(idColumnIndex);
                        final String name = cursor.getString(nameColumnIndex);
                        final String imgName = cursor.getString(imgNameColumnIndex);
                        final int type = cursor.getInt(typeColumnIndex);
                        final long ranking = cursor.getLong(rankingColumnIndex);
                        // As in getActiveTypes, state is filled in separately after construction.
                        recordType = new RecordType(id, name, imgName, type, ranking);
                        recordType.state = cursor.getInt(stateColumnIndex);
                        result.add(recordType);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
