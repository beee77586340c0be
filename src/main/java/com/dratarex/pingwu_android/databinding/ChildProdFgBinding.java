/*
 * Base type for a product-list fragment layout. It holds a RecyclerView, an empty-state ImageView
 * and a SwipeRefreshLayout, plus the showEmpty value that implementing classes store through
 * setShowEmpty and read when they rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ChildProdFgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setShowEmpty is first called; the implementing class unboxes it with null read as
   * false.
   */
  public Boolean mShowEmpty;

  /**
   * emptyImage comes before recyclerView in the parameters, unlike the field order.
   */
  public ChildProdFgBinding(View _root, ImageView emptyImage, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyImage = emptyImage;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);
}
