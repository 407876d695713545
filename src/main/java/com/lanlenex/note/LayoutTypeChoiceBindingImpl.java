/*
 * Concrete binding for the type choice layout: it binds no variables and sets no view values, so
 * each pass only clears the flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTypeChoiceBindingImpl extends LayoutTypeChoiceBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The second button maps to slot 1 and the first to slot 2; slot 0, the radio group, is
        // found by tag.
        sViewsWithIds.put(R.id.second_button, 1);
        sViewsWithIds.put(R.id.first_button, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutTypeChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LayoutTypeChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass order (first, second, group), so slots 2, 1 and 0 are
        // passed in that order.
        super(bindingComponent, root, 0, (android.widget.RadioButton) objects[2]
                , (android.widget.RadioButton) objects[1]
                , (android.widget.RadioGroup) objects[0]);


        // views
        this.radioGroup.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Any variable id is reported as set, though nothing is stored or bound.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
