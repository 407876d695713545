/*
 * Holds typed references to the views of an input screen: a text field, a custom keyboard, an
 * action text view, two type pages, and nested bindings for an included title bar and type-choice
 * layout. A concrete subclass finds these views and passes them to the constructor, which stores
 * each one in a public final field so screen code can reach it directly.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.view.KeyboardView;
import com.lanlenex.note.view.QMUIAlphaTextView;
import com.lanlenex.note.view.TypePageView;

public abstract class ActivityInputBinding extends ViewDataBinding {
  public final EditText editText;

  public final KeyboardView keyboardView;

  public final QMUIAlphaTextView actionTextView;

  /**
   * A nested binding rather than a view, so the title bar's own views are reached through it.
   */
  public final LayoutTitleBarBinding titleBarBinding;

  public final LayoutTypeChoiceBinding typeChoiceBinding;

  public final TypePageView leftTypePageView;

  public final TypePageView rightTypePageView;

  protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, KeyboardView keyboardView, QMUIAlphaTextView actionTextView,
      LayoutTitleBarBinding titleBarBinding, LayoutTypeChoiceBinding typeChoiceBinding,
      TypePageView leftTypePageView, TypePageView rightTypePageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.keyboardView = keyboardView;
    this.actionTextView = actionTextView;
    this.titleBarBinding = titleBarBinding;
    this.typeChoiceBinding = typeChoiceBinding;
    this.leftTypePageView = leftTypePageView;
    this.rightTypePageView = rightTypePageView;
  }
}
