/*
 * Abstract binding base that adds a showDate flag to a record-row binding and passes its
 * constructor arguments unchanged to the parent.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.LinearLayout;

/**
 * item_home's base: a record row that also says whether its date shows.
 */
public abstract class RecordListItemBindingBase extends RecordItemBindingBase {
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean showDate;

    protected RecordListItemBindingBase(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i, linearLayout);
    }
}
