/*
 * Holds the views of a swipe-to-refresh list layout and a nullable Boolean for its empty-state
 * image. A subclass finds the views and passes them to the constructor. The subclass also decides
 * how setVisible stores the flag and schedules a rebind. getVisible returns the stored value
 * unchanged.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HistorySwiperefreshRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Stays null until setVisible stores a value, and getVisible returns it as is, null included.
   */
  public Boolean mVisible;

  public HistorySwiperefreshRecyclerviewBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ConstraintLayout container,
      SwipeRefreshLayout swipeRefresh, ImageView emptyImage) {
    // The trailing 0 tells ViewDataBinding that this binding watches no local observable fields,
    // so there is no field change to react to.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.container = container;
    this.swipeRefresh = swipeRefresh;
    this.emptyImage = emptyImage;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }
}
