/*
 * Abstract binding base that exposes no views and registers zero observable fields with the
 * superclass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWechatBinding extends ViewDataBinding {

    public FragmentWechatBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
