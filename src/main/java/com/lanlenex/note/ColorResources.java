/*
 * Resolves a ColorStateList for a resource id. On API 23 and later it asks the Context directly.
 * On older releases it keeps a per-Context cache of lists inflated from XML. Each cached list is
 * stored with the Configuration it was inflated under, and cacheLock guards every read and write
 * of that cache. Plain color values and failed inflations fall through to the framework lookup at
 * the end. getDrawable just forwards to AppCompatDrawableManager.
 */
package com.lanlenex.note;

import androidx.core.content.res.ColorStateListInflaterCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorResources {

  /**
   * One TypedValue per thread, reused on every call from that thread, so concurrent callers never
   * write into the same instance.
   */
  private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal();
  /**
   * Keys are held weakly, so a Context's entries vanish once nothing else references that Context.
   */
  private static final WeakHashMap<Context, SparseArray<CachedColorState>> colorStateCache =
          new WeakHashMap(0);
  private static final Object cacheLock = new Object();

  public static ColorStateList getColorStateList2(Context context, int resId) {
    if (Build.VERSION.SDK_INT >= 23) {
      return context.getColorStateList(resId);
    }
    ColorStateList csl = null;

    // The lock covers only the cache read. Inflation below runs outside it, so two threads can
    // inflate the same id. The second append then replaces the first, because SparseArray.append
    // falls back to put for an existing key.
    synchronized (cacheLock) {
      final SparseArray<CachedColorState> entries = colorStateCache.get(context);
      // The size check skips the lookup for a map that has been emptied by removals.
      if (entries != null && entries.size() > 0) {
        final CachedColorState cached = entries.get(resId);
        if (cached != null) {
          if (cached.configuration.equals(context.getResources().getConfiguration())) {
            csl = cached.colorStateList;
          } else {
            // Having a configuration which is different to the one we want
            // means that the result from the cache is not valid. We remove
            // the cached entry as we're about to inflate a new value and
            // add it to the cache
            entries.remove(resId);
          }
        }
      }
    }
    if (csl != null) {
      return csl;
    }
    Resources resources = context.getResources();
    TypedValue value = typedValueCache.get();
    if (value == null) {
      value = new TypedValue();
      typedValueCache.set(value);
    }
    // The final true resolves references, so an id aliasing another resource yields the final
    // value's type.
    resources.getValue(resId, value, true);

    // Color literals such as #ff0000 fall in this type range. They skip XML inflation and leave
    // csl null, so they reach the framework fallback at the end.
    boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
            && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    if (!isColorInt) {
      Resources r = context.getResources();
      XmlPullParser parser = r.getXml(resId);
      try {
        final Resources.Theme theme = context.getTheme();
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Advances to the first start tag. A file with none hits END_DOCUMENT and throws below.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
          // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
          throw new XmlPullParserException("No start tag found");
        }
        csl = ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme);
      } catch (Exception e) {
      }
    }
    if (csl != null) {
      synchronized (cacheLock) {
        SparseArray<CachedColorState> entries = colorStateCache.get(context);
        if (entries == null) {
          entries = new SparseArray();
          colorStateCache.put(context, entries);
        }
        // Stores the current configuration with the list. A later call made after, for example, a
        // night-mode or locale change finds a mismatch, drops the entry and inflates again.
        entries.append(resId, new CachedColorState(csl, context.getResources().getConfiguration()));
      }
      return csl;
    }
    return Build.VERSION.SDK_INT >= 23
            ? context.getColorStateList(resId)
            : context.getResources().getColorStateList(resId);
  }

  public static Drawable getDrawable(Context context, int resId) {
    return androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(context, resId);
  }

  /**
   * A list paired with the Configuration it was inflated under, compared with equals on lookup.
   */
  private static class CachedColorState {
    final ColorStateList colorStateList;
    final Configuration configuration;

    CachedColorState(ColorStateList csl, Configuration config) {
      colorStateList = csl;
      configuration = config;
    }
  }
}
