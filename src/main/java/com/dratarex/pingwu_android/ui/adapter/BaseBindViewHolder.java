/*
 * Carries a row's ViewDataBinding; getBinding returns null until BaseBindAdapter assigns the field
 * right after inflating.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseBindViewHolder extends BaseViewHolder {

    public BaseBindViewHolder(View view){
        super(view);
    }

    public ViewDataBinding binding;

    @Override
    public final ViewDataBinding getBinding() {
        return binding;
    }
}
