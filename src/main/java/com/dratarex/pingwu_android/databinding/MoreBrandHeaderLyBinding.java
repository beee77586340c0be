/*
 * Abstract binding base that keeps one title text view of the layout, assigned once by the
 * constructor, with no bound variables or setters.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoreBrandHeaderLyBinding extends ViewDataBinding {
    public final TextView titleText;

    public MoreBrandHeaderLyBinding(Object _bindingComponent, View _root, TextView titleText){
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
