package androidx.core.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanlenex.note.App;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The app's own helpers, under the name its files call: the DAOs' date converters, an amount's
 * text, a type icon by name, visibility, and short toasts.
 */
public final class OooO0O0 {
    private OooO0O0() {
    }

    /** A date as epoch milliseconds; null stays null. */
    public static Long OooO0oO(Date date) {
        return date == null ? null : date.getTime();
    }

    /** Epoch milliseconds as a date; null stays null. */
    public static Date OooO(Long time) {
        return time == null ? null : new Date(time);
    }

    /** An amount's text; no amount gives an empty text. */
    public static String OooO0oo(BigDecimal money) {
        return money == null ? "" : money.toPlainString();
    }

    /** Shows the drawable named imgName, or nothing when there is none of that name. */
    public static void OooOo0(ImageView view, String imgName) {
        int id = imgName == null ? 0 : view.getResources().getIdentifier(imgName, "drawable", view.getContext().getPackageName());
        if (id == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(id);
        }
    }

    /** Visible when shown, else gone. */
    public static void OooOoO0(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void OooOo(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void OooOo0o(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
