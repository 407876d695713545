package com.lanlenex.note;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The home screen's base: the app-wide state, and what a long press on a home row does.
 */
public abstract class AppGlobals extends AppCompatActivity {
    public static int appState;

    public abstract void handleChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
