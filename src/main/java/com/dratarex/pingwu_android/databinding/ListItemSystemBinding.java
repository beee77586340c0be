/*
 * Abstract binding base that keeps the layout's single text view and the content string its
 * subclass renders on each rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemSystemBinding extends ViewDataBinding {
    public String mContent;

    public final TextView textView;

    public ListItemSystemBinding(View _root, TextView textView, Object _bindingComponent){
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
