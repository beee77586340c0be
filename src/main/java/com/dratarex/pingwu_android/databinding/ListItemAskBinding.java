package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemAskBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHdz;

  @NonNull
  public final CircleImageView civTwz;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvHdzTitle;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvNamese;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwzTitle;

  protected ListItemAskBinding(Object _bindingComponent, View _root, CircleImageView civHdz, CircleImageView civTwz, ConstraintLayout clProduct, ImageView imageView20, LinearLayout llHd, TextView tvAskNum, TextView tvHdzTitle, TextView tvMs, TextView tvNamese, TextView tvTips, TextView tvTwzTitle) {
    super(_bindingComponent, _root, 0);
    this.civHdz = civHdz;
    this.civTwz = civTwz;
    this.clProduct = clProduct;
    this.imageView20 = imageView20;
    this.llHd = llHd;
    this.tvAskNum = tvAskNum;
    this.tvHdzTitle = tvHdzTitle;
    this.tvMs = tvMs;
    this.tvNamese = tvNamese;
    this.tvTips = tvTips;
    this.tvTwzTitle = tvTwzTitle;
  }
}
