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
  public final VerticalNestedScrollView all;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView visibleImageView;

  @NonNull
  public final CustomPieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @Nullable
  protected java.lang.Boolean mVisible;

  protected ActivityPortraitDetailsBinding(Object _bindingComponent, View _root, VerticalNestedScrollView all, CustomBarChart barChart, ImageView ivBrandLogo, ImageView visibleImageView, CustomPieChart pieChart, RecyclerView recyclerView, TitleLayout titleLayout, TextView tvContent, TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.all = all;
    this.barChart = barChart;
    this.ivBrandLogo = ivBrandLogo;
    this.visibleImageView = visibleImageView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean visible);
}
