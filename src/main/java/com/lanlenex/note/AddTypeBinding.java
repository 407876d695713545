/*
 * Abstract data binding for an add-type list item, keeping the container, check icon and type icon
 * views together with the AddTypeItem that a subclass renders from.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.ui.addtype.AddTypeItem;

public abstract class AddTypeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView typeIcon;

    @Nullable
    protected AddTypeItem addType;

    /**
     * Views arrive as checkIcon, typeIcon, container, which is not the field order, so subclasses
     * must pass them in this sequence.
     */
    protected AddTypeBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkIcon, ImageView typeIcon, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.typeIcon = typeIcon;
        this.container = container;
    }

}
