/*
 * Bundles final references to one layout's views behind ViewDataBinding: a scroll container, a bar
 * chart, a pie chart, two images, a list, a title bar and three text views. It also carries one
 * nullable Boolean variable. The protected constructor fixes every view once. The Boolean changes
 * only through the abstract setVisible, so the implementing subclass decides how it reaches the
 * views.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.CustomBarChart;
import com.dratarex.pingwu_android.widget.CustomPieChart;
import com.dratarex.pingwu_android.widget.VerticalNestedScrollView;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityPortraitDetailsBinding extends ViewDataBinding {
  @NonNull
  public final VerticalNestedScrollView layoutContent;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final CustomPieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvName;

  /**
   * Nothing in this class assigns it, so it starts as null. Any code that unboxes it must check
   * for null first, because unboxing null throws NullPointerException.
   */
  @Nullable
  protected java.lang.Boolean mVisible;

  protected ActivityPortraitDetailsBinding(Object _bindingComponent, View _root, VerticalNestedScrollView layoutContent, CustomBarChart barChart, ImageView ivBrandLogo, ImageView ivLoading, CustomPieChart pieChart, RecyclerView recyclerView, TitleLayout titleBar, TextView tvReview, TextView tvRank, TextView tvName) {
    // Passing zero reserves no local observable-field slots in ViewDataBinding for this binding.
    super(_bindingComponent, _root, 0);
    this.layoutContent = layoutContent;
    this.barChart = barChart;
    this.ivBrandLogo = ivBrandLogo;
    this.ivLoading = ivLoading;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvReview = tvReview;
    this.tvRank = tvRank;
    this.tvName = tvName;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean visible);
}
