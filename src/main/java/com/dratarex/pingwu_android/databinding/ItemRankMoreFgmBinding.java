package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankMoreFgmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgNums;

  @NonNull
  public final android.widget.ImageView ivMoreProd;

  @NonNull
  public final com.jalvidex.widget.StarBar ratingBar;

  @NonNull
  public final android.widget.TextView tvNamese;

  @NonNull
  public final android.widget.TextView tvSouce;

  @NonNull
  public final android.widget.TextView tvSpion;

  protected ItemRankMoreFgmBinding(Object _bindingComponent, View _root, android.widget.ImageView imgNums, android.widget.ImageView ivMoreProd, com.jalvidex.widget.StarBar ratingBar, android.widget.TextView tvNamese, android.widget.TextView tvSouce, android.widget.TextView tvSpion) {
    super(_bindingComponent, _root, 0);
    this.imgNums = imgNums;
    this.ivMoreProd = ivMoreProd;
    this.ratingBar = ratingBar;
    this.tvNamese = tvNamese;
    this.tvSouce = tvSouce;
    this.tvSpion = tvSpion;
  }
}
