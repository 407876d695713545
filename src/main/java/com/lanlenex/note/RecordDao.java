/*
 * Declares the record queries. Writes and counts return directly. The period queries take a start
 * and an end date, some also a type or a record-type id, and return Flowable streams of lists.
 */
package com.lanlenex.note;

import com.lanlenex.note.database.entity.AmountRecord;
import com.lanlenex.note.database.entity.DailySum;
import com.lanlenex.note.database.entity.Record;
import com.lanlenex.note.database.entity.RecordWithType;
import com.lanlenex.note.database.entity.TypeSum;

import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;

/**
 * Reads and writes of the Record table; RecordDaoImpl holds the queries.
 */
public interface RecordDao {
    void insert(Record record);

    void delete(Record record);

    /**
     * Varargs, so one call can update several records.
     */
    void update(Record... records);

    long countByType(int recordTypeId);

    Flowable<List<DailySum>> getDailySums(Date startDate, Date endDate, int type);

    Flowable<List<AmountRecord>> getTypeStats(Date startDate, Date endDate, int type);

    Flowable<List<RecordWithType>> getRecordsBetween(Date startDate, Date endDate);

    Flowable<List<RecordWithType>> getRecordsByTypeBetween(Date startDate, Date endDate, int type);

    Flowable<List<RecordWithType>> getRecordsByTypeAndRecordType(Date startDate, Date endDate, int type, int recordType);

    /**
     * Unlike the period queries, this returns a plain list, so it runs on the caller's thread.
     */
    List<Record> getRecordsByType(int recordTypeId);

    Flowable<List<RecordWithType>> getRecordsByTypeOrderByMoney(Date startDate, Date endDate, int type, int recordType);

    Flowable<List<TypeSum>> getTypeSums(Date startDate, Date endDate);
}
