/*
 * Declares the binding's view references, an icon and a RecyclerView, plus a nullable Boolean
 * visible that subclasses must update through setVisible. The constructor takes the root first and
 * the binding component last.
 */
package com.dratarex.pingwu_android.databinding;

public abstract class FansFgLayBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setVisible(java.lang.Boolean visible);
    public Boolean visible;
    public final android.widget.ImageView icon;
    public final androidx.recyclerview.widget.RecyclerView list;
    public FansFgLayBinding(android.view.View _root
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView list
        , Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.list = list;
    }
}
