/*
 * Base handle for a layout with no exposed child views; it gives ViewDataBinding zero tracked
 * observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListLayoutBinding extends ViewDataBinding {
    public SearchListLayoutBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
