/*
 * Abstract activity base that makes subclasses handle a long press on an adapter row, given the
 * adapter, the pressed view and the row position.
 */
package com.lanlenex.note;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlenex.note.ui.BaseActivity;

/**
 * The home screen's base: what a long press on a home row does.
 */
public abstract class AppGlobals extends BaseActivity {
    public abstract void handleChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
