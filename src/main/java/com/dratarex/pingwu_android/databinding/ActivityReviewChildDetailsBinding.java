/*
 * Holds final references to the 24 views of one layout, such as lists, a scrolling container, a
 * refresh layout, a flow layout, images and text. It also carries two nullable variables, a
 * Boolean and a ProductReviewBean, each with an abstract setter. The views are fixed at
 * construction. The two variables start null and change only through setVisible and
 * setProductReviewBean, whose effect on the views the implementing subclass defines.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;

public abstract class ActivityReviewChildDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civUser;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final android.widget.TextView tvWriteComment;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBrandLogo;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.LinearLayout layoutCommentTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mediaGridview;

  @NonNull
  public final android.widget.ImageView recdetLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPortrait;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Typed as FlowContentLayout, not RecyclerView, despite sharing the rv prefix with rvComment and
   * rvPortrait. Code written against those fields does not carry over without checking this type's
   * own methods.
   */
  @NonNull
  public final com.dratarex.pingwu_android.widget.FlowContentLayout rvLabel;

  /**
   * Typed as ConstraintLayout, whereas other titleBar fields in this set are TitleLayout, so
   * TitleLayout methods are not available on it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.TextView tvCollection;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.view.View labelLine;

  /**
   * This is null until a subclass stores a value. Treat null, true and false as separate states,
   * and check for null before unboxing.
   */
  @Nullable
  protected Boolean visible;

  /**
   * Also null at first. Because the setter accepts null, any code reading this bean's properties
   * must handle the null case.
   */
  @Nullable
  protected ProductReviewBean productReviewBean;

  /**
   * Positional order matters. tvContent through tvScore are eight consecutive TextView parameters,
   * and rvComment and rvPortrait are adjacent RecyclerViews, so a swap compiles but binds the
   * wrong view.
   */
  protected ActivityReviewChildDetailsBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout layoutBottom, de.hdodenhof.circleimageview.CircleImageView civUser, com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollView, android.widget.TextView tvWriteComment, android.widget.ImageView ivBack, android.widget.ImageView ivBrandLogo, android.widget.ImageView ivMore, android.widget.LinearLayout layoutCommentTitle, androidx.recyclerview.widget.RecyclerView mediaGridview, android.widget.ImageView recdetLoading, androidx.recyclerview.widget.RecyclerView rvComment, androidx.recyclerview.widget.RecyclerView rvPortrait, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.dratarex.pingwu_android.widget.FlowContentLayout rvLabel, androidx.constraintlayout.widget.ConstraintLayout titleBar, android.widget.TextView tvContent, android.widget.TextView tvLike, android.widget.TextView tvComment, android.widget.TextView tvCommentCount, android.widget.TextView tvCollection, android.widget.TextView tvProductName, android.widget.TextView tvUserName, android.widget.TextView tvScore, android.view.View labelLine) {
    super(_bindingComponent, _root, 0);
    this.layoutBottom = layoutBottom;
    this.civUser = civUser;
    this.scrollView = scrollView;
    this.tvWriteComment = tvWriteComment;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivMore = ivMore;
    this.layoutCommentTitle = layoutCommentTitle;
    this.mediaGridview = mediaGridview;
    this.recdetLoading = recdetLoading;
    this.rvComment = rvComment;
    this.rvPortrait = rvPortrait;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCollection = tvCollection;
    this.tvProductName = tvProductName;
    this.tvUserName = tvUserName;
    this.tvScore = tvScore;
    this.labelLine = labelLine;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  /**
   * Like setVisible, it has no body here, so the implementing subclass defines what happens to the
   * passed bean.
   */
  public abstract void setProductReviewBean(@Nullable ProductReviewBean productReviewBean);
}
