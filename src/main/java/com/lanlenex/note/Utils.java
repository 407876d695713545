/*
 * Static helpers shared by the bindings and the date converters. They convert dates to and from
 * epoch milliseconds with nulls kept, build amount text, look up drawables by name, set visibility
 * and show short toasts.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The app's own helpers: the DAOs' date converters, an amount's text, a type icon by name,
 * visibility, and short toasts.
 */
public final class Utils {
    private Utils() {
    }

    /** A date as epoch milliseconds; null stays null. */
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /** Epoch milliseconds as a date; null stays null. */
    public static Date fromTimestamp(Long time) {
        return time == null ? null : new Date(time);
    }

    /** An amount's text; no amount gives an empty text. */
    public static String formatMoney(BigDecimal money) {
        // toPlainString never uses exponent form: a value of 1E+3 gives "1000", not "1E+3".
        return money == null ? "" : money.toPlainString();
    }

    /** Shows the drawable named imgName, or nothing when there is none of that name. */
    public static void setImage(ImageView view, String imgName) {
        // getIdentifier searches the app's own package and returns 0 when nothing matches; a null
        // name skips the lookup and also ends at 0.
        int id = imgName == null ? 0 : view.getResources().getIdentifier(imgName, "drawable", view.getContext().getPackageName());
        if (id == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(id);
        }
    }

    /** Visible when shown, else gone. */
    public static void setVisible(View view, boolean shown) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void toast(String text) {
        // Uses the App instance as the context, so no activity is needed; the text shows for the
        // short duration.
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
