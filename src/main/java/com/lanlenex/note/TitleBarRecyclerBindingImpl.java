/*
 * Binds a layout whose root holds the included title bar and a recycler view: mapBindings fills
 * three slots, the recycler view and title bar binding go to the superclass, and each pass clears
 * this binding's flag and runs the title bar binding.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarRecyclerBindingImpl extends RecyclerTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly in the root (slot 0) and fills slot 1; the recycler view is
        // slot 2, and 3 must equal the count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"},
            new int[]{1},
            new int[] { R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public TitleBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) objects[2]
                , (LayoutTitleBarBinding) objects[1]);


        // views
        this.root = (LinearLayout) objects[0];
        // this.root is the LinearLayout field; the bare root used below is the constructor's View
        // parameter.
        this.root.setTag(null);

        setContainedBinding(this.titleBarBinding);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while the title bar still has work, even with this binding's own flag clear.
        if (titleBarBinding.hasPendingBindings()) {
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
        // Any id is reported as set, though nothing is stored.
        return true;
    }
}
