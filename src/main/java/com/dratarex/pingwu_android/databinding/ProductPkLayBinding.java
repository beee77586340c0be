package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProductPkLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottoms;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final CircleImageView fromImg;

  @NonNull
  public final ImageView imgPk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlToly;

  @NonNull
  public final CircleImageView toImg;

  @NonNull
  public final TextView tvSearch;

  @Nullable
  protected Boolean visible;

  protected ProductPkLayBinding(Object _bindingComponent, View _root, LinearLayoutCompat bottoms, ConstraintLayout clTitleBar, CircleImageView fromImg, ImageView imgPk, ImageView ivBack, RecyclerView recycler, RelativeLayout rlDelet, RelativeLayout rlToly, CircleImageView toImg, TextView tvSearch) {
    super(_bindingComponent, _root, 0);
    this.bottoms = bottoms;
    this.clTitleBar = clTitleBar;
    this.fromImg = fromImg;
    this.imgPk = imgPk;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.rlDelet = rlDelet;
    this.rlToly = rlToly;
    this.toImg = toImg;
    this.tvSearch = tvSearch;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
