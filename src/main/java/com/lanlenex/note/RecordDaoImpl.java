/*
 * Moves Record rows between Java objects and SQLite through Room. The constructor builds three
 * statement adapters for insert, delete and update, and each query method binds its arguments into
 * a pooled RoomSQLiteQuery and turns the cursor rows into Record, RecordWithType, DailySum,
 * AmountRecord or TypeSum objects. Dates go to and from long timestamps through Utils, and money
 * is written with intValue and read back with getInt into a BigDecimal. The RecordWithType queries
 * first read the record rows, then call fillRecordTypes inside the same transaction to attach the
 * matching RecordType rows.
 */
package com.lanlenex.note;

import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.lanlenex.note.database.entity.AmountRecord;
import com.lanlenex.note.database.entity.DailySum;
import com.lanlenex.note.database.entity.Record;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.database.entity.RecordWithType;
import com.lanlenex.note.database.entity.TypeSum;

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Record table. Every write runs in its own transaction. Each list query hands
 * RxRoom.createFlowable a Callable together with the names of the tables it reads.
 */
public final class RecordDaoImpl implements RecordDao {
  /**
   * Shared by the three adapters and every query; all transactions and cursors in this class go
   * through it.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert; the adapter compiles createQuery's
   * SQL and calls bind once for each entity.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Deletes by primary key only, so only Record.id matters to it.
   */
  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public RecordDaoImpl(RoomDatabase database) {
    this.database = database;
    // Placeholders 1 to 6 in the SQL match the bind indexes below in column order: id, money,
    // remark, time, create_time, record_type_id.
    this.insertAdapter = new EntityInsertionAdapter<Record>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Record whose id is still 0 does not insert
        // a literal 0 key. OR ABORT makes a constraint conflict throw, and insert() then rolls
        // back.
        return "INSERT OR ABORT INTO `Record`(`id`,`money`,`remark`,`time`,`create_time`,`record_type_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Record entity) {
        statement.bindLong(1, entity.id);
        // Money is stored as the int returned by BigDecimal.intValue, and every read in this class
        // turns it back into a BigDecimal with getInt.
        statement.bindLong(2, entity.money.intValue());
        if (entity.remark == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.remark);
        }
        // Utils.dateToTimestamp gives a Long; when it gives null, the column is bound as SQL NULL
        // instead of unboxing, which would throw.
        final Long _tmp;
        _tmp = Utils.dateToTimestamp(entity.time);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Utils.dateToTimestamp(entity.createTime);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, entity.recordTypeId);
      }
    };
    // Binds only the id, so the other fields of the passed Record are ignored; an id with no row
    // deletes nothing and raises no error.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Record>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Record entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Record>(database) {
      @Override
      public String createQuery() {
        // The id appears twice, in SET and in WHERE. Both get entity.id, so the key never changes,
        // and an entity whose id has no row updates zero rows without error.
        return "UPDATE OR ABORT `Record` SET `id` = ?,`money` = ?,`remark` = ?,`time` = ?,`create_time` = ?,`record_type_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Record entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.money.intValue());
        if (entity.remark == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.remark);
        }
        final Long _tmp;
        _tmp = Utils.dateToTimestamp(entity.time);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Utils.dateToTimestamp(entity.createTime);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        statement.bindLong(6, entity.recordTypeId);
        // Placeholder 7 is the WHERE id; binding the same id as placeholder 1 keeps the row's key
        // unchanged.
        statement.bindLong(7, entity.id);
      }
    };
  }

  /**
   * Runs on the calling thread. The row is committed only if insertAdapter.insert returns without
   * throwing.
   */
  @Override
  public void insert(final Record record) {
    database.beginTransaction();
    try {
      insertAdapter.insert(record);
      // Marked successful only after the statement ran; if insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction always closes, committing or rolling
      // back according to the success flag.
      database.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals record.id, inside its own transaction.
   */
  @Override
  public void delete(final Record record) {
    database.beginTransaction();
    try {
      deleteAdapter.handle(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * All records are updated in one transaction, so if any update throws, none of them stay
   * applied. An empty array opens and commits an empty transaction.
   */
  @Override
  public void update(final Record... records) {
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns how many Record rows point at the given type id, read synchronously on the caller's
   * thread.
   */
  @Override
  public long countByType(final int recordTypeId) {
    final String _sql = "SELECT count(id) FROM record WHERE record_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, recordTypeId);
    final Cursor _cursor = database.query(_statement);
    try {
      final long _result;
      // An aggregate count always yields one row, so the 0 fallback only covers a cursor with no
      // rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement back to Room's pool happens in
      // finally, so both occur even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits a new list each time the record or RecordType table changes. Each row is the money total
   * for one distinct time value, limited to records whose RecordType.type equals type.
   */
  @Override
  public Flowable<List<DailySum>> getDailySums(final Date startDate, final Date endDate,
      final int type) {
    // Grouping is by the exact stored time value. For example, records at times 1000, 1000 and
    // 2000 with money 5, 7 and 3 give two rows with sums 12 and 3. BETWEEN includes both ends, and
    // a record with no matching RecordType row fails the type test, so it is left out.
    final String _sql = "SELECT recordType.type AS type, record.time AS time, sum(record.money) AS daySumMoney FROM record LEFT JOIN RecordType ON record.record_type_id=RecordType.id where (RecordType.type=? and record.time BETWEEN ? AND ?) GROUP BY record.time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder 1 is the RecordType.type filter; 2 and 3 are the inclusive start and end
    // timestamps. A NULL bound makes BETWEEN match nothing.
    _statement.bindLong(1, type);
    final Long _tmp;
    _tmp = Utils.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = Utils.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    // The two table names tell RxRoom which invalidations re-run call(), so a change to either
    // table produces a fresh list from the same bound statement.
    return RxRoom.createFlowable(database, new String[] {"record","RecordType"}, new Callable<List<DailySum>>() {
      @Override
      public List<DailySum> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfDaySumMoney = _cursor.getColumnIndexOrThrow("daySumMoney");
          // getCount presizes the list to the number of result rows.
          final List<DailySum> _result = new ArrayList<DailySum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailySum _item;
            _item = new DailySum();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            // A NULL time stays null through fromTimestamp instead of becoming a zero timestamp.
            _item.date = Utils.fromTimestamp(_tmp_2);
            final int _tmpSumMoney;
            _tmpSumMoney = _cursor.getInt(_cursorIndexOfDaySumMoney);
            // The SQL sum is read as an int and wrapped in a BigDecimal with no fraction digits.
            _item.sumMoney = new BigDecimal(_tmpSumMoney);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for every re-run of call(), so it goes back to the pool only when
      // this Callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits, for each record type used in the range, its icon name, type name, total money and
   * record count. The filter is RecordType.type equal to type.
   */
  @Override
  public Flowable<List<AmountRecord>> getTypeStats(final Date startDate, final Date endDate,
      final int type) {
    // One row per record_type_id, largest total first. For example, type 4 with records of 20 and
    // 30 and type 7 with one of 60 give type 7 (60, count 1) and then type 4 (50, count 2).
    final String _sql = "SELECT t_type.img_name AS imgName,t_type.name AS typeName, record.record_type_id AS typeId,sum(record.money) AS typeSumMoney, count(record.record_type_id) AS count FROM record LEFT JOIN RecordType AS t_type ON record.record_type_id=t_type.id where (t_type.type=? and record.time BETWEEN ? AND ?) GROUP by record.record_type_id Order by sum(record.money) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, type);
    final Long _tmp;
    _tmp = Utils.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = Utils.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    return RxRoom.createFlowable(database, new String[] {"record","RecordType"}, new Callable<List<AmountRecord>>() {
      @Override
      public List<AmountRecord> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are looked up once by alias before the loop. A missing alias throws
          // from getColumnIndexOrThrow instead of failing later on each row.
          final int _cursorIndexOfImgName = _cursor.getColumnIndexOrThrow("imgName");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
          final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
          final int _cursorIndexOfTypeSumMoney = _cursor.getColumnIndexOrThrow("typeSumMoney");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final List<AmountRecord> _result = new ArrayList<AmountRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AmountRecord _item;
            _item = new AmountRecord();
            final String _tmpImgName;
            _tmpImgName = _cursor.getString(_cursorIndexOfImgName);
            _item.imgName = _tmpImgName;
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            _item.typeName = _tmpTypeName;
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.typeId = _tmpTypeId;
            final int _tmpTypeSumMoney;
            _tmpTypeSumMoney = _cursor.getInt(_cursorIndexOfTypeSumMoney);
            // The sum comes back as an int and is wrapped in a BigDecimal, the same way record
            // money is read elsewhere.
            _item.typeSumMoney = new BigDecimal(_tmpTypeSumMoney);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // count is the number of records for this type id in the range, from
            // count(record.record_type_id).
            _item.count = _tmpCount;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every record whose time lies in the inclusive range, newest time first and ties broken
   * by newest create_time. Each item's mRecordTypes is filled by fillRecordTypes.
   */
  @Override
  public Flowable<List<RecordWithType>> getRecordsBetween(final Date startDate, final Date endDate) {
    // There is no join here, so records of every type are returned, including those whose
    // RecordType row is gone.
    final String _sql = "SELECT * from record WHERE time BETWEEN ? AND ? ORDER BY time DESC, create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Long _tmp;
    _tmp = Utils.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = Utils.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    // RecordType is listed as an observed table because the attached type rows come from it, so a
    // change there re-runs call() too.
    return RxRoom.createFlowable(database, new String[] {"RecordType","record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        // The record query and the RecordType lookup in fillRecordTypes run in one transaction, so
        // both read the same database state.
        database.beginTransaction();
        try {
          final Cursor _cursor = database.query(_statement);
          try {
            // Maps each distinct record_type_id to one list. The keys become the IN list for
            // fillRecordTypes, and the lists are the ones it fills.
            final ArrayMap<Long, ArrayList<RecordType>> _collectionRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final int _tmpMoney;
              _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
              _item.money = new BigDecimal(_tmpMoney);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _item.time = Utils.fromTimestamp(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.createTime = Utils.fromTimestamp(_tmp_3);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              // A NULL record_type_id is not added to the map and leaves mRecordTypes unassigned,
              // since there is no type row to look up.
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                // Records with the same type id share a single ArrayList instance. If rows 1 and 2
                // both have type 5, one list is created and both items point at it, so filling it
                // once serves both.
                ArrayList<RecordType> _tmpRecordTypesCollection = _collectionRecordTypes.get(_tmpKey);
                if (_tmpRecordTypesCollection == null) {
                  _tmpRecordTypesCollection = new ArrayList<RecordType>();
                  _collectionRecordTypes.put(_tmpKey, _tmpRecordTypesCollection);
                }
                _item.mRecordTypes = _tmpRecordTypesCollection;
              }
              _result.add(_item);
            }
            // Must run after the loop, when every type id has been collected. It fills the shared
            // lists in place, so _result already holds the type data when it returns.
            fillRecordTypes(_collectionRecordTypes);
            // Marked successful only after both reads finish; the finally blocks then close the
            // cursor and end the transaction.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getRecordsBetween, but limited to records whose RecordType.type equals type, with the
   * same ordering and type loading.
   */
  @Override
  public Flowable<List<RecordWithType>> getRecordsByTypeBetween(final Date startDate,
      final Date endDate, final int type) {
    // record.* keeps the result columns to the Record table's own, so the same column lookups by
    // name work. The WHERE test on RecordType.type drops records with no matching type row.
    final String _sql = "SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (RecordType.type=? AND time BETWEEN ? AND ?) ORDER BY time DESC, create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, type);
    final Long _tmp;
    _tmp = Utils.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = Utils.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    // Both tables are observed because the join and the attached types depend on RecordType as
    // well as record.
    return RxRoom.createFlowable(database, new String[] {"RecordType","record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = database.query(_statement);
          try {
            // Same grouping as in getRecordsBetween: one shared list per distinct type id, which
            // fillRecordTypes then fills.
            final ArrayMap<Long, ArrayList<RecordType>> _collectionRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final int _tmpMoney;
              _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
              _item.money = new BigDecimal(_tmpMoney);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _item.time = Utils.fromTimestamp(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.createTime = Utils.fromTimestamp(_tmp_3);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                ArrayList<RecordType> _tmpRecordTypesCollection = _collectionRecordTypes.get(_tmpKey);
                if (_tmpRecordTypesCollection == null) {
                  _tmpRecordTypesCollection = new ArrayList<RecordType>();
                  _collectionRecordTypes.put(_tmpKey, _tmpRecordTypesCollection);
                }
                _item.mRecordTypes = _tmpRecordTypesCollection;
              }
              _result.add(_item);
            }
            // Runs after all rows are read, inside the transaction opened above, so the loaded
            // types match the records just read.
            fillRecordTypes(_collectionRecordTypes);
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Narrows getRecordsByTypeBetween to one record_type_id, given as recordType, still newest
   * first.
   */
  @Override
  public Flowable<List<RecordWithType>> getRecordsByTypeAndRecordType(final Date startDate,
      final Date endDate, final int type, final int recordType) {
    // Both filters must hold, so a recordType whose RecordType.type differs from type returns an
    // empty list.
    final String _sql = "SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (RecordType.type=? AND record.record_type_id=? AND time BETWEEN ? AND ?) ORDER BY time DESC, create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, type);
    // Placeholder 2 is matched against record.record_type_id, not against RecordType.type.
    _statement.bindLong(2, recordType);
    final Long _tmp;
    _tmp = Utils.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = Utils.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, _tmp_1);
    }
    return RxRoom.createFlowable(database, new String[] {"RecordType","record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = database.query(_statement);
          try {
            // With one record_type_id filtered, this map holds at most that one key, so
            // fillRecordTypes binds a single placeholder.
            final ArrayMap<Long, ArrayList<RecordType>> _collectionRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final int _tmpMoney;
              _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
              _item.money = new BigDecimal(_tmpMoney);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _item.time = Utils.fromTimestamp(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.createTime = Utils.fromTimestamp(_tmp_3);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                ArrayList<RecordType> _tmpRecordTypesCollection = _collectionRecordTypes.get(_tmpKey);
                if (_tmpRecordTypesCollection == null) {
                  _tmpRecordTypesCollection = new ArrayList<RecordType>();
                  _collectionRecordTypes.put(_tmpKey, _tmpRecordTypesCollection);
                }
                _item.mRecordTypes = _tmpRecordTypesCollection;
              }
              _result.add(_item);
            }
            // Fills the one shared list that every item in this result points at.
            fillRecordTypes(_collectionRecordTypes);
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike the other lists, this reads once on the caller's thread and returns plain Records with
   * no type rows attached and no observation of later changes.
   */
  @Override
  public List<Record> getRecordsByType(final int recordTypeId) {
    final String _sql = "SELECT * FROM record WHERE record_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, recordTypeId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
      // Presized from the cursor's row count; an unknown type id gives an empty list, not null.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpMoney;
        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
        // Money read as int and wrapped in a BigDecimal, as the insert adapter wrote it with
        // intValue.
        _item.money = new BigDecimal(_tmpMoney);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.remark = _tmpRemark;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.time = Utils.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.createTime = Utils.fromTimestamp(_tmp_1);
        final int _tmpRecordTypeId;
        _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
        _item.recordTypeId = _tmpRecordTypeId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing right after the cursor closes returns the statement to the pool at once, since
      // no re-run will need it.
      _statement.release();
    }
  }

  /**
   * Same filters as getRecordsByTypeAndRecordType, but ordered by money, largest first, with ties
   * broken by newest create_time.
   */
  @Override
  public Flowable<List<RecordWithType>> getRecordsByTypeOrderByMoney(final Date startDate,
      final Date endDate, final int type, final int recordType) {
    // Only the ORDER BY differs from getRecordsByTypeAndRecordType. Amounts 30, 50 and 50 come
    // back as 50, 50 and 30, and the two 50s are ordered by create_time.
    final String _sql = "SELECT record.* from record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE (RecordType.type=? AND record.record_type_id=? AND time BETWEEN ? AND ?) ORDER BY money DESC, create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, type);
    _statement.bindLong(2, recordType);
    final Long _tmp;
    _tmp = Utils.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = Utils.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, _tmp_1);
    }
    // Re-runs on changes to either table, like the other RecordWithType queries.
    return RxRoom.createFlowable(database, new String[] {"RecordType","record"}, new Callable<List<RecordWithType>>() {
      @Override
      public List<RecordWithType> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = database.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<RecordType>> _collectionRecordTypes = new ArrayMap<Long, ArrayList<RecordType>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRecordTypeId = _cursor.getColumnIndexOrThrow("record_type_id");
            final List<RecordWithType> _result = new ArrayList<RecordWithType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordWithType _item;
              _item = new RecordWithType();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.id = _tmpId;
              final int _tmpMoney;
              _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
              _item.money = new BigDecimal(_tmpMoney);
              final String _tmpRemark;
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              _item.remark = _tmpRemark;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _item.time = Utils.fromTimestamp(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.createTime = Utils.fromTimestamp(_tmp_3);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              _item.recordTypeId = _tmpRecordTypeId;
              if (!_cursor.isNull(_cursorIndexOfRecordTypeId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordTypeId);
                ArrayList<RecordType> _tmpRecordTypesCollection = _collectionRecordTypes.get(_tmpKey);
                if (_tmpRecordTypesCollection == null) {
                  _tmpRecordTypesCollection = new ArrayList<RecordType>();
                  _collectionRecordTypes.put(_tmpKey, _tmpRecordTypesCollection);
                }
                _item.mRecordTypes = _tmpRecordTypesCollection;
              }
              _result.add(_item);
            }
            // Loads the type rows for the collected type ids into the shared lists before the
            // transaction is marked successful.
            fillRecordTypes(_collectionRecordTypes);
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one total per RecordType.type for the inclusive range, covering records of every type.
   */
  @Override
  public Flowable<List<TypeSum>> getTypeSums(final Date startDate, final Date endDate) {
    // This query has no type filter, so records with no matching RecordType row are kept and
    // grouped together under a NULL type.
    final String _sql = "SELECT recordType.type AS type, sum(record.money) AS sumMoney FROM record LEFT JOIN RecordType ON record.record_type_id=RecordType.id WHERE time BETWEEN ? AND ? GROUP BY RecordType.type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Long _tmp;
    _tmp = Utils.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = Utils.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    return RxRoom.createFlowable(database, new String[] {"record","RecordType"}, new Callable<List<TypeSum>>() {
      @Override
      public List<TypeSum> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSumMoney = _cursor.getColumnIndexOrThrow("sumMoney");
          final List<TypeSum> _result = new ArrayList<TypeSum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TypeSum _item;
            _item = new TypeSum();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final int _tmpSumMoney;
            _tmpSumMoney = _cursor.getInt(_cursorIndexOfSumMoney);
            // The total is read as an int and wrapped in a BigDecimal with no fraction digits.
            _item.sumMoney = new BigDecimal(_tmpSumMoney);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the Callable is finalized, because every re-run of
      // call() reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the record types for the map's keys into their lists, in batches of at most 999 keys.
  private void fillRecordTypes(final ArrayMap<Long, ArrayList<RecordType>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map, for example when every record had a NULL type id, returns without building an
    // IN () query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 matches SQLite's long-standing default limit on bound parameters per statement. Larger
    // maps are split, and each chunk is handled by a recursive call that takes the single-query
    // path below.
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<RecordType>> _tmpInnerMap = new ArrayMap<Long, ArrayList<RecordType>>(999);
      int __tmpIndex = 0;
      int __mapKeyIndex = 0;
      final int __limit = _map.size();
      while (__mapKeyIndex < __limit) {
        // The chunk maps hold the same list objects as _map, so filling a chunk's lists fills the
        // caller's lists too.
        _tmpInnerMap.put(_map.keyAt(__mapKeyIndex), _map.valueAt(__mapKeyIndex));
        __tmpIndex++;
        __mapKeyIndex++;
        // A full chunk is sent at once. For 2100 keys the chunks are 999, 999 and then 102, the
        // last sent after the loop.
        if (__tmpIndex == 999) {
          fillRecordTypes(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<RecordType>>(999);
          __tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; when the size is an exact multiple of 999, nothing is left
      // and this is skipped.
      if (__tmpIndex > 0) {
        fillRecordTypes(_tmpInnerMap);
      }
      // The chunks have already filled every list, so the direct query below must not run for the
      // oversized map.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`img_name`,`type`,`ranking`,`state` FROM `RecordType` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? for each key, with commas only between them; three keys give IN (?,?,?).
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the IN list is the only place with
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The key set is iterated in the same order the placeholders were written, so the indexes run
    // from 1 to the key count without gaps.
    for (final Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = database.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("id");

      // If the result has no id column, no row can be matched to a list, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }

      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImgName = _cursor.getColumnIndexOrThrow("img_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfRanking = _cursor.getColumnIndexOrThrow("ranking");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The long id is boxed to look up its list. A row whose id has no list in _map is
          // skipped.
          final ArrayList<RecordType> _values = _map.get(_tmpKey);
          if (_values != null) {
            final RecordType _item_1;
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
            // ranking is read as a long and passed to the constructor; state is not a constructor
            // argument and is set on the object afterwards.
            _item_1 = new RecordType(_tmpId,_tmpName,_tmpImgName,_tmpType,_tmpRanking);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item_1.state = _tmpState;
            // Each type row is appended to the shared list for its id, so every record pointing at
            // that list sees it.
            _values.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
