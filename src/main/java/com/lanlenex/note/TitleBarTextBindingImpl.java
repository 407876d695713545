/*
 * Binds a layout with an included title bar above a text view, extending ContentBinding, which
 * receives the title bar binding and the text view. The constructor fills three slots: the root,
 * the included binding in slot 1 and the text view in slot 2. It marks the title bar as contained
 * and schedules a rebind. Because no variables exist, each lifecycle call only updates dirtyFlags
 * and then forwards to includedBinding.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TitleBarTextBindingImpl extends ContentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TitleBarTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleBarTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field for the one included layout. The cast order must match slots 1 and 2.
        super(bindingComponent, view, 1
            , (LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[2]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // includedBinding is the title bar binding passed to the superclass. Containing it links
        // its rebinds to this one.
        setContainedBinding(this.includedBinding);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the title bar's bindings after clearing this binding's flag.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2, one bit past the single local field. The title bar is then invalidated
            // too, so both rebuild on the next pass.
            dirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if the title bar still has work, even when this binding's flag is clear.
        if (this.includedBinding.hasPendingBindings()) {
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
        // layout_title_bar is included at root slot 0 and bound into slot 1. Slot 2 is the text
        // view mapped below.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"},new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296587, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
