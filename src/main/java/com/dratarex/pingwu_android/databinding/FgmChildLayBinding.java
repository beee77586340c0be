/*
 * Declares the binding's view references, a RecyclerView and an icon, and a nullable Boolean
 * visible that subclasses update through setVisible. The constructor takes the root first and the
 * binding component last.
 */
package com.dratarex.pingwu_android.databinding;

public abstract class FgmChildLayBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setVisible(java.lang.Boolean visible);
    public Boolean visible;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.ImageView icon;
    public FgmChildLayBinding(android.view.View _root
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView list
        , Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.icon = icon;
    }
}
