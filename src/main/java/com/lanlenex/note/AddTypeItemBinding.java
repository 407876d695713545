/*
 * Binds one add-type item to its views. Setting the AddTypeItem variable or invalidating marks
 * dirty bits and requests a rebind. executeBindings then reads and clears those bits under the
 * lock and, if either is set, pushes the item's checked state and image name to the icons.
 */
package com.lanlenex.note;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.ui.addtype.AddTypeItem;

@SuppressLint("RestrictedApi")
public class AddTypeItemBinding extends AddTypeBinding {
    /**
     * Bit 1 means the addType variable changed and bit 2 means a full invalidate; executeBindings
     * acts when flags & 3 is nonzero.
     */
    private long mDirtyFlags;

    public AddTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AddTypeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings collected three views: index 0 is the container, 1 the type icon and 2 the
        // check icon.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;

        this.checkIcon.setTag(null);
        this.typeIcon.setTag(null);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imgName = null;
        boolean checked = false;
        AddTypeItem addTypeItem = this.addType;
        long itemFlags = flags & 3;
        // With a null item the defaults stay, so the check icon gets false and the type icon a
        // null name.
        if (itemFlags != 0 && addTypeItem != null) {
            imgName = addTypeItem.imgName;
            checked = addTypeItem.isChecked;
        }
        if (itemFlags != 0) {
            Utils.setVisible(this.checkIcon, checked);
            Utils.setImage(this.typeIcon, imgName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes the
            // flags & 3 test.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 9 is accepted; any other id returns false and changes nothing.
        if (9 != variableId) {
            return false;
        }
        this.addType = (AddTypeItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
