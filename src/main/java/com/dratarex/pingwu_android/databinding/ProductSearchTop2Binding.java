/*
 * Holds the single RecyclerView of a layout as a final reference set by the constructor, and
 * tracks no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductSearchTop2Binding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ProductSearchTop2Binding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
