/*
 * Keeps a layout's views in public final fields set once by the constructor; the class is
 * abstract, so an instance only ever comes from a subclass of it.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final LinearLayout checkLayout;

  /**
   * Despite its name this is a LinearLayout, not the TitleLayout widget that other bindings here
   * hold under the same field name.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Typed ConstraintLayout although named relativeLayout; the RelativeLayout of this binding is
   * bottomLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView blankView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven views are passed positionally; ImageView, LinearLayout and TextView each appear more
   * than once, so a swapped pair of the same type compiles and goes unnoticed.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, RecyclerView rvCheck, FrameLayout contentLayout, ImageView ivArrow, ImageView cancelView, LinearLayout checkLayout, LinearLayout titleLayout, ConstraintLayout relativeLayout, RelativeLayout bottomLayout, TextView tvConfirm, TextView blankView, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.rvCheck = rvCheck;
    this.contentLayout = contentLayout;
    this.ivArrow = ivArrow;
    this.cancelView = cancelView;
    this.checkLayout = checkLayout;
    this.titleLayout = titleLayout;
    this.relativeLayout = relativeLayout;
    this.bottomLayout = bottomLayout;
    this.tvConfirm = tvConfirm;
    this.blankView = blankView;
    this.tvTitle = tvTitle;
  }
}
