/*
 * A Record together with its type rows; screens read the first row's kind.
 */
package com.lanlenex.note.database.entity;

import java.util.List;

/**
 * A record with the type rows whose id is its recordTypeId.
 */
public class RecordWithType extends Record {
    public List<RecordType> mRecordTypes;
}
