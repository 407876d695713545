/*
 * Seeds the record-type table. If the count is zero, it builds one RecordType for each name and
 * icon pair, expense types first, and inserts them all in one batch.
 */
package com.lanlenex.note.database;

import com.lanlenex.note.RecordTypeDao;
import com.lanlenex.note.database.entity.RecordType;

import java.util.ArrayList;
import java.util.List;

/**
 * The types a new install starts with.
 */
public final class DefaultTypes {
    /**
     * Each pair is a display name followed by a drawable name for Utils.setImage.
     */
    private static final String[][] EXPENSE = {{"Food", "type_food"}, {"Shopping", "type_shopping"},
            {"Traffic", "type_traffic"}, {"House", "type_house"}, {"Medical", "type_medical"},
            {"Other", "type_other"}};
    private static final String[][] INCOME = {{"Salary", "type_salary"}, {"Bonus", "type_bonus"},
            {"Other", "type_other"}};

    private DefaultTypes() {
    }

    /** Inserts the default expense and income types when there are no types at all. */
    public static void insertIfNone(RecordTypeDao dao) {
        if (dao.count2() > 0) {
            return;
        }
        List<RecordType> types = new ArrayList<>();
        // The index into this array becomes the type, so expense gets 0 and income gets 1,
        // matching RecordType.
        String[][][] kinds = {EXPENSE, INCOME};
        for (int kind = 0; kind < kinds.length; kind++) {
            for (int i = 0; i < kinds[kind].length; i++) {
                // ranking is the position within its kind, so both kinds start at 0. The nine
                // types include two named Other, told apart by type, and state is left at 0, which
                // is active.
                types.add(new RecordType(0, kinds[kind][i][0], kinds[kind][i][1], kind, i));
            }
        }
        dao.insertAll(types.toArray(new RecordType[0]));
    }
}
