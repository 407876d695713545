/*
 * Base for a binding with label, detail and value text views, each stored from the constructor in
 * a public field, plus a protected SettingEntry field for subclasses to bind.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.ui.setting.SettingEntry;

public abstract class SettingTitleBindingBase extends ViewDataBinding {
    public final TextView detailText;
    public final TextView labelText;
    protected SettingEntry option;
    public final TextView valueText;

    protected SettingTitleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView labelText, TextView detailText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.detailText = detailText;
        this.valueText = valueText;
    }
}
