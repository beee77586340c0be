/*
 * Holds a Boolean articleState alongside a root view only; no child views are referenced and no
 * observed fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PushArticleLay1Binding extends ViewDataBinding {
    public Boolean articleState;

    public PushArticleLay1Binding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
