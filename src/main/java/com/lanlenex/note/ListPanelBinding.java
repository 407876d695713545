/*
 * Holds a recycler view and two text views for a list panel layout; the constructor only stores
 * them and passes the local field count on to ViewDataBinding, with no variables or binding logic
 * here.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ListPanelBinding(Object olderObject, View root, int localFieldCount, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(olderObject, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
