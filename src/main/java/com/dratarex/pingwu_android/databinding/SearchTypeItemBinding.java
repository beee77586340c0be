/*
 * Abstract base binding for a row exposing one text view as label, passing 0 for observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchTypeItemBinding extends ViewDataBinding {

    public final android.widget.TextView label;
    public SearchTypeItemBinding(Object _bindingComponent, View _root
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

}
