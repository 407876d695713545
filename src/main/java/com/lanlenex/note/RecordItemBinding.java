/*
 * Binds one record row that has no date-visibility switch. executeBindings copies the icon, type
 * name, remark, income-or-expense label, formatted amount and time of a RecordWithType into its
 * views. Setting the record through setVariable ORs bit 1 into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites all six views whenever the
 * record bit or the full-rebind bit 2 is set. The constructor ends in invalidateAll, so the first
 * pass fills the row.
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

public class RecordItemBinding extends RecordItemBindingBase {
    private static final SparseIntArray viewIdMap;
    private final LinearLayout container;
    private long dirtyFlags;
    private final ImageView iconImage;
    private final TextView nameText;
    private final TextView remarkText;
    private final TextView typeText;
    private final TextView amountText;
    private final TextView dateText;

    static {
        viewIdMap = new SparseIntArray();
        // The title layout has no binding expression; this entry maps its id to slot 7 so it
        // reaches the base constructor.
        viewIdMap.put(R.id.item_title_layout, 7);
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View view) {
        // Fills 8 slots: 0 is the outer layout, 1 to 6 are the bound views in the order icon,
        // name, remark, type, amount, date, and 7 is the title layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private RecordItemBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (LinearLayout) objArr[7]);
        // This -1 is overwritten straight away by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.iconImage = (ImageView) objArr[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) objArr[2];
        this.nameText.setTag(null);
        this.remarkText = (TextView) objArr[3];
        this.remarkText.setTag(null);
        this.typeText = (TextView) objArr[4];
        this.typeText.setTag(null);
        this.amountText = (TextView) objArr[5];
        this.amountText.setTag(null);
        this.dateText = (TextView) objArr[6];
        this.dateText.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag, so the view
        // can be mapped back to this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        // Snapshot-and-clear under the lock keeps a concurrent setVariable's bit for the next
        // pass, rather than wiping it after the views are written.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecordWithType recordWithType = this.record;
        // Starts as null because the else branch below does not assign it; with no record or
        // full-rebind bit, the image step is skipped anyway.
        String imgName = null;
        // bit 0: record changed, bit 1: full rebind
        long recordFlags = flags & 3;
        String remark;
        String timeText;
        String name;
        BigDecimal money;
        String typeString;
        if (recordFlags != 0) {
            List<RecordType> recordTypes;
            Date date;
            // A null record binds as null texts with the expense label, since the type then falls
            // back to 0.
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
            // Only the first RecordType is shown; a non-null list must not be empty, or get(0)
            // throws IndexOutOfBoundsException.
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
            // Type 0 picks record_expense and any other type picks record_income; for example,
            // type 1 shows the income label.
            boolean isZeroType = type == 0;
            if (recordFlags != 0) {
                flags |= isZeroType ? 8L : 4L;
            }
            typeString = isZeroType ? this.typeText.getResources().getString(R.string.record_expense) : this.typeText.getResources().getString(R.string.record_income);
        } else {
            remark = null;
            name = null;
            typeString = null;
            money = null;
            timeText = null;
        }
        // Same mask as recordFlags, so the six views are written only when the record changed or
        // on a full rebind; otherwise executeBindings leaves them as they were.
        if ((flags & 3) != 0) {
            Utils.setImage(this.iconImage, imgName);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.remarkText.setText(remark);
            // An empty or null remark hides the remark view.
            this.remarkText.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.typeText, typeString);
            this.amountText.setText(Utils.formatMoney(money));
            TextViewBindingAdapter.setText(this.dateText, timeText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the mask 3 in executeBindings covers it and so
            // rewrites every view.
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
        // Only variable id 7, the record, is accepted; any other id returns false without touching
        // dirtyFlags. A value of another type throws ClassCastException at the cast.
        if (7 != variableId) {
            return false;
        }
        this.record = (RecordWithType) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of property 7 before scheduling the pass that will read bit 1.
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields.
        return false;
    }
}
