/*
 * Holds nine views of a list screen: two ImageViews, two ConstraintLayouts, the llTrendsTime
 * LinearLayout with the tvTrendsTime TextView, a LoadingLayout, a SwipeRefreshLayout and a
 * RecyclerView. No model variable is declared, so refresh, loading state and list content are
 * driven from the hosting code.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public abstract class NewsListLyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivArrow;

  /**
   * There are two separate views with loading-related names: this ConstraintLayout and the
   * LoadingLayout stateLayout below. Nothing here ties their visibility together.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final LinearLayout llTrendsTime;

  @NonNull
  public final LoadingLayout stateLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTrendsTime;

  /**
   * Stores the nine views unchecked. The two ConstraintLayout arguments and the two ImageView
   * arguments share types, so their order at the call site matters.
   */
  protected NewsListLyBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivArrow, ConstraintLayout loadingView, LinearLayout llTrendsTime, LoadingLayout stateLayout, ConstraintLayout titleLayout, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView tvTrendsTime) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivArrow = ivArrow;
    this.loadingView = loadingView;
    this.llTrendsTime = llTrendsTime;
    this.stateLayout = stateLayout;
    this.titleLayout = titleLayout;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.tvTrendsTime = tvTrendsTime;
  }
}
