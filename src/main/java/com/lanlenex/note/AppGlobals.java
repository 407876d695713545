package com.lanlenex.note;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlenex.note.ui.BaseActivity;

/**
 * The home screen's base: the app-wide state, and what a long press on a home row does.
 */
public abstract class AppGlobals extends BaseActivity {
    public static int appState;

    public abstract void handleChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
