/*
 * Holds the image, header, list and refresh-layout handles passed in by the subclass. It also
 * holds a nullable visibility flag that the subclass's setVisible stores and applies to the left
 * image.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityDoingsBinding extends ViewDataBinding {
    /**
     * Null is allowed and is treated as false when bound.
     */
    public Boolean mVisible;
    public ActivityDoingsBinding(Object _bindingComponent, View _root
        , ImageView leftImage, ImageView rightImage
        , LinearLayout headerLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        // No observed-field slots, so visibility changes flow only through setVisible.
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setVisible(Boolean Visible);
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
}
