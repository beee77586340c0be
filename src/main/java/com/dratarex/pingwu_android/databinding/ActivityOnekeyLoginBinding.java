/*
 * Base binding for a layout that exposes no views beyond its root and tracks no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnekeyLoginBinding extends ViewDataBinding {
    public ActivityOnekeyLoginBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
