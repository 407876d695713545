/*
 * Declares the fields for a layout with a recycler view and two included layouts, a title bar and
 * a type chooser. A subclass supplies all three, and the included layouts are held as nested
 * bindings whose views are reached through them.
 */
package com.lanlenex.note;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTypeChoiceBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final LayoutTitleBarBinding titleBarBinding;

  public final LayoutTypeChoiceBinding typeChoiceBinding;

  protected RecyclerTypeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBarBinding titleBarBinding,
      LayoutTypeChoiceBinding typeChoiceBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBarBinding = titleBarBinding;
    this.typeChoiceBinding = typeChoiceBinding;
  }
}
