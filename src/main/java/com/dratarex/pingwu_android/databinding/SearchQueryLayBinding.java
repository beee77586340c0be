/*
 * Abstract base binding with no view fields, holding one nullable Boolean loading value for its
 * subclass to read.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchQueryLayBinding extends ViewDataBinding {

    // variables
    public Boolean mLoading;

    public SearchQueryLayBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);

    }

}
