package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductchekImgItemLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDeletImg;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivMsImg;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.LinearLayout llMs;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvMs;

  protected ProductchekImgItemLyBinding(Object _bindingComponent, View _root, android.widget.ImageView ivDeletImg, android.widget.ImageView ivImg, android.widget.ImageView ivMsImg, android.widget.ImageView ivPlay, android.widget.LinearLayout llMs, android.widget.RelativeLayout rootLayout, android.widget.TextView tvMs) {
    super(_bindingComponent, _root, 0);
    this.ivDeletImg = ivDeletImg;
    this.ivImg = ivImg;
    this.ivMsImg = ivMsImg;
    this.ivPlay = ivPlay;
    this.llMs = llMs;
    this.rootLayout = rootLayout;
    this.tvMs = tvMs;
  }
}
