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
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemReviewChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final LinearLayout clFlexbox;

  @NonNull
  public final ImageView mboundView2;

  @NonNull
  public final LinearLayout fansZeroLayout;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RecyclerView mediaGridview;

  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView tvDateAndSku;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValueName1;

  @NonNull
  public final TextView tvValueName2;

  @NonNull
  public final TextView tvValueName3;

  @NonNull
  public final TextView tvValueName4;

  @NonNull
  public final TextView tvValueName5;

  @Nullable
  protected ProductReviewBean mBean;

  protected ListItemReviewChildBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4, ConstraintLayout cl5, LinearLayout clFlexbox, ImageView mboundView2, LinearLayout fansZeroLayout, LinearLayout mboundView0, RecyclerView mediaGridview, FlowContentLayout tagRecycler, TextView mboundView3, TextView tvDateAndSku, TextView tvFollowText, TextView tvLike, TextView tvMsg, TextView tvName, TextView tvShare, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValueName1, TextView tvValueName2, TextView tvValueName3, TextView tvValueName4, TextView tvValueName5) {
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.clFlexbox = clFlexbox;
    this.mboundView2 = mboundView2;
    this.fansZeroLayout = fansZeroLayout;
    this.mboundView0 = mboundView0;
    this.mediaGridview = mediaGridview;
    this.tagRecycler = tagRecycler;
    this.mboundView3 = mboundView3;
    this.tvDateAndSku = tvDateAndSku;
    this.tvFollowText = tvFollowText;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValueName1 = tvValueName1;
    this.tvValueName2 = tvValueName2;
    this.tvValueName3 = tvValueName3;
    this.tvValueName4 = tvValueName4;
    this.tvValueName5 = tvValueName5;
  }

  public abstract void setBean(@Nullable ProductReviewBean bean);
}
