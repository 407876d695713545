/*
 * Binds the edit page layout: mapBindings walks the inflated views once into a nine-slot array,
 * and the constructor hands those views and the included title bar and type choice bindings to the
 * superclass. Each rebind only clears this binding's flag and then runs both included bindings, so
 * the flag just marks that a pass is pending.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditPageBindingImpl extends ActivityInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the view in slot 1 and fill slots 2 and 3; the size 9 must
        // equal the count passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_title_bar", "layout_type_choice"},
            new int[]{2, 3},
            new int[] { R.layout.layout_title_bar, R.layout.layout_type_choice});
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.footer_image, 5);
        sViewsWithIds.put(R.id.tool_layout, 6);
        sViewsWithIds.put(R.id.edit_text, 7);
        sViewsWithIds.put(R.id.keyboard, 8);
    }
    // views
    private final LinearLayout panelLeft;
    private final LinearLayout panelRight;

    private long mDirtyFlags = -1L;

    public EditPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EditPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast must match the slot chosen above, e.g. edit_text is 7 and keyboard is 8; the
        // header image (slot 4) is passed after the footer image (slot 5).
        super(bindingComponent, root, 2, (android.widget.EditText) objects[7]
                , (com.lanlenex.note.view.KeyboardView) objects[8]
                , (com.lanlenex.note.view.QMUIAlphaTextView) objects[6]
                , (LayoutTitleBarBinding) objects[2]
                , (LayoutTypeChoiceBinding) objects[3]
                , (com.lanlenex.note.view.TypePageView) objects[5]
                , (com.lanlenex.note.view.TypePageView) objects[4]);


        // views
        this.panelLeft = (LinearLayout) objects[0];
        this.panelLeft.setTag(null);
        this.panelRight = (LinearLayout) objects[1];
        this.panelRight.setTag(null);

        // Registering both includes routes any rebind they request through this binding.
        setContainedBinding(this.titleBarBinding);
        setContainedBinding(this.typeChoiceBinding);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidateAll made during their pass stays
            // visible.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
        ViewDataBinding.executeBindingsOn(this.typeChoiceBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero against nonzero is ever tested, so the bit chosen has no other effect
            // here.
            mDirtyFlags = 0x8L;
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
        // Still pending if either include has work, e.g. a title set on the title bar after this
        // binding's last pass.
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
        boolean bindingSucceed = false;
        // Only variable id 1 is accepted; other ids return false, and a non-Boolean value throws
        // ClassCastException.
        if (1 == variableId) {
            // the value is only type-checked, not stored
            Boolean value = (Boolean) variable;
            bindingSucceed = true;
        }
        return bindingSucceed;
    }
}
