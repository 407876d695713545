/*
 * Binds one record-type item view: the icon and name come from a RecordType, and an integer
 * position becomes the container's bottom margin. setVariable sets bit 1 for the position or bit 2
 * for the type, then requests a rebind. executeBindings clears the bits under the lock and updates
 * the margin and the texts separately, each on its own bit or on the full-rebind bit 4.
 */
package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanlenex.note.database.entity.RecordType;

public class RecordTypeGridBinding extends RecordTypeItemBinding {
    private final LinearLayout container;
    private long dirtyFlags;
    private final ImageView iconImage;
    private final TextView nameText;

    public RecordTypeGridBinding(DataBindingComponent bindingComponent, View view) {
        // No viewIdMap is needed: the 3 slots are the outer layout, the icon and the name, all of
        // them bound views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private RecordTypeGridBinding(Object obj, View view, Object[] objArr) {
        // No view is passed to the base constructor; the three views are held only in this class's
        // fields.
        super(obj, view, 0);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.iconImage = (ImageView) objArr[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) objArr[2];
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1 above with bit 4 and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int position = this.position;
        RecordType recordType = this.recordType;
        // Mask 5 means a position change or a full rebind; mask 6 below means a type change or a
        // full rebind. For example, flags of 2 give 0 here and 2 there, so only the icon and name
        // are rewritten.
        long positionFlags = flags & 5;
        String imgName = null;
        long typeFlags = flags & 6;
        String name = null;
        // A null recordType leaves both values null, and they are passed on as null.
        if (typeFlags != 0 && recordType != null) {
            imgName = recordType.imgName;
            name = recordType.name;
        }
        if (positionFlags != 0) {
            ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
            // Existing params of another type are copied into new MarginLayoutParams, keeping
            // their width and height, so that a margin can be set.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
            // position is given in dp and converted to pixels
            marginLayoutParams.bottomMargin = (int) (position * App.getInstance().getResources().getDisplayMetrics().density + 0.5f);
            // The + 0.5f before the int cast rounds to the nearest pixel: position 5 at density
            // 1.5 gives 7.5 + 0.5 = 8.0, so 8 px. setLayoutParams then applies the new margin.
            this.container.setLayoutParams(marginLayoutParams);
        }
        if (typeFlags != 0) {
            // Runs on a type change or a full rebind, independent of the margin step.
            Utils.setImage(this.iconImage, imgName);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so this one assignment makes the next pass set the margin
            // and the texts.
            this.dirtyFlags = 4L;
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
        // Id 3 carries the position and id 6 carries the RecordType; other ids return false and
        // leave dirtyFlags unchanged.
        if (3 == variableId) {
            this.position = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            if (6 != variableId) {
                return false;
            }
            this.recordType = (RecordType) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
