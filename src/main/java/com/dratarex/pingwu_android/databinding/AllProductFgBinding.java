/*
 * Holds a RecyclerView and a LinearLayoutCompat container, each set once. ViewDataBinding is given
 * 0 observed fields, so no field change can trigger a rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AllProductFgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat container;

    public AllProductFgBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
        LinearLayoutCompat container) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
