/*
 * Mutable record-type row; the constructor sets every stored field except state, which stays 0.
 */
package com.lanlenex.note.database.entity;

import java.io.Serializable;

/**
 * A kind of record: type 0 is expense, any other value income; state 0 is active, 1 hidden.
 */
public class RecordType implements Serializable {
    public int id;
    public String name;
    public String imgName;
    public int type;
    /**
     * Declared long, while the column is INTEGER, which SQLite stores in up to 64 bits.
     */
    public long ranking;
    public int state;
    /** Not stored: whether a screen shows this type as chosen. */
    public boolean isChecked;

    public RecordType(int id, String name, String imgName, int type, long ranking) {
        this.id = id;
        this.name = name;
        this.imgName = imgName;
        this.type = type;
        this.ranking = ranking;
    }
}
