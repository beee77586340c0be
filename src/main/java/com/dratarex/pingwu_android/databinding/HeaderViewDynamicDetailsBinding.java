/*
 * Abstract binding base for a dynamic-details header that exposes the name TextView and holds the
 * FindListBean variable the subclass binds.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.entity.find.FindListBean;

public abstract class HeaderViewDynamicDetailsBinding extends ViewDataBinding {

    public final TextView nameText;

    /**
     * Set through setVariable with id 10 and read by executeBindings. It may be null.
     */
    public FindListBean mFindListBean;

    public HeaderViewDynamicDetailsBinding(Object _bindingComponent, View _root, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
    }

}
