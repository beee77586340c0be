/*
 * Specializes BaseRecyclerAdapter for data binding. Each row is inflated as a binding of one fixed
 * layout and wrapped in a BaseBindViewHolder. The row is then filled by setting the whole item
 * into a single binding variable.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import com.dratarex.pingwu_android.R;

public class BaseBindAdapter<T> extends BaseRecyclerAdapter<T> {

    public final int layoutId;
    public final int variableId;

    public BaseBindAdapter(Context context, ArrayList<T> data){
        super(context, data);
        layoutId = R.layout.item_input_more_action;
        // Must match the variable id generated for the layout's binding variable, or setVariable
        // leaves the item unbound.
        variableId = 1;
    }

    /**
     * The cast assumes the holder came from onCreateDefViewHolder below. executePendingBindings
     * applies the value at once instead of on the next frame.
     */
    @Override
    final public void bindData(BaseViewHolder holder, Object item) {
        ((BaseBindViewHolder) holder).getBinding().setVariable(variableId, item);
        ((BaseBindViewHolder) holder).getBinding().executePendingBindings();
    }

    @Override
    final public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BaseBindViewHolder holder =  new BaseBindViewHolder(binding.getRoot());
        holder.binding = binding;
        return  holder;
    }
}
