/*
 * Abstract binding that exposes two RecyclerViews, firstList and secondList, as non-null final
 * fields. Its constructor registers zero observed fields and keeps whatever lists the subclass
 * supplies.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckJobFgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    public CheckJobFgBinding(Object _bindingComponent, View _root
        , RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
    }

}
