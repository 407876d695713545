/*
 * Declares the fields for a layout made of an included title bar and a recycler view. A subclass
 * supplies both to the constructor, and the title bar is held as its own nested binding.
 */
package com.lanlenex.note;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final LayoutTitleBarBinding titleBarBinding;

  protected RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBarBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBarBinding = titleBarBinding;
  }
}
