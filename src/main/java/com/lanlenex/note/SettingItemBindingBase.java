/*
 * Base for setting row bindings: it keeps the row's outer layout in the public field root and the
 * SettingItem that subclasses bind in a protected field.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.ui.setting.SettingItem;

public abstract class SettingItemBindingBase extends ViewDataBinding {
    public final LinearLayout root;
    protected SettingItem setting;

    protected SettingItemBindingBase(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.root = linearLayout;
    }
}
