/*
 * Binds a RecordType to a type cell. setVariable stores the type and sets dirty bit 1, and
 * invalidateAll sets bit 2. Each rebind request leads to executeBindings, which clears the bits
 * under the lock and writes the check mark, the icon, the container's visibility and the label.
 * The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.database.entity.RecordType;

@SuppressLint("RestrictedApi")
public class TypeItemBindingImpl extends TypeItemBinding {
    /**
     * Holds bits 1 and 2 and is guarded by this object's lock; a non-zero value means a pass is
     * pending.
     */
    private long mDirtyFlags;

    public TypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private TypeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes follow the layout's tagged views: 0 container, 1 and 2 the icons, 3 the label;
        // mapBindings was sized 4 to match.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.mDirtyFlags = -1;

        // Each view's layout tag is cleared once mapBindings has found it.
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        // The root view carries this binding so it can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1 with bit 2 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String name;
        boolean hasType;
        // Read and clear under the lock, so a change made during binding sets a new flag and
        // schedules another pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copied to a local, so a setVariable during the pass cannot switch the type halfway
        // through.
        RecordType recordType = this.recordType;
        String imgName = null;
        boolean checked = false;
        // Bit 1 means type changed, bit 2 a full invalidate; either one rebinds all four views.
        long typeFlags = flags & 3;
        if (typeFlags != 0) {
            // A null type leaves label and trailing icon null and passes false for both the
            // container and the leading icon.
            if (recordType != null) {
                imgName = recordType.imgName;
                name = recordType.name;
                checked = recordType.isChecked;
            } else {
                name = null;
            }
            hasType = recordType != null;
        } else {
            name = null;
            hasType = false;
        }
        if (typeFlags != 0) {
            // The leading icon shows only for a checked type, so the selection mark follows
            // RecordType.isChecked; false hides it with GONE.
            Utils.setVisible(this.leadingIcon, checked);
            Utils.setImage(this.trailingIcon, imgName);
            // A null type hides the whole cell with GONE; a non-null one shows it.
            Utils.setVisible(this.container, hasType);
            TextViewBindingAdapter.setText(this.label, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked like the writers, so a flag set on another thread is seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits; 2 & 3 is non-zero, so the next pass still rebinds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is accepted; other ids return false and change nothing.
        if (6 != variableId) {
            return false;
        }
        // Anything but a RecordType or null throws ClassCastException before the flag changes.
        this.recordType = (RecordType) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property 6 are told first; requestRebind then schedules executeBindings.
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
