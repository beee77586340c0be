package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlator.lib_base.widgets.TitleLayout;

/**
 * Exposes the list, its pull-to-refresh wrapper and the title bar. The constructor order is
 * recyclerView, swipeRefreshLayout, titleLayout, and the subclass must pass slots to match.
 */
public abstract class ActivityZanFavorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TitleLayout titleLayout;

    public ActivityZanFavorBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TitleLayout titleLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleLayout = titleLayout;
    }
}
