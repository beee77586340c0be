/*
 * Abstract binding base that exposes the layout's one text view and holds the text string; the
 * subclass must implement setText to store it and schedule a rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemTvBinding extends ViewDataBinding {
    public String mText;

    public final TextView textView;

    public ListItemTvBinding(Object _bindingComponent, View _root, TextView textView){
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
