/*
 * Declares the binding's view references, an icon, a RecyclerView and a SwipeRefreshLayout, along
 * with a nullable Boolean visible that subclasses update through setVisible.
 */
package com.dratarex.pingwu_android.databinding;

public abstract class FgSearchLayBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setVisible(java.lang.Boolean visible);
    public Boolean visible;
    public final android.widget.ImageView icon;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public FgSearchLayBinding(android.view.View _root
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , Object _bindingComponent
        ) {
        // The root comes first and the binding component last in this constructor; the 0 means no
        // local fields are observed.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
