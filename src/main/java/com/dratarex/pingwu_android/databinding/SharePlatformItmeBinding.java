/*
 * Abstract base binding for an item with an icon image view and a label text view, both final and
 * set once in the constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SharePlatformItmeBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    public SharePlatformItmeBinding(Object _bindingComponent, View _root
        , android.widget.ImageView icon
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

}
