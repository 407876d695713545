/*
 * Abstract data binding for a record type item, holding the bound RecordType and an int position
 * that the layout reads.
 */
package com.lanlenex.note;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlenex.note.database.entity.RecordType;

public abstract class RecordTypeItemBinding extends ViewDataBinding {
	protected RecordTypeItemBinding(Object _bindingComponent, View _root,
	int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	protected RecordType recordType;
	protected int position;

}
