/*
 * Abstract binding that exposes a ConstraintLayout and two TextViews as non-null final fields. Its
 * constructor registers zero observed fields with ViewDataBinding and stores the views passed in
 * by a subclass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckJobItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView firstText;

    public CheckJobItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, TextView secondText, TextView firstText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.secondText = secondText;
        this.firstText = firstText;
    }

}
