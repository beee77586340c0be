/*
 * Holds final references to a scroll container, a line chart, two custom buttons, two lists, a
 * title bar, three images and four text views, all assigned once in the protected constructor. It
 * also carries a nullable Boolean that changes only through the abstract setVisible. Callers read
 * the views directly, and the Boolean's effect on them is left to the implementing subclass.
 */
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
  public final VerticalNestedScrollView contentLayout;

  @NonNull
  public final CustomBgButton topPrice;

  @NonNull
  public final CustomBgButton lowPrice;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final ImageView priceLoading;

  @NonNull
  public final RecyclerView rvPriceList;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnSkuSelect;

  /**
   * This is null until a subclass stores a value. Treat null, true and false as three separate
   * states, and check for null before unboxing.
   */
  @Nullable
  protected java.lang.Boolean mVisible;

  /**
   * topPrice and lowPrice are both CustomBgButton, and rvPriceList and rvDate are both
   * RecyclerView. Swapping either pair compiles but binds each field to the wrong view, so the
   * argument order must match the fields exactly.
   */
  protected ActivityPriceTrendBinding(Object _bindingComponent, View _root, VerticalNestedScrollView contentLayout, CustomBgButton topPrice, CustomBgButton lowPrice, ImageView ivBrandLogo, ImageView btnTips, CustomLineChart lineChart, ImageView priceLoading, RecyclerView rvPriceList, RecyclerView rvDate, TitleLayout titleBar, TextView emptyView, TextView tvModel, TextView tvTitle, TextView btnSkuSelect) {
    // Zero local observable fields are reserved.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.topPrice = topPrice;
    this.lowPrice = lowPrice;
    this.ivBrandLogo = ivBrandLogo;
    this.btnTips = btnTips;
    this.lineChart = lineChart;
    this.priceLoading = priceLoading;
    this.rvPriceList = rvPriceList;
    this.rvDate = rvDate;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
    this.btnSkuSelect = btnSkuSelect;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean visible);
}
