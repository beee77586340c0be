/*
 * Holds the views of a trends detail page and two bound variables. A title bar sits over a
 * ConsecutiveScrollerLayout inside a SwipeRefreshLayout, holding a header, title, time, source and
 * comment count texts, a ShowImageWebView for content and a RecyclerView. The Boolean flag and the
 * FindListBean are set through abstract setters. Two concrete methods give other names to members
 * that already exist, so callers written against those names work without knowing the fields.
 */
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
  public final LinearLayout headerLayout;

  @NonNull
  public final TitleLayout titleBar;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ShowImageWebView contentView;

  /**
   * The constructor leaves findListBean null until setFindListBean is called.
   */
  @Nullable
  protected com.dratarex.pingwu_android.entity.find.FindListBean findListBean;

  /**
   * Starts null, which is a third state besides true and false. Both setCommentsVisible and
   * setLoading write this one value.
   */
  @Nullable
  protected java.lang.Boolean commentsVisible;

  protected TrendsDetailsLayBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, TitleLayout titleBar, ConsecutiveScrollerLayout scrollerLayout, ImageView ivgLy, ImageView indicatorImage, RecyclerView recyclerView, RelativeLayout relativeLayout6, SwipeRefreshLayout swipeRefreshLayout, TextView tvTime, TextView tvTitle, TextView tvSource, TextView commentCountText, ShowImageWebView contentView) {
    // A local field count of 0 means neither variable is an observable field, so new values reach
    // the views only through the setters.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.scrollerLayout = scrollerLayout;
    this.ivgLy = ivgLy;
    this.indicatorImage = indicatorImage;
    this.recyclerView = recyclerView;
    this.relativeLayout6 = relativeLayout6;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
    this.commentCountText = commentCountText;
    this.contentView = contentView;
  }

  /**
   * The abstract declaration fixes only the signature, and null is an accepted argument.
   */
  public abstract void setFindListBean(@Nullable com.dratarex.pingwu_android.entity.find.FindListBean findListBean);

  public abstract void setCommentsVisible(@Nullable java.lang.Boolean commentsVisible);

  /** TrendsDetailsHeightListener's name for the scroller the page content sits in. */
  @NonNull
  public ConsecutiveScrollerLayout getRootLayout() {
    // Returns the very object in scrollerLayout, so both names refer to one view.
    return scrollerLayout;
  }

  /** TrendsDetailsHeightListener's name for variable 13 (showLoading), which shows the loading image. */
  public void setLoading(@Nullable java.lang.Boolean loading) {
    // Forwards the value unchanged. Because both methods write the same state, whichever of
    // setLoading or setCommentsVisible runs last decides the value.
    setCommentsVisible(loading);
  }
}
