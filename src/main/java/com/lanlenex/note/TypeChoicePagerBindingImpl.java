/*
 * Binds a layout with two included layouts, a title bar and a type chooser, plus a view pager
 * under a LinearLayout root. The constructor fills four slots: the two child bindings in slots 1
 * and 2, and the pager in slot 3. Both children are registered as contained, and a first rebind is
 * scheduled. Invalidation, execution and pending checks run on this binding and then on each
 * child, title bar first, since this binding has no variables of its own.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.lanlenex.note.view.NotPagingViewPager;

public class TypeChoicePagerBindingImpl extends TypeChoicePagerBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TypeChoicePagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root, two included bindings and the view pager.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TypeChoicePagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields, one per included layout.
        super(bindingComponent, view, 2
            , (LayoutTitleBarBinding) bindings[1]
            , (LayoutTypeChoiceBinding) bindings[2]
            , (NotPagingViewPager) bindings[3]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Both children are contained, so their rebind requests go through this binding.
        setContainedBinding(this.titleBarBinding);
        setContainedBinding(this.typeChoiceBinding);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBarBinding);
        // Children run in a fixed order after this binding's flag is cleared.
        executeBindingsOn(this.typeChoiceBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit just above the two local field bits. Both children are invalidated so
            // the next pass rebuilds all three.
            dirtyFlags = 4;
        }
        this.titleBarBinding.invalidateAll();
        this.typeChoiceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work makes this binding report pending. The checks stop at
        // the first true.
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.typeChoiceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // Both layouts are included at root slot 0. The names, slots 1 and 2, and layout ids are
        // matched by position in the three arrays.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar", "layout_type_choice"},new int[] {1, 2}, new int[] {R.layout.layout_title_bar, R.layout.layout_type_choice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
