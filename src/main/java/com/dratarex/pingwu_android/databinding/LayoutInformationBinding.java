/*
 * Abstract binding holding a title text view and a value text view as final fields. Both are
 * assigned once by the constructor, and the base tracks no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutInformationBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView valueView;

    public LayoutInformationBinding(Object _bindingComponent, View _root,
            TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

}
