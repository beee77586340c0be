package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dratarex.pingwu_android.widget.ShowImageWebView;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class TrendsDetailsLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandContent;

  @NonNull
  public final TitleLayout brandTitleLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ImageView ivgLy;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ShowImageWebView webView;

  @Nullable
  protected com.dratarex.pingwu_android.entity.find.FindListBean findListBean;

  @Nullable
  protected java.lang.Boolean commentsVisible;

  protected TrendsDetailsLayBinding(Object _bindingComponent, View _root, LinearLayout brandContent, TitleLayout brandTitleLayout, ConsecutiveScrollerLayout scrollerLayout, ImageView ivgLy, ImageView indicatorImage, RecyclerView recyclerView, RelativeLayout relativeLayout6, SwipeRefreshLayout swipeRefreshLayout, TextView times, TextView titles, TextView tvLy, TextView commentCountText, ShowImageWebView webView) {
    super(_bindingComponent, _root, 0);
    this.brandContent = brandContent;
    this.brandTitleLayout = brandTitleLayout;
    this.scrollerLayout = scrollerLayout;
    this.ivgLy = ivgLy;
    this.indicatorImage = indicatorImage;
    this.recyclerView = recyclerView;
    this.relativeLayout6 = relativeLayout6;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.times = times;
    this.titles = titles;
    this.tvLy = tvLy;
    this.commentCountText = commentCountText;
    this.webView = webView;
  }

  public abstract void setFindListBean(@Nullable com.dratarex.pingwu_android.entity.find.FindListBean findListBean);

  public abstract void setCommentsVisible(@Nullable java.lang.Boolean commentsVisible);
}
