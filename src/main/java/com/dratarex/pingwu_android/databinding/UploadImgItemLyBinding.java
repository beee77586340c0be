/*
 * Holds the views of one upload grid item: the main image, a delete image, images for video and
 * another overlay, a RelativeLayout root, an upload area, a video-time area, and a LinearLayout
 * with its own image and text. They are set once by the protected constructor of this abstract
 * class.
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

public abstract class UploadImgItemLyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVdpl;

  @NonNull
  public final ImageView ivDeletImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMsImg;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final RelativeLayout rlVideoTime;

  @NonNull
  public final TextView tvMs;

  protected UploadImgItemLyBinding(Object _bindingComponent, View _root, ImageView imgVdpl, ImageView ivDeletImg, ImageView ivImg, ImageView ivMsImg, LinearLayout llMs, RelativeLayout rootLayout, RelativeLayout rlUpload, RelativeLayout rlVideoTime, TextView tvMs) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    // Four ImageViews and three RelativeLayouts share types, so only the argument order keeps each
    // one in its field.
    this.imgVdpl = imgVdpl;
    this.ivDeletImg = ivDeletImg;
    this.ivImg = ivImg;
    this.ivMsImg = ivMsImg;
    this.llMs = llMs;
    this.rootLayout = rootLayout;
    this.rlUpload = rlUpload;
    this.rlVideoTime = rlVideoTime;
    this.tvMs = tvMs;
  }
}
