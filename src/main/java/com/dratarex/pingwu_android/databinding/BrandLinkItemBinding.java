/*
 * Base binding for a link item with a RelativeLayout container, an icon image and a label text;
 * the constructor takes them in container, icon, label order and tracks no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BrandLinkItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView label;

    public BrandLinkItemBinding(Object _bindingComponent, View _root, RelativeLayout container, ImageView icon,
            TextView label) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
