/*
 * Holds nine views: three ImageViews, two LinearLayouts, a RecyclerView and three TextViews, with
 * the names pairing left, right and change-right image and text views. No model is bound, so
 * callers update the images and texts themselves.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParameterFgLyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChangeRight;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvChangeRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Each image and text pair, such as imgLeft with tvLeft, arrives as separate arguments at
   * different positions. Callers must pass them in exactly this order, since nothing is checked.
   */
  protected ParameterFgLyBinding(Object _bindingComponent, View _root, ImageView imgChangeRight, ImageView imgLeft, ImageView imgRight, LinearLayout llChange, LinearLayout llRight, RecyclerView recycler, TextView tvChangeRight, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, 0);
    this.imgChangeRight = imgChangeRight;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llChange = llChange;
    this.llRight = llRight;
    this.recycler = recycler;
    this.tvChangeRight = tvChangeRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
