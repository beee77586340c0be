/*
 * Base binding for a trends item; it exposes no views and tracks no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrandTrendsItemBinding extends ViewDataBinding {

    public BrandTrendsItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
