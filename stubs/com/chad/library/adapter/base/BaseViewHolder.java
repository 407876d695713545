/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: a row's holder that reports
 * long clicks on chosen child views to its adapter's listener.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the child long-click hook is here; the library's holder also offers helpers such as setText
 * and getView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Long clicks on the child viewId go to the adapter's OnItemChildLongClickListener. */
    public BaseViewHolder addOnLongClickListener(int viewId) {
        itemView.findViewById(viewId).setOnLongClickListener(v -> {
            BaseQuickAdapter.OnItemChildLongClickListener listener = adapter.getOnItemChildLongClickListener();
            return listener != null && getAdapterPosition() != RecyclerView.NO_POSITION
                    && listener.onItemChildLongClick(adapter, v, getAdapterPosition());
        });
        return this;
    }
}
