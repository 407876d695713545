/*
 * Abstract data binding for a layout that keeps an included title bar binding and a title text
 * view as public fields.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
	protected ContentBinding(Object _bindingComponent, View _root,
	int _localFieldCount, LayoutTitleBarBinding includedBinding,
			TextView titleText){
		super(_bindingComponent, _root, _localFieldCount);
		this.includedBinding = includedBinding;
		this.titleText = titleText;
	}
	/**
	 * Both view references are final, so they are fixed once the constructor has run.
	 */
	public final LayoutTitleBarBinding includedBinding;
	public final TextView titleText;

}
