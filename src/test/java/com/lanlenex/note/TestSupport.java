/*
 * Helpers shared by the tests. Database reads and writes run on a throwaway thread while the test
 * blocks, and waitFor lets the main looper and background threads make progress until a condition
 * holds. type and record insert test rows this way, while rows and next turn asynchronous screen
 * state into views and started screens the tests can read.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.database.entity.Record;
import com.lanlenex.note.database.entity.RecordType;

import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, and writes test data off the main thread as the app does. */
final class TestSupport {
    private TestSupport() {
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The test fails after 10 seconds, so a state that never arrives ends the test instead
            // of hanging it.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs work posted to the main looper, such as results delivered back from the
            // app's background threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives other threads time to finish their work.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after success runs anything posted together with, or just after, the last
        // change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list once it holds count rows, laid out so that its rows are views. */
    static RecyclerView rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // Without a measure and layout the RecyclerView has no child views, and getChildAt returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The screen that from started last. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the oldest started intent from the shadow, so each call
        // reads a new one.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static <T> T background(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            // Failures from the work arrive wrapped in ExecutionException and surface as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    static RecordDao records() {
        return App.getInstance().getDatabase().recordDao();
    }

    static RecordTypeDao types() {
        return App.getInstance().getDatabase().recordTypeDao();
    }

    /** Inserts a type and gives it back with its id. */
    static RecordType type(String name, int type) {
        return background(() -> {
            types().insertAll(new RecordType(0, name, "type_other", type, 0));
            return types().findByTypeAndName(type, name);
        });
    }

    static Record record(int money, RecordType type, Date time, String remark) {
        Record record = new Record();
        record.money = new BigDecimal(money);
        record.recordTypeId = type.id;
        record.time = time;
        record.createTime = new Date();
        record.remark = remark;
        background(() -> {
            records().insert(record);
            return null;
        });
        return record;
    }
}
