/*
 * Abstract data binding that holds a nullable AmountRecord variable for subclasses to render and
 * exposes a container LinearLayout.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.database.entity.AmountRecord;

public abstract class RecordBaseBinding extends ViewDataBinding {

    @Nullable
    protected AmountRecord amountRecord;

    @NonNull
    public final LinearLayout container;

    /**
     * The LinearLayout argument becomes container; the other three go to ViewDataBinding
     * unchanged.
     */
    protected RecordBaseBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = linearLayout;
    }

}
