package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeaderIntroductionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final ImageView ivShowTextZkSq;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TextView tvAmountPlay;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleView;

  protected HeaderIntroductionLayoutBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConstraintLayout rootLayout, ImageView ivFollowIcon, ImageView ivShowTextZkSq, LinearLayout llGz, FlowContentLayout tagRecycler, TextView tvAmountPlay, TextView tvContentView, TextView tvDate, TextView tvFollowText, TextView tvName, TextView tvTitleView) {
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.rootLayout = rootLayout;
    this.ivFollowIcon = ivFollowIcon;
    this.ivShowTextZkSq = ivShowTextZkSq;
    this.llGz = llGz;
    this.tagRecycler = tagRecycler;
    this.tvAmountPlay = tvAmountPlay;
    this.tvContentView = tvContentView;
    this.tvDate = tvDate;
    this.tvFollowText = tvFollowText;
    this.tvName = tvName;
    this.tvTitleView = tvTitleView;
  }
}
