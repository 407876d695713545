/*
 * Binds one record row whose date line can be hidden. executeBindings copies the money, time,
 * remark and first type of a RecordWithType into six child views, and turns the showDate Boolean
 * into the date view's visibility. Each setter for record or showDate ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the view groups whose bits are set. The constructor ends in invalidateAll, so the
 * first pass rewrites every view.
 */
package com.lanlenex.note;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.database.entity.RecordWithType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class RecordBooleanItemBinding extends RecordListItemBindingBase {
    /**
     * Maps the id of the title layout, which has no binding expression, to slot 7 of the array
     * mapBindings fills, so the constructor can pass it to the base class.
     */
    private static final SparseIntArray viewIdMap;
    private final LinearLayout container;
    /**
     * Pending-change bits, read and written only while holding this object's lock.
     */
    private long dirtyFlags;
    private final TextView dateText;
    private final ImageView iconImage;
    private final TextView nameText;
    private final TextView remarkText;
    private final TextView typeText;
    private final TextView amountText;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_title_layout, 7);
    }

    public RecordBooleanItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree into an array of 8 slots: slot 0 is the outer
        // layout, slots 1 to 6 are the bound views (date, icon, name, remark, type, amount) and
        // slot 7 is the title layout from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private RecordBooleanItemBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (LinearLayout) objArr[7]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) objArr[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.container.setTag(null);
        this.dateText = (TextView) objArr[1];
        this.dateText.setTag(null);
        this.iconImage = (ImageView) objArr[2];
        this.iconImage.setTag(null);
        this.nameText = (TextView) objArr[3];
        this.nameText.setTag(null);
        this.remarkText = (TextView) objArr[4];
        this.remarkText.setTag(null);
        this.typeText = (TextView) objArr[5];
        this.typeText.setTag(null);
        this.amountText = (TextView) objArr[6];
        this.amountText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, which is how
        // the data binding library finds the existing binding for an already bound view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with the full-rebind bit 4 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        // Takes a snapshot of the bits and clears them in one locked step, so a setVariable call
        // made while the views are being written sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecordWithType recordWithType = this.record;
        Boolean showDate = this.showDate;
        String timeText = null;
        // bit 0: record changed, bit 1: showDate changed, bit 2: full rebind
        long recordFlags = flags & 5;
        String remark;
        String imgName;
        String name;
        BigDecimal money;
        String typeString;
        if (recordFlags != 0) {
            List<RecordType> recordTypes;
            Date date;
            // A null record leaves every value null and the type at 0, so the row still binds and
            // shows the expense label.
            if (recordWithType != null) {
                recordTypes = recordWithType.mRecordTypes;
                money = recordWithType.money;
                date = recordWithType.time;
                remark = recordWithType.remark;
            } else {
                remark = null;
                recordTypes = null;
                money = null;
                date = null;
            }
            // Only the first entry of mRecordTypes is shown, so a non-null list must hold at least
            // one entry, since List.get(0) throws IndexOutOfBoundsException on an empty list.
            RecordType recordType = recordTypes != null ? recordTypes.get(0) : null;
            timeText = DateFormats.recordTimeFormat.format(date);
            int type;
            if (recordType != null) {
                type = recordType.type;
                imgName = recordType.imgName;
                name = recordType.name;
            } else {
                name = null;
                imgName = null;
                type = 0;
            }
            // Type 0 selects the expense label and any other value selects the income label; for
            // example, a type of 1 yields record_income.
            boolean isZeroType = type == 0;
            if (recordFlags != 0) {
                flags |= isZeroType ? 16L : 8L;
            }
            typeString = isZeroType ? this.typeText.getResources().getString(R.string.record_expense) : this.typeText.getResources().getString(R.string.record_income);
        } else {
            remark = null;
            name = null;
            typeString = null;
            money = null;
            imgName = null;
        }
        // Mask 6 means a showDate change or a full rebind. For example, flags of 1 (only the
        // record changed) give 0 here, so the date visibility is left as it was.
        long showDateFlags = flags & 6;
        // The condition groups as (dirty && non-null), so a null showDate yields false; an
        // unchanged showDate also yields false, but that value goes unused because the visibility
        // step below is skipped.
        boolean show = showDateFlags != 0 && showDate != null ? showDate.booleanValue() : false;
        // Same mask as recordFlags: a record change or a full rebind rewrites all six record views
        // together.
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.dateText, timeText);
            Utils.setImage(this.iconImage, imgName);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.remarkText.setText(remark);
            // A null or empty remark sets the remark view to GONE, so it takes no space in the
            // row.
            this.remarkText.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.typeText, typeString);
            this.amountText.setText(Utils.formatMoney(money));
        }
        if (showDateFlags != 0) {
            // Runs after the date text is set, so on a full rebind the text and its visibility are
            // both applied in the same pass.
            Utils.setVisible(this.dateText, show);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes both masks in
            // executeBindings non-zero, so the other bits would add nothing.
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
        // Variable id 7 is the record and id 4 is showDate; any other id returns false and leaves
        // dirtyFlags untouched. A value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            this.record = (RecordWithType) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Notifies listeners of property 7, then schedules the pass that reads bit 1.
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            if (4 != variableId) {
                return false;
            }
            this.showDate = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(4);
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
