/*
 * Holds the list, swipe layout and empty image of a hot-article fragment layout, plus a nullable
 * visible flag that a subclass applies to the image. The constructor takes the root first and the
 * binding component last, unlike its sibling bindings. It then passes them to ViewDataBinding in
 * that class's own order.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HotArtFgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Null until setVisible stores a value, and this class has no getter for it.
   */
  public Boolean mVisible;

  public HotArtFgBinding(View _root, ImageView emptyImage, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Object _bindingComponent) {
    // Zero local observable fields, so there is nothing for field-change tracking to watch.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyImage = emptyImage;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
