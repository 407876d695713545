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

/**
 * Like RecordItemBinding, but the date view sits in slot 1 and a second variable, showDate (id 4),
 * controls its visibility. Record is id 7.
 */
public class RecordBooleanItemBinding extends RecordListItemBindingBase {
    private static final SparseIntArray viewIdMap;
    private final LinearLayout container;
    private long dirtyFlags;
    private final TextView dateText;
    private final ImageView iconImage;
    private final TextView nameText;
    private final TextView remarkText;
    private final TextView typeText;
    private final TextView amountText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.item_title_layout, 7);
    }

    public RecordBooleanItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private RecordBooleanItemBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (LinearLayout) objArr[7]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.dateText = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.iconImage = imageView;
        imageView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.nameText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[4];
        this.remarkText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[5];
        this.typeText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[6];
        this.amountText = textView5;
        textView5.setTag(null);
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
        RecordWithType recordWithType = this.record;
        Boolean bool = this.showDate;
        String format = null;
        // bit 0: record changed, bit 1: showDate changed, bit 2: full rebind
        long j2 = j & 5;
        String remark;
        String imgName;
        String name;
        BigDecimal money;
        String typeString;
        if (j2 != 0) {
            List<RecordType> list;
            Date date;
            if (recordWithType != null) {
                list = recordWithType.mRecordTypes;
                money = recordWithType.money;
                date = recordWithType.time;
                remark = recordWithType.remark;
            } else {
                remark = null;
                list = null;
                money = null;
                date = null;
            }
            // A null list is handled, but a non-null list must hold at least one record type.
            RecordType recordType = list != null ? list.get(0) : null;
            format = DateFormats.recordTimeFormat.format(date);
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
            // Type 0, including a missing record type, picks the expense label. Any other value
            // picks income.
            boolean isZeroType = type == 0;
            if (j2 != 0) {
                // Bits 8 and 16 stay in the local copy and miss both the 5 and 6 masks, so they
                // change nothing below.
                j |= isZeroType ? 16L : 8L;
            }
            typeString = isZeroType ? this.typeText.getResources().getString(R.string.record_expense) : this.typeText.getResources().getString(R.string.record_income);
        } else {
            remark = null;
            name = null;
            typeString = null;
            money = null;
            imgName = null;
        }
        // Mask 6 means showDate changed or a full rebind. The record bit alone never touches date
        // visibility.
        long j3 = j & 6;
        // A null showDate counts as false.
        boolean show = j3 != 0 && bool != null ? bool.booleanValue() : false;
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.dateText, format);
            Utils.setImage(this.iconImage, imgName);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextView textView = this.remarkText;
            textView.setText(remark);
            textView.setVisibility(TextUtils.isEmpty(remark) ? 8 : 0);
            TextViewBindingAdapter.setText(this.typeText, typeString);
            this.amountText.setText(Utils.formatMoney(money));
        }
        // This runs apart from the text block, so changing only showDate leaves every text as it
        // was.
        if (j3 != 0) {
            Utils.setVisible(this.dateText, show);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both masks, so a full rebind writes all texts and the date visibility.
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
        // Each accepted id sets its own dirty bit: 1 for record and 2 for showDate.
        if (7 == i) {
            this.record = (RecordWithType) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            if (4 != i) {
                return false;
            }
            this.showDate = (Boolean) obj;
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
