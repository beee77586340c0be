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
  public final ImageView ivTrendsTime;

  @NonNull
  public final ConstraintLayout lcyGjt;

  @NonNull
  public final LinearLayout llTrendsTime;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ConstraintLayout relativeLayout12;

  @NonNull
  public final SwipeRefreshLayout trendsFlush;

  @NonNull
  public final RecyclerView trendsRecycle;

  @NonNull
  public final TextView tvTrendsTime;

  protected NewsListLyBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivTrendsTime, ConstraintLayout lcyGjt, LinearLayout llTrendsTime, LoadingLayout loadingLayout, ConstraintLayout relativeLayout12, SwipeRefreshLayout trendsFlush, RecyclerView trendsRecycle, TextView tvTrendsTime) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivTrendsTime = ivTrendsTime;
    this.lcyGjt = lcyGjt;
    this.llTrendsTime = llTrendsTime;
    this.loadingLayout = loadingLayout;
    this.relativeLayout12 = relativeLayout12;
    this.trendsFlush = trendsFlush;
    this.trendsRecycle = trendsRecycle;
    this.tvTrendsTime = tvTrendsTime;
  }
}
