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
        this.mDirtyFlags = -1;

        this.container.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.icon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.mboundView4 = textView3;
        textView3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        int i;
        BigDecimal bigDecimal;
        String str2;
        String str3;
        // Flags are read and cleared together so changes made meanwhile schedule another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AmountRecord amountRecord = this.amountRecord;
        // Bit 1 marks a new record, bit 2 a full invalidate; either rebinds every view.
        long j2 = 3 & j;
        if (j2 != 0) {
            // A null record still produces text: count 0 with null name, amount and image.
            if (amountRecord != null) {
                BigDecimal bigDecimal2 = amountRecord.typeSumMoney;
                int i2 = amountRecord.count;
                str2 = amountRecord.typeName;
                str3 = amountRecord.imgName;
                i = i2;
                bigDecimal = bigDecimal2;
            } else {
                i = 0;
                bigDecimal = null;
                str2 = null;
                str3 = null;
            }
            // Count text is the number followed by the record_item string, e.g. count 3 gives "3"
            // then that string. It is read from the view's resources so it follows the current
            // configuration.
            str = new StringBuilder().append(Integer.valueOf(i)).append(mboundView4.getResources().getString(R.string.record_item)).toString();
        } else {
            bigDecimal = null;
            str = null;
            str2 = null;
            str3 = null;
        }
        if (j2 != 0) {
            Utils.setImage(this.icon, str3);
            TextViewBindingAdapter.setText(this.mboundView2, str2);
            TextView textView2 = this.mboundView3;
            // Amount text starts with the temp string, then the converted amount; it is rebuilt on
            // every pass, even with a null amount.
            textView2.setText(new StringBuilder(textView2.getResources().getString(R.string.temp)).append(Utils.formatMoney(bigDecimal)).toString());
            TextViewBindingAdapter.setText(this.mboundView4, str);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only id 10 is accepted; the cast expects an AmountRecord or null.
        if (10 != variableId) {
            return false;
        }
        this.amountRecord = (AmountRecord) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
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
