/*
 * Abstract data-binding base with no view fields; passing 0 tells ViewDataBinding it observes no
 * local fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AtyWxentryBinding extends ViewDataBinding {

    public AtyWxentryBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
