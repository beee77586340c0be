/*
 * Gives an item layout's seven views as final fields: four ImageViews (imageView, removeIcon,
 * ivMsImg and videoIcon), an add container, the root RelativeLayout and tvMs. All are set once in
 * the protected constructor and never reassigned.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductchekImgItemLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView removeIcon;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView ivMsImg;

  @NonNull
  public final android.widget.ImageView videoIcon;

  @NonNull
  public final android.widget.LinearLayout addContainer;

  /**
   * rootLayout is a RelativeLayout supplied as its own constructor argument; nothing here ties it
   * to the _root View passed to the base class.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvMs;

  protected ProductchekImgItemLyBinding(Object _bindingComponent, View _root, android.widget.ImageView removeIcon, android.widget.ImageView imageView, android.widget.ImageView ivMsImg, android.widget.ImageView videoIcon, android.widget.LinearLayout addContainer, android.widget.RelativeLayout rootLayout, android.widget.TextView tvMs) {
    super(_bindingComponent, _root, 0);
    this.removeIcon = removeIcon;
    this.imageView = imageView;
    this.ivMsImg = ivMsImg;
    this.videoIcon = videoIcon;
    this.addContainer = addContainer;
    this.rootLayout = rootLayout;
    this.tvMs = tvMs;
  }
}
