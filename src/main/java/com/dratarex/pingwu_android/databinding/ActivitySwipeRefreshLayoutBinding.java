/*
 * Holds the recycler view, pull-to-refresh container and title bar of a list layout as public
 * final fields assigned once in the constructor. No observable local fields are declared, so the
 * base class gets 0.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySwipeRefreshLayoutBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.garlator.lib_base.widgets.TitleLayout titleLayout;

    public ActivitySwipeRefreshLayoutBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.garlator.lib_base.widgets.TitleLayout titleLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleLayout = titleLayout;
    }

}
