/*
 * Binds a list panel whose root is a CoordinatorLayout, holding a recycler view and two text
 * views. The constructor fills a four-slot array from the view tree, passes slots 1 to 3 to the
 * inherited fields and tags the root with this binding. No variables are bound, so invalidating
 * only sets dirtyFlags to 1 and executing only resets it to 0.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class CoordinatorRecyclerBindingImpl extends ListPanelBinding  {

    /**
     * View id to slot table used by mapBindings. The root takes slot 0 and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public CoordinatorRecyclerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three views listed in sViewsWithIds. No included layouts
        // are passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CoordinatorRecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the slot numbers in the static table. A mismatch would throw
        // ClassCastException when the binding is built.
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets this binding be looked up later from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Schedules the initial rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1 before invalidateAll runs, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296579, 1);
        sViewsWithIds.put(2131296578, 2);
        sViewsWithIds.put(2131296495, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
