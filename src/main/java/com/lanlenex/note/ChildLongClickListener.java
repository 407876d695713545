/*
 * Forwards long clicks on an adapter item's child views to AppGlobals.handleChildLongClick.
 */
package com.lanlenex.note;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ChildLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {

    public final AppGlobals handler;

    public ChildLongClickListener(AppGlobals handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        handler.handleChildLongClick(baseQuickAdapter, view, i);
        // Returns false, so the long click is reported as not consumed.
        return false;
    }

}
