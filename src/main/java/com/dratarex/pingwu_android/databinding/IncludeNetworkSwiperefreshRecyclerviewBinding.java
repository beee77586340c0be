/*
 * Holds the empty image, list and swipe layout of a network list layout, plus a nullable visible
 * flag that a subclass applies. The constructor takes the root first and the binding component
 * last, then passes them to ViewDataBinding in that class's order.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class IncludeNetworkSwiperefreshRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until the subclass's setVisible stores a value, and this class declares no getter for it.
   */
  public Boolean mVisible;

  public IncludeNetworkSwiperefreshRecyclerviewBinding(View _root, ImageView emptyImage,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Object _bindingComponent) {
    // Zero local observable fields are declared, so no field-change tracking happens.
    super(_bindingComponent, _root, 0);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
