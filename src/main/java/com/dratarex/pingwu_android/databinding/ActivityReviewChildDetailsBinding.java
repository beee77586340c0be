package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;

public abstract class ActivityReviewChildDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civUser;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout coscl;

  @NonNull
  public final android.widget.TextView detailPageDoComment;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBrandLogo;

  @NonNull
  public final android.widget.ImageView ivRightMenu;

  @NonNull
  public final android.widget.LinearLayout lineSourceCode;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mediaGridview;

  @NonNull
  public final android.widget.ImageView visibleImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.dratarex.pingwu_android.widget.FlowContentLayout tagRecycler;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvPl;

  @NonNull
  public final android.widget.TextView commentNumTv;

  @NonNull
  public final android.widget.TextView tvSc;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleText;

  @NonNull
  public final android.widget.TextView tvZhNum;

  @NonNull
  public final android.view.View viewFlos;

  @Nullable
  protected Boolean visible;

  @Nullable
  protected ProductReviewBean productReviewBean;

  protected ActivityReviewChildDetailsBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, de.hdodenhof.circleimageview.CircleImageView civUser, com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout coscl, android.widget.TextView detailPageDoComment, android.widget.ImageView ivBack, android.widget.ImageView ivBrandLogo, android.widget.ImageView ivRightMenu, android.widget.LinearLayout lineSourceCode, androidx.recyclerview.widget.RecyclerView mediaGridview, android.widget.ImageView visibleImage, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView1, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.dratarex.pingwu_android.widget.FlowContentLayout tagRecycler, androidx.constraintlayout.widget.ConstraintLayout titleLayout, android.widget.TextView tvContent, android.widget.TextView tvLike, android.widget.TextView tvPl, android.widget.TextView commentNumTv, android.widget.TextView tvSc, android.widget.TextView tvTitle, android.widget.TextView tvTitleText, android.widget.TextView tvZhNum, android.view.View viewFlos) {
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.civUser = civUser;
    this.coscl = coscl;
    this.detailPageDoComment = detailPageDoComment;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivRightMenu = ivRightMenu;
    this.lineSourceCode = lineSourceCode;
    this.mediaGridview = mediaGridview;
    this.visibleImage = visibleImage;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagRecycler = tagRecycler;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvPl = tvPl;
    this.commentNumTv = commentNumTv;
    this.tvSc = tvSc;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
    this.tvZhNum = tvZhNum;
    this.viewFlos = viewFlos;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setProductReviewBean(@Nullable ProductReviewBean productReviewBean);
}
