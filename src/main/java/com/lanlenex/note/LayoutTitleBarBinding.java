/*
 * Holds the title bar's views and its one string variable, title, as the base of a concrete
 * binding; the edit, list, search and recycler page bindings keep it as a child that they
 * invalidate and run along with themselves.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.view.QMUIAlphaImageButton;
import com.lanlenex.note.view.QMUIAlphaLinearLayout;
import com.lanlenex.note.view.QMUIAlphaTextView;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {

    // views
    public final QMUIAlphaImageButton backButton;
    public final ImageView icon;
    public final QMUIAlphaLinearLayout container;
    public final QMUIAlphaTextView titleView;
    public final TextView subtitleView;

    // variables
    protected String title;

    protected LayoutTitleBarBinding(Object olderObject, View root, int localFieldCount, QMUIAlphaImageButton backButton, ImageView icon, QMUIAlphaLinearLayout container, QMUIAlphaTextView titleView, TextView subtitleView) {
        super(olderObject, root, localFieldCount);

        this.backButton = backButton;
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Left abstract, so how a new title reaches the views is up to the concrete class.
     */
    public abstract void setTitle(String value);

}
