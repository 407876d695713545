/*
 * Binds a layout that holds one RecyclerView and declares no variables, so executeBindings only
 * clears the pending bits and writes to no view. The RecyclerView is found through viewIdMap and
 * handed to the base class; the rest is tag and dirty-bit bookkeeping.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerContainerBinding extends RecyclerBindingBase {
    private static final SparseIntArray viewIdMap;
    private final LinearLayout container;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Maps the RecyclerView's id to slot 1, since it carries no binding expression; slot 0 is
        // the outer layout.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private RecyclerContainerBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (RecyclerView) objArr[1]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the bits, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next pass.
            this.dirtyFlags = 1L;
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
        // Returns true for any id and ignores the value, so setting a variable neither stores it
        // nor schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
