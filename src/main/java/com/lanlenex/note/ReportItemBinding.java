/*
 * Binds one AmountRecord to a report row. setVariable stores the record, sets a dirty bit and asks
 * for a rebind. executeBindings then clears the bits under the lock and writes the icon, type
 * name, amount and count text. invalidateAll sets the full-rebind bit, and the constructor calls
 * it so that the first pass fills every view. The four child views come from the tagged views that
 * mapBindings finds, and the container comes from the parent class.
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

import com.lanlenex.note.database.entity.AmountRecord;

import java.math.BigDecimal;

@SuppressLint("RestrictedApi")
public class ReportItemBinding extends RecordBaseBinding {
    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll; zero means nothing to bind. Guarded
     * by this object's lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final ImageView icon;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    public ReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five tagged views: 0 is the container, 1 the icon, 2 to 4 the text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ReportItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0]);
        // -1 sets every bit; the invalidateAll call at the end of the constructor replaces it with
        // 2 before any pass runs.
        this.mDirtyFlags = -1;

        // Each mapped view's tag is cleared once mapBindings has found it.
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view under the data-binding id, where the library finds
        // it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String countText;
        int count;
        BigDecimal money;
        String typeName;
        String imgName;
        // Flags are read and cleared together so changes made meanwhile schedule another pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one record even if setVariable runs
        // meanwhile.
        AmountRecord amountRecord = this.amountRecord;
        // Bit 1 marks a new record, bit 2 a full invalidate; either rebinds every view.
        long recordFlags = 3 & flags;
        if (recordFlags != 0) {
            // A null record still produces text: count 0 with null name, amount and image.
            if (amountRecord != null) {
                money = amountRecord.typeSumMoney;
                count = amountRecord.count;
                typeName = amountRecord.typeName;
                imgName = amountRecord.imgName;
            } else {
                count = 0;
                money = null;
                typeName = null;
                imgName = null;
            }
            // Count text is the number followed by the record_item string, e.g. count 3 gives "3"
            // then that string. It is read from the view's resources so it follows the current
            // configuration.
            countText = new StringBuilder().append(Integer.valueOf(count)).append(mboundView4.getResources().getString(R.string.record_item)).toString();
        } else {
            money = null;
            countText = null;
            typeName = null;
            imgName = null;
        }
        // The same test as above: with neither bit set, no view is written, and the nulls from the
        // else branch are never used.
        if (recordFlags != 0) {
            // Utils.setImage clears the icon when imgName is null or names no drawable.
            Utils.setImage(this.icon, imgName);
            TextViewBindingAdapter.setText(this.mboundView2, typeName);
            // Amount text starts with the temp string, then the converted amount; it is rebuilt on
            // every pass, even with a null amount.
            this.mboundView3.setText(new StringBuilder(this.mboundView3.getResources().getString(R.string.temp)).append(Utils.formatMoney(money)).toString());
            TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen.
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
            // Assigns rather than ORs, so a pending bit 1 is replaced; bit 2 alone still passes
            // the 3 mask, so no rebind is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 10 is accepted; the cast expects an AmountRecord or null.
        if (10 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here, before any flag is set.
        this.amountRecord = (AmountRecord) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property 10 are notified once the flag is set; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
