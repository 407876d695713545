/*
 * Fills a sortable type row. setVariable records the type and flags it, invalidateAll flags a full
 * pass, and executeBindings clears the flags under the lock and writes the icon and the name.
 * Unlike the type cell, this binding never changes any view's visibility.
 */
package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanlenex.note.database.entity.RecordType;

/**
 * Binds a RecordType (variable id 6) to an icon and a name. The views come from slots 0 to 2,
 * found by tag.
 */
public class TypeSortItemBinding extends RecordTypeItemBindingBase {
    /**
     * Bit 1 comes from setVariable and bit 2 from invalidateAll; guarded by this object's lock.
     */
    private long dirtyFlags;

    public TypeSortItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private TypeSortItemBinding(Object obj, View view, Object[] objArr) {
        // The base takes icon, container, text in that order, so slots 1, 0 and 2 are passed in
        // that order.
        super(obj, view, 0, (ImageView) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[2]);
        // -1 marks every bit only until the invalidateAll call at the end of this constructor sets
        // 2.
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        // Lets the library find this binding from the root view.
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
        // A local copy keeps one type for the whole pass.
        RecordType recordType = this.recordType;
        String imgName = null;
        long typeFlags = flags & 3;
        String name = null;
        // A null record type writes null to both the icon and the name.
        if (typeFlags != 0 && recordType != null) {
            imgName = recordType.imgName;
            name = recordType.name;
        }
        if (typeFlags != 0) {
            // setImage clears the icon for a null name or for a name that matches no drawable.
            Utils.setImage(this.iconImage, imgName);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes the 3 mask, so a full rebind writes both views even with no record
            // type.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, 1 or 2, means a pass is still due.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        // A value of the wrong type fails the cast before any flag is set, so no pass is
        // scheduled.
        this.recordType = (RecordType) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies the observers of id 6, then asks for a rebind, which will see bit 1.
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
