/*
 * Cursor adapter that builds list rows and drop-down rows by inflating a layout resource, while
 * subclasses still decide how cursor data fills each view.
 */
package com.lanlenex.note;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends android.widget.CursorAdapter {

  private int itemLayoutId;
  private int dropDownLayoutId;
  private LayoutInflater inflater;

  @Deprecated
  public LayoutCursorAdapter(Context context, int layout, Cursor c,
                             boolean autoRequery) {
    super(context, c, autoRequery);
    this.itemLayoutId = layout;
    // Drop-down rows start with the same layout as normal rows.
    this.dropDownLayoutId = layout;
    // The inflater is fetched once here and reused for every row.
    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    // The parent only supplies layout parameters, and false leaves attaching the view to the list.
    return inflater.inflate(itemLayoutId, parent, false);
  }

  @Override
  public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
    return inflater.inflate(dropDownLayoutId, parent, false);
  }

}
