/*
 * Typed handle exposing a single RadioGroup from its layout; a subclass finds the group and the
 * constructor keeps it in a final field.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewChildHeaderStyleBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public ReviewChildHeaderStyleBinding(Object _bindingComponent, View _root
        , RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, 0);
        this.radioGroup = radioGroup;
    }
}
