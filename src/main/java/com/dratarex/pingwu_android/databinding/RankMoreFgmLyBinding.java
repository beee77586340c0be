/*
 * Holds an empty-state image, a list and its swipe-refresh container, plus a nullable Boolean that
 * the implementation applies through setVisible. The constructor takes the root first and the
 * binding component last, passing zero observable fields to ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RankMoreFgmLyBinding extends ViewDataBinding {
  public final ImageView emptyImage;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until set; the implementation in this package unboxes null as false.
   */
  public Boolean visible;

  public RankMoreFgmLyBinding(View _root, ImageView emptyImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVisible(Boolean visible);
}
