/*
 * Base for record-type item bindings: it exposes the container, icon and name views passed to its
 * constructor as public fields, and keeps the RecordType being shown in a protected field for
 * subclasses.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.database.entity.RecordType;

public abstract class RecordTypeItemBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView iconImage;
    public final TextView nameText;
    protected RecordType recordType;

    protected RecordTypeItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout container, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.nameText = nameText;
    }
}
