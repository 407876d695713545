/*
 * Checks that the record DAO's flow for a month's records emits again after each insert, update
 * and delete, each time with the new contents. The subscriber sees one emission per state, so
 * next(subscriber, n) waits for the nth list and reads the latest one.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;

import com.lanlenex.note.database.entity.Record;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.database.entity.RecordWithType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {
    private static List<RecordWithType> next(TestSubscriber<List<RecordWithType>> subscriber, int count) {
        // awaitCount blocks until that many lists have arrived; the last element of values() is
        // the current state.
        subscriber.awaitCount(count);
        return subscriber.values().get(subscriber.values().size() - 1);
    }

    @Test
    public void writesReachTheListThatIsWatched() {
        RecordType food = TestSupport.type("food", 0);
        Date[] month = DateFormats.monthOf(new Date());
        TestSubscriber<List<RecordWithType>> subscriber = TestSupport.records().getRecordsBetween(month[0], month[1]).test();
        assertEquals(0, next(subscriber, 1).size());

        TestSupport.record(25, food, new Date(), "lunch");
        List<RecordWithType> list = next(subscriber, 2);
        assertEquals(1, list.size());
        RecordWithType saved = list.get(0);
        assertEquals(new BigDecimal(25), saved.money);
        assertEquals("food", saved.mRecordTypes.get(0).name);

        // A RecordWithType is a Record, so the emitted row itself is changed and written back; its
        // id ties the update to the stored row.
        Record changed = saved;
        changed.money = new BigDecimal(40);
        TestSupport.background(() -> {
            TestSupport.records().update(changed);
            return null;
        });
        list = next(subscriber, 3);
        assertEquals(saved.id, list.get(0).id);
        assertEquals(new BigDecimal(40), list.get(0).money);

        TestSupport.background(() -> {
            TestSupport.records().delete(changed);
            return null;
        });
        assertEquals(0, next(subscriber, 4).size());
        subscriber.dispose();
    }
}
