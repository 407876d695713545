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

    /**
     * The three TextViews come in label, detail, value order, which differs from the field order.
     * Subclasses must pass them in this order.
     */
    protected SettingTitleBindingBase(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.labelText = textView;
        this.detailText = textView2;
        this.valueText = textView3;
    }
}
