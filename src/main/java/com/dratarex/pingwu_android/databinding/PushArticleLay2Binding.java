/*
 * Declares the showProgress value its implementation binds, and passes zero observed fields to
 * ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PushArticleLay2Binding extends ViewDataBinding {
    public Boolean showProgress;


    public PushArticleLay2Binding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
