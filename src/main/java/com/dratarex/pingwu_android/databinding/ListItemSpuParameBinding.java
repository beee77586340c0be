/*
 * Keeps the title and value text views of one parameter row. With 0 observed fields passed to the
 * base, the row changes only when callers set these views.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemSpuParameBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;

    public ListItemSpuParameBinding(Object bindingComponent, View root,
                                    TextView titleView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

}
