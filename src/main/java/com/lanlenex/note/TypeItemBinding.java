/*
 * Abstract data binding for a type cell. It holds four views and the RecordType variable that a
 * generated subclass writes into them.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.database.entity.RecordType;

/**
 * Views of a type cell plus the recordType variable. View fields are final and assigned once, so
 * constructor argument order decides which view lands where.
 */
public abstract class TypeItemBinding extends ViewDataBinding {

    // views
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final LinearLayout container;
    public final TextView label;

    // variables
    protected RecordType recordType;

    /**
     * olderObject and localFieldCount go unchanged to ViewDataBinding. TypeItemBindingImpl passes
     * the icons swapped against their layout indexes: slot 2 becomes leadingIcon and slot 1
     * trailingIcon.
     */
    protected TypeItemBinding(Object olderObject, View root, int localFieldCount, ImageView leadingIcon,
                                 ImageView trailingIcon, LinearLayout container, TextView label) {
        super(olderObject, root, localFieldCount);

        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.container = container;
        this.label = label;
    }

}
