/*
 * Binds one settings row: the title, subtitle and value strings of a SettingItem go into three
 * text views. setVariable with id 2 stores the item, ORs bit 1 into dirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and writes all three texts when
 * bit 1 or the full-rebind bit 2 is set.
 */
package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanlenex.note.ui.setting.SettingItem;

public class SettingItemBinding extends SettingItemBindingBase {
    private long dirtyFlags;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView valueText;

    public SettingItemBinding(DataBindingComponent bindingComponent, View view) {
        // Fills 4 slots: 0 is the outer layout, passed to the base as root, followed by the title,
        // subtitle and value text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private SettingItemBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (LinearLayout) objArr[0]);
        this.dirtyFlags = -1L;
        // root is the base class's field holding slot 0, so its lookup tag is cleared here along
        // with the other views' tags.
        this.root.setTag(null);
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) objArr[2];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) objArr[3];
        this.valueText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingItem settingItem = this.setting;
        // Initialised here because only the if branch assigns it, while value and subtitle are set
        // in both branches.
        String title = null;
        // bit 0: setting changed, bit 1: full rebind
        long settingFlags = flags & 3;
        String subtitle;
        String value;
        // A null item with a dirty bit yields null for all three texts, and those nulls are still
        // written to the views below.
        if (settingFlags != 0 && settingItem != null) {
            value = settingItem.value;
            title = settingItem.title;
            subtitle = settingItem.subtitle;
        } else {
            value = null;
            subtitle = null;
        }
        if (settingFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so this alone makes the next pass write every text.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is handled; a value that is not a SettingItem throws ClassCastException at the
        // cast.
        if (2 != variableId) {
            return false;
        }
        this.setting = (SettingItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
