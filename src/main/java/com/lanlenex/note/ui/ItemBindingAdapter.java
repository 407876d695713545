/*
 * A RecyclerView adapter that binds each row's data-binding layout to its item through one
 * variable id given at construction.
 */
package com.lanlenex.note.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list whose rows are one layout's binding, each given its item as one binding variable.
 */
public class ItemBindingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final int variableId;

    public ItemBindingAdapter(int layoutResId, int variableId) {
        // The adapter starts with no data; rows arrive through setNewData.
        super(layoutResId, null);
        this.variableId = variableId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // On recycled rows, bind returns the binding the view already has. executePendingBindings
        // applies the item now, before the row is drawn, rather than on the next frame.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
