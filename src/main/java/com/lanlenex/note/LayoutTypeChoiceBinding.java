/*
 * Holds the two radio buttons and their radio group from the type choice layout, stored once by
 * the constructor, as the base that the edit and list page bindings include as a child.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTypeChoiceBinding extends ViewDataBinding {

    // views
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioGroup radioGroup;

    protected LayoutTypeChoiceBinding(Object olderObject, View root, int localFieldCount, RadioButton firstButton,
                                      RadioButton secondButton, RadioGroup radioGroup) {
        super(olderObject, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.radioGroup = radioGroup;
    }

}
