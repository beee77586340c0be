/*
 * Wraps a root view that has no child view references and no observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductSearchTop4Binding extends ViewDataBinding {
    public ProductSearchTop4Binding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
