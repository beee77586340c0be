/*
 * Abstract data binding base with no view fields and no observer slots.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    public FragmentMessageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
