/*
 * Binds the search page: mapBindings fills five slots, the root LinearLayout stays here, and the
 * edit text, the slot 2 view, the recycler view and the included title bar binding go to the
 * superclass. Each pass clears this binding's flag and runs the title bar binding.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchPageBindingImpl extends SearchPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title bar include sits in the root (slot 0) and fills slot 1; 5 must equal the count
        // passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"},
            new int[]{1},
            new int[] { R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.search_head_layout, 2);
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.record_recycler_view, 4);
    }
    // views
    private final LinearLayout root;

    private long mDirtyFlags = -1L;

    public SearchPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (android.widget.EditText) objects[3]
                , (android.widget.ImageView) objects[2]
                , (androidx.recyclerview.widget.RecyclerView) objects[4]
                , (LayoutTitleBarBinding) objects[1]);


        // views
        this.root = (LinearLayout) objects[0];
        // this.root is the LinearLayout field; the root tagged below is the constructor's View
        // parameter.
        this.root.setTag(null);

        // Registering the title bar routes any rebind it requests through this binding.
        setContainedBinding(this.titleBar);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while the title bar still has work, even if this binding's own flag is clear.
        if (titleBar.hasPendingBindings()) {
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
