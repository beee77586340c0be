/*
 * Base binding for a trends layout. It holds an image view, a swipe-refresh container, a list and
 * a text view, plus a nullable visible flag whose setter subclasses implement in order to drive a
 * rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PrandTrendsFgBinding extends ViewDataBinding {
  /**
   * Null until set; the implementation unboxes null as false.
   */
  public Boolean visible;
  // Basic views (ImageViews, etc) that are referenced by this layout.
  public final ImageView imageView;
  public final SwipeRefreshLayout swipeRefresh;
  public final RecyclerView recyclerView;
  public final TextView textView;

  public PrandTrendsFgBinding(Object bindingComponent, View root
      , ImageView imageView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView textView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Called from setVariable when the visible variable id is passed.
   */
  public abstract void setVisible(Boolean visible);
}
