/*
 * Binds a layout with several root views, an indicator and a recycler view, both found by tag; no
 * values are bound, so each pass only clears the flag that invalidateAll sets.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageIndicatorBindingImpl extends IndicatorListBinding {

    /**
     * Null because both views are found by tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public PageIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] rootArray) {
        this(bindingComponent, rootArray, mapBindings(bindingComponent, rootArray, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PageIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] rootArray, Object[] objects) {
        // Slot 1 is cast to the indicator and slot 0 to the recycler view; rootArray[0] becomes
        // the superclass root, so the array must not be empty.
        super(bindingComponent, rootArray[0], 0, (com.lanlenex.note.view.CircleIndicator) objects[1]
                , (androidx.recyclerview.widget.RecyclerView) objects[0]);


        // views
        this.indicator.setTag(null);
        this.recyclerView.setTag(null);


        // Each root gets the tag, so the binding can be found from any of them.
        for (View view : rootArray) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, though nothing is stored.
        return true;
    }
}
