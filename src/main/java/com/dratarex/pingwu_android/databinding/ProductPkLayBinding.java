/*
 * Gives typed, final references to the views of a screen with two CircleImageView slots, fromImg
 * and toImg, together with a RecyclerView, a search TextView and back, select and clear controls.
 * A concrete ViewDataBinding subclass fills the fields through the protected constructor and
 * implements setVisible.
 */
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
  public final ConstraintLayout statusBar;

  @NonNull
  public final CircleImageView fromImg;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout clearIcon;

  @NonNull
  public final RelativeLayout toImgFrame;

  @NonNull
  public final CircleImageView toImg;

  @NonNull
  public final TextView searchView;

  /**
   * Three states are possible: true, false or null. The public way to supply a value from outside
   * the class hierarchy is the abstract setVisible.
   */
  @Nullable
  protected Boolean visible;

  protected ProductPkLayBinding(Object _bindingComponent, View _root, LinearLayoutCompat bottoms, ConstraintLayout statusBar, CircleImageView fromImg, ImageView selectView, ImageView backView, RecyclerView recycler, RelativeLayout clearIcon, RelativeLayout toImgFrame, CircleImageView toImg, TextView searchView) {
    super(_bindingComponent, _root, 0);
    this.bottoms = bottoms;
    this.statusBar = statusBar;
    this.fromImg = fromImg;
    this.selectView = selectView;
    this.backView = backView;
    this.recycler = recycler;
    this.clearIcon = clearIcon;
    this.toImgFrame = toImgFrame;
    this.toImg = toImg;
    this.searchView = searchView;
  }

  /**
   * Accepts null as well as true and false; what each value does to the views is left to the
   * implementation.
   */
  public abstract void setVisible(@Nullable Boolean visible);
}
