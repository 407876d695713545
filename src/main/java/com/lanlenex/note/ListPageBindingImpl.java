/*
 * Binds the list page layout: mapBindings fills five slots, the coordinator root and app bar stay
 * here, and the recycler view and the two included bindings go to the superclass. Each pass clears
 * this binding's flag before running the title bar and type choice bindings.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ListPageBindingImpl extends RecyclerTypeChoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes live inside the app bar in slot 1 and fill slots 2 and 3; the recycler
        // view is slot 4, and 5 must equal the count passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_title_bar", "layout_type_choice"},
            new int[]{2, 3},
            new int[] { R.layout.layout_title_bar, R.layout.layout_type_choice});
        sViewsWithIds.put(R.id.record_recycler_view, 4);
    }
    // views
    private final CoordinatorLayout coordinator;
    private final AppBarLayout appBar;

    private long mDirtyFlags = -1L;

    public ListPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 4 is cast to RecyclerView and slots 2 and 3 to the included bindings; changing an
        // index above needs the matching cast changed too.
        super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) objects[4]
                , (LayoutTitleBarBinding) objects[2]
                , (LayoutTypeChoiceBinding) objects[3]);


        // views
        this.coordinator = (CoordinatorLayout) objects[0];
        this.coordinator.setTag(null);
        this.appBar = (AppBarLayout) objects[1];
        this.appBar.setTag(null);

        setContainedBinding(this.titleBarBinding);
        // Registering both includes routes any rebind they request through this binding.
        setContainedBinding(typeChoiceBinding);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
        ViewDataBinding.executeBindingsOn(this.typeChoiceBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero against nonzero is tested here, so the bit value has no other effect.
            mDirtyFlags = 0x4L;
        }
        this.titleBarBinding.invalidateAll();
        this.typeChoiceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either include still has work, even when this binding's own flag is clear.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (typeChoiceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }
}
