/*
 * Base handle for a layout with no bound child views; it gives ViewDataBinding zero observable
 * fields to track.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReportLayBinding extends ViewDataBinding {
    public ReportLayBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
