/*
 * Binds one settings row: setVariable with id 5 stores a SettingEntry and marks bit 0x1, and
 * invalidateAll marks bit 0x2. On either bit, executeBindings copies the entry's label, detail and
 * value strings into the three text views. All four views come from tags, so no id map is needed.
 */
package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingItemBindingImpl extends SettingTitleBindingBase {

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public SettingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private SettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[1]
                , (android.widget.TextView) objects[2]);


        // views
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a setVariable that lands during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionLabelText = null;
        java.lang.String optionDetailText = null;
        java.lang.String optionValueText = null;
        com.lanlenex.note.ui.setting.SettingEntry option = this.option;

        // Bits 0x1 (new entry) and 0x2 (invalidateAll) both force the update; e.g. right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves all three strings null, so the text views are set to null.
            if (option != null) {
                optionLabelText = option.labelText;
                optionDetailText = option.detailText;
                optionValueText = option.valueText;
            }
            TextViewBindingAdapter.setText(this.labelText, optionLabelText);
            TextViewBindingAdapter.setText(this.detailText, optionDetailText);
            TextViewBindingAdapter.setText(this.valueText, optionValueText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingSucceed = false;
        // Only id 5 is handled; other ids return false, and a value that is not a SettingEntry
        // throws ClassCastException.
        if (5 == variableId) {
            this.option = (com.lanlenex.note.ui.setting.SettingEntry) variable;
            synchronized (this) {
                // OR keeps an invalidate bit that is already set.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            bindingSucceed = true;
        }
        return bindingSucceed;
    }
}
