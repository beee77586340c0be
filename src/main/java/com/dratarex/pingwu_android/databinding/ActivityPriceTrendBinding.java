package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.CustomBgButton;
import com.dratarex.pingwu_android.widget.CustomLineChart;
import com.dratarex.pingwu_android.widget.VerticalNestedScrollView;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityPriceTrendBinding extends ViewDataBinding {
  @NonNull
  public final VerticalNestedScrollView allContent;

  @NonNull
  public final CustomBgButton cbbHigh;

  @NonNull
  public final CustomBgButton cbbLow;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final CustomLineChart lcLineChart;

  @NonNull
  public final ImageView visibleImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclersx;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggle;

  @Nullable
  protected java.lang.Boolean mVisible;

  protected ActivityPriceTrendBinding(Object _bindingComponent, View _root, VerticalNestedScrollView allContent, CustomBgButton cbbHigh, CustomBgButton cbbLow, ImageView ivBrandLogo, ImageView ivTips, CustomLineChart lcLineChart, ImageView visibleImageView, RecyclerView recyclerView, RecyclerView recyclersx, TitleLayout titleLayout, TextView tv2, TextView tvContent, TextView tvTitle, TextView tvToggle) {
    super(_bindingComponent, _root, 0);
    this.allContent = allContent;
    this.cbbHigh = cbbHigh;
    this.cbbLow = cbbLow;
    this.ivBrandLogo = ivBrandLogo;
    this.ivTips = ivTips;
    this.lcLineChart = lcLineChart;
    this.visibleImageView = visibleImageView;
    this.recyclerView = recyclerView;
    this.recyclersx = recyclersx;
    this.titleLayout = titleLayout;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToggle = tvToggle;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean visible);
}
