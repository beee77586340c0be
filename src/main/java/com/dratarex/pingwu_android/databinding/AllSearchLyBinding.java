/*
 * Gives final access to an EditText, two ImageViews, a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout. The protected constructor sets each once, and the class declares no bindable
 * variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AllSearchLyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Typed as ImageView even though its ll prefix matches the LinearLayout field llAll, so code
   * must treat it as an ImageView.
   */
  @NonNull
  public final ImageView llSearch;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * llSearch and tvLeft are adjacent ImageViews, so their order must match or they swap silently.
   */
  protected AllSearchLyBinding(Object _bindingComponent, View _root, EditText etSearch, ImageView llSearch, ImageView tvLeft, LinearLayout llAll, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.tvLeft = tvLeft;
    this.llAll = llAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
