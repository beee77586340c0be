/*
 * Exposes an empty-state image, a RecyclerView and a SwipeRefreshLayout, plus a Boolean mVisible
 * that subclasses set through setVisible.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class UserSearchFgBinding extends ViewDataBinding {

  public Boolean mVisible;

  public final ImageView ivNoData;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes the root view first and the binding component last, unlike the other bindings here. It
   * then passes them to ViewDataBinding with 0 tracked fields.
   */
  public UserSearchFgBinding(View _root, ImageView ivNoData, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVisible(Boolean visible);
}
