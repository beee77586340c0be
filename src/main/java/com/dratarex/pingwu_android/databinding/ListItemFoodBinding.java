/*
 * Declares the nutrition row binding, keeping three text views and the current
 * NutritionalDetailBean. getNutritionalDetail returns whatever the subclass's setNutritionalDetail
 * last stored, or null before any call.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.entity.home.NutritionalDetailBean;

public abstract class ListItemFoodBinding extends ViewDataBinding {

    public final TextView nutritionalText;
    public final TextView detailText;
    public final TextView nrvText;
    public NutritionalDetailBean mNutritionalDetail;

    public ListItemFoodBinding(Object _bindingComponent, View _root
        , TextView nutritionalText
        , TextView detailText
        , TextView nrvText
    ) {
        // The final 0 means no observable fields are tracked, so edits inside the bean do not
        // cause a rebind.
        super(_bindingComponent, _root, 0);
        this.nutritionalText = nutritionalText;
        this.detailText = detailText;
        this.nrvText = nrvText;
    }
    public NutritionalDetailBean getNutritionalDetail() {
        return mNutritionalDetail;
    }
    public abstract void setNutritionalDetail(NutritionalDetailBean NutritionalDetail);
}
