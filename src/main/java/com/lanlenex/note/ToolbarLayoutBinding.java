/*
 * Binds a title bar whose only variable, the title string, is written into the base class's
 * subtitleView. setTitle stores the title, ORs bit 1 into dirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock and sets the text when bit 1 or the full-rebind
 * bit 2 is set. The back button, icon, layout and right text button are located by id and passed
 * to the base class with no binding of their own.
 */
package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanlenex.note.view.QMUIAlphaImageButton;
import com.lanlenex.note.view.QMUIAlphaLinearLayout;
import com.lanlenex.note.view.QMUIAlphaTextView;

public class ToolbarLayoutBinding extends LayoutTitleBarBinding {
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Views without binding expressions are mapped by id to slots 2 to 5, and the constructor
        // hands those slots to the base class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(2131296419, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(R.id.right_text_button, 5);
    }

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Fills 6 slots: 0 is the root RelativeLayout, 1 is a bound text view, and 2 to 5 are the
        // views from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ToolbarLayoutBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (QMUIAlphaImageButton) objArr[2], (ImageView) objArr[4], (QMUIAlphaLinearLayout) objArr[3], (QMUIAlphaTextView) objArr[5], (TextView) objArr[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        // subtitleView is a base-class field; its lookup tag is cleared here, as the root's is.
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 3 covers a title change and a full rebind; a null title is passed on as it is.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        if (8 != variableId) {
            return false;
        }
        // Routes through setTitle, so both entry points set the same bit and notify property 8. A
        // value that is not a String throws ClassCastException.
        setTitle((String) variable);
        return true;
    }

    @Override // com.lanlenex.note.LayoutTitleBarBinding
    public void setTitle(String title) {
        // Stores the title before setting bit 1, so the pass that the rebind request triggers
        // reads the new value.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
