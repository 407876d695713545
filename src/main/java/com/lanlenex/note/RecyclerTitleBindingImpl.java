/*
 * Binds a layout with an included title bar and a recycler view under a LinearLayout root. The
 * constructor builds a three-slot array: slot 1 holds the title bar's own binding and slot 2 the
 * recycler view. It registers the title bar as contained and schedules a first rebind. This
 * binding has no variables of its own, so invalidation, execution and pending checks are each
 * passed on to the title bar binding.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTitleBindingImpl extends RecyclerTitleBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecyclerTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerTitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, matching the single included binding.
        super(bindingComponent, view, 1
            , (RecyclerView) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Routes the title bar's rebind requests through this binding so both are rebuilt
        // together.
        setContainedBinding(this.titleBarBinding);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child runs after this binding's flag has been cleared.
        executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is one bit above the local field count. Across these bindings, 0, 1 and 2
            // local fields give 1, 2 and 4.
            dirtyFlags = 2;
        }
        // Invalidating the child as well keeps it from showing stale content after a full rebind.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here.
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // At root slot 0, layout_title_bar is included and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"},new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
