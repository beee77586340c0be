package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImgechekItemLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgVdpl;

  @NonNull
  public final android.widget.ImageView ivDeletImg;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivMsImg;

  @NonNull
  public final android.widget.LinearLayout llMs;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout rlVideoTime;

  @NonNull
  public final android.widget.TextView tvMs;

  @NonNull
  public final android.widget.TextView tvVideoTime;

  protected ImgechekItemLyBinding(Object _bindingComponent, View _root, android.widget.ImageView imgVdpl, android.widget.ImageView ivDeletImg, android.widget.ImageView ivImg, android.widget.ImageView ivMsImg, android.widget.LinearLayout llMs, android.widget.RelativeLayout rootLayout, android.widget.RelativeLayout rlVideoTime, android.widget.TextView tvMs, android.widget.TextView tvVideoTime) {
    super(_bindingComponent, _root, 0);
    this.imgVdpl = imgVdpl;
    this.ivDeletImg = ivDeletImg;
    this.ivImg = ivImg;
    this.ivMsImg = ivMsImg;
    this.llMs = llMs;
    this.rootLayout = rootLayout;
    this.rlVideoTime = rlVideoTime;
    this.tvMs = tvMs;
    this.tvVideoTime = tvVideoTime;
  }
}
