/*
 * Base for record item bindings: it holds the RecordWithType that a subclass stores in setVariable
 * and reads in executeBindings.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.database.entity.RecordWithType;

public abstract class RecordItemBindingBase extends ViewDataBinding {
    protected RecordWithType record;

    protected RecordItemBindingBase(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
    }
}
