/*
 * Unit-checks small helper classes one by one under Robolectric, building each object directly
 * with the application context rather than through a screen. The ratio and duration tests need a
 * concrete AbstractRatio, which the nested Fraction supplies by setting both numbers and
 * describing itself as numerator/denominator.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static class Fraction extends AbstractRatio {
        Fraction(long numerator, long denominator) {
            setNumerator(numerator);
            setDenominator(denominator);
        }

        /**
         * As the 3/4 check shows, the ratio's toString is expected to come from this method.
         */
        @Override
        protected String describe() {
            return getNumerator() + "/" + getDenominator();
        }
    }

    @Test
    public void ratiosAreEqualByTheirNumbers() {
        assertEquals(new Fraction(1, 2), new Fraction(1, 2));
        assertEquals(new Fraction(1, 2).hashCode(), new Fraction(1, 2).hashCode());
        // 1/2 and 2/4 differ, so equality compares the stored numbers as given, with no reduction.
        assertNotEquals(new Fraction(1, 2), new Fraction(2, 4));
        assertEquals("3/4", new Fraction(3, 4).toString());
    }

    @Test
    public void durationRoundsUpPastTheRatio() {
        DurationImpl duration = new DurationImpl();
        duration.setValue(-5);
        duration.setDelta(3);
        duration.setRate(new Fraction(1, 10));
        // With rate 1/10, the same duration rounds to 6 at 20 and to 5 at 30, so the result
        // depends on the argument and not only on value and delta.
        assertEquals(6, duration.getRoundedValue(20));
        assertEquals(5, duration.getRoundedValue(30));

        DurationImpl same = new DurationImpl();
        same.setValue(-5);
        same.setDelta(3);
        same.setRate(new Fraction(1, 10));
        assertEquals(duration, same);
        // Changing only the delta breaks equality, so delta takes part in equals.
        same.setDelta(4);
        assertNotEquals(duration, same);
    }

    @Test
    public void hashCacheKeepsTheFirstValue() {
        HashCache<String, Integer> cache = new HashCache<>();
        assertNull(cache.put("a", 1));
        // A second put for the same key returns the first value and leaves it stored; the later
        // remove still gives 1.
        assertEquals(Integer.valueOf(1), cache.put("a", 2));
        assertTrue(cache.contains("a"));
        assertEquals(Integer.valueOf(1), cache.remove("a"));
        assertFalse(cache.contains("a"));
        // Removing a missing key gives null rather than throwing.
        assertNull(cache.remove("a"));
    }

    @Test
    public void spanClickPerformsItsActionWithItsId() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // The span wraps the platform node, so the node's shadow records the action performed and
        // its arguments.
        new AccessibleClickableSpan(7, AccessibilityNodeInfoCompat.wrap(node), AccessibilityNodeInfo.ACTION_CLICK)
                .onClick(new View(context));
        List<Pair<Integer, Bundle>> actions = shadowOf(node).getPerformedActionsWithArgs();
        assertEquals(1, actions.size());
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, (int) actions.get(0).first);
        // The span's id travels in the action's Bundle under this key.
        assertEquals(7, actions.get(0).second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    @Test
    public void colorResourcesReadTheAppsResources() {
        ColorStateList colors = ColorResources.getColorStateList2(context, androidx.appcompat.R.color.abc_primary_text_material_light);
        assertTrue(colors.isStateful());
        assertTrue(ColorResources.getDrawable(context, R.drawable.type_food) instanceof BitmapDrawable);
    }

    @Test
    public void cursorAdapterShowsTheCursorsRowsInItsLayout() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name"});
        cursor.addRow(new Object[]{1, "tea"});
        cursor.addRow(new Object[]{2, "rice"});
        LayoutCursorAdapter adapter = new LayoutCursorAdapter(context, R.layout.fragment_type_records, cursor, false) {
            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                // Column 1 is name, so each bound row carries its name as its content description.
                view.setContentDescription(cursor.getString(1));
            }
        };
        assertEquals(2, adapter.getCount());
        ViewGroup parent = new FrameLayout(context);
        View row = adapter.getView(1, null, parent);
        // The inflated root carries the layout's data-binding root tag, which shows that the
        // adapter inflates the given layout for each new view.
        assertEquals("layout/fragment_type_records_0", row.getTag());
        assertEquals("rice", row.getContentDescription());
    }

    @Test
    public void animHelperCallsBackOnceWithItsValues() {
        List<float[]> calls = new ArrayList<>();
        // The callback is expected to run synchronously, exactly once, with the start and end
        // values unchanged.
        new ValueAnimHelper().animateAlpha(0.2f, 0.8f, (from, to) -> calls.add(new float[]{from, to}));
        assertEquals(1, calls.size());
        assertArrayEquals(new float[]{0.2f, 0.8f}, calls.get(0), 0);
    }

    @Test
    public void startupFlagSetterMarksTheStart() {
        // The flag is static, so it is cleared first; the check then depends on run() alone.
        StartupState.initialized = false;
        StartupFlagSetter.INSTANCE.run();
        assertTrue(StartupState.initialized);
    }

    @Test
    public void errorToastConsumerShowsTheErrorToast() {
        ErrorToastConsumer.INSTANCE.accept(new IllegalStateException("any"));
        // The toast text is fixed, and the exception's message is not shown.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
