/*
 * Abstract data binding pairing a CircleIndicator with a RecyclerView as final, non-null view
 * references.
 */
package com.lanlenex.note;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.view.CircleIndicator;

public abstract class IndicatorListBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * obj, view and i are passed to ViewDataBinding as the binding component, root view and local
     * field count.
     */
    protected IndicatorListBinding(Object obj, View view, int i, CircleIndicator circleIndicator, RecyclerView recyclerView) {
        super(obj, view, i);
        this.indicator = circleIndicator;
        this.recyclerView = recyclerView;
    }

}
