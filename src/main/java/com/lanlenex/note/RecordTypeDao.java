/*
 * Declares the record-type queries: varargs batch writes, a count and a lookup that return
 * directly, and Flowable streams of type lists, one of them narrowed by kind.
 */
package com.lanlenex.note;

import com.lanlenex.note.database.entity.RecordType;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Reads and writes of the RecordType table; RecordTypeDaoImpl holds the queries.
 */
public interface RecordTypeDao {
    void insertAll(RecordType... articles);

    void delete(RecordType article);

    void updateAll(RecordType... articles);

    Flowable<List<RecordType>> getActiveTypes();

    /**
     * DefaultTypes.insertIfNone reads this count to decide whether to insert the default types.
     */
    long count2();

    RecordType findByTypeAndName(int type, String name);

    Flowable<List<RecordType>> getActiveTypesByType(int type);
}
