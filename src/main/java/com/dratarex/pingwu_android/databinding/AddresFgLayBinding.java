/*
 * Holds one RecyclerView. The constructor takes the root first and the binding component last,
 * then reorders them for ViewDataBinding with 0 observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddresFgLayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public AddresFgLayBinding(View _root, RecyclerView recyclerView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
