package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanlenex.note.database.entity.RecordType;

/**
 * Grid cell with two variables: position (id 3) sets the bottom margin, and recordType (id 6) sets
 * the icon and name.
 */
public class RecordTypeGridBinding extends RecordTypeItemBinding {
    private final LinearLayout container;
    private long dirtyFlags;
    private final ImageView iconImage;
    private final TextView nameText;

    public RecordTypeGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private RecordTypeGridBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.iconImage = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.nameText = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.position;
        RecordType recordType = this.recordType;
        // Mask 5 is position or a full rebind, and mask 6 is record type or a full rebind, so each
        // part updates on its own.
        long j2 = j & 5;
        String str = null;
        long j3 = j & 6;
        String str2 = null;
        // A null record type writes null to both the icon and the name.
        if (j3 != 0 && recordType != null) {
            str = recordType.imgName;
            str2 = recordType.name;
        }
        // Rounds half up: position 8 at density 2.75 gives 8 × 2.75 + 0.5 = 22.5, which is cast to
        // 22 px.
        if (j2 != 0) {
            LinearLayout linearLayout = this.container;
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
            // position is given in dp and converted to pixels
            marginLayoutParams.bottomMargin = (int) (i * App.getInstance().getResources().getDisplayMetrics().density + 0.5f);
            linearLayout.setLayoutParams(marginLayoutParams);
        }
        if (j3 != 0) {
            Utils.setImage(this.iconImage, str);
            TextViewBindingAdapter.setText(this.nameText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both masks, so a full rebind sets the margin and both views.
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
    public boolean setVariable(int i, Object obj) {
        if (3 == i) {
            // Unboxing the Integer means a null value throws NullPointerException.
            this.position = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            if (6 != i) {
                return false;
            }
            this.recordType = (RecordType) obj;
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
