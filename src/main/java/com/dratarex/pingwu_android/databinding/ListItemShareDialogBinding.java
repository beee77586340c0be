/*
 * Holds the icon and title views of one share-dialog entry. The base receives 0 observed fields,
 * so nothing here updates by itself, and callers set the views directly.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemShareDialogBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public ListItemShareDialogBinding(Object bindingComponent, View root, ImageView iconView,
                                      TextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
