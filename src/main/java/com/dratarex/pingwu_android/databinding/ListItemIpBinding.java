/*
 * Declares the IP list row binding, holding an icon image, the IP text view, a divider view and
 * the current IP string that a subclass stores through setIp.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemIpBinding extends ViewDataBinding {

    public final View dividerView;
    public final ImageView iconView;
    public final TextView ipText;
    public String mIp;

    public ListItemIpBinding(Object _bindingComponent, View _root
        , ImageView iconView
        , TextView ipText
        , View dividerView
    ) {
        // The 0 registers no observable fields, so only a setIp call updates the row.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.ipText = ipText;
        this.dividerView = dividerView;
    }
    public abstract void setIp(String Ip);
}
