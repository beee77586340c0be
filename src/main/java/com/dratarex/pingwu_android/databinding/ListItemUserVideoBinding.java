/*
 * Abstract binding base that keeps three views of the layout: the ConstraintLayout root, a
 * RoundImageView and a text view. All three are final and assigned once. Subclasses must pass them
 * in the order root, image, text.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.widget.RoundImageView;

public abstract class ListItemUserVideoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView infoText;

    public final RoundImageView thumbnail;

    public ListItemUserVideoBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RoundImageView thumbnail, TextView infoText){
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.infoText = infoText;
    }
}
