/*
 * Declares the fields for a layout with an included title bar, an included type chooser and a view
 * pager. A subclass supplies all three. The two included layouts come in as nested bindings, and
 * the pager is a plain view.
 */
package com.lanlenex.note;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.view.NotPagingViewPager;

public abstract class TypeChoicePagerBinding extends ViewDataBinding {
  public final LayoutTitleBarBinding titleBarBinding;

  public final LayoutTypeChoiceBinding typeChoiceBinding;

  public final NotPagingViewPager viewPager;

  /**
   * Fields are assigned in the order the subclass passes the mapped slots.
   */
  protected TypeChoicePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleBarBinding, LayoutTypeChoiceBinding typeChoiceBinding,
      NotPagingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    this.typeChoiceBinding = typeChoiceBinding;
    this.viewPager = viewPager;
  }
}
