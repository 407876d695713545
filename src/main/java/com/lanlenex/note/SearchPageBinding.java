/*
 * Holds the search page's edit text, search icon, recycler view and the binding of its included
 * title bar, all stored once by the constructor; SearchPageBindingImpl supplies them and
 * invalidates and runs the title bar with itself.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPageBinding extends ViewDataBinding {

    // views
    public final EditText editText;
    public final ImageView searchIcon;
    public final RecyclerView recyclerView;
    public final LayoutTitleBarBinding titleBar;

    protected SearchPageBinding(Object olderObject, View root, int localFieldCount, EditText editText, ImageView searchIcon, RecyclerView recyclerView, LayoutTitleBarBinding titleBar) {
        super(olderObject, root, localFieldCount);

        this.editText = editText;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

}
