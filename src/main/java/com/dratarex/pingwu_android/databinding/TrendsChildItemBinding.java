/*
 * Holds the views of one trends list item: a ConstraintLayout root, title and time texts, a
 * RecyclerView of images, and an ImageView paired with a TextView. They are set once by the
 * protected constructor of this abstract class.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrendsChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivgLy;

  @NonNull
  public final RecyclerView trendsReclImg;

  @NonNull
  public final TextView trendsTime;

  @NonNull
  public final TextView trendsTitle;

  @NonNull
  public final TextView tvLy;

  protected TrendsChildItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView ivgLy, RecyclerView trendsReclImg, TextView trendsTime, TextView trendsTitle, TextView tvLy) {
    // No observable fields are tracked for the item.
    super(_bindingComponent, _root, 0);
    // rootLayout is a ConstraintLayout here but a RelativeLayout in SearchAllFgItemBinding and
    // UploadImgItemLyBinding, so code shared across these items can treat it only as a ViewGroup.
    this.rootLayout = rootLayout;
    this.ivgLy = ivgLy;
    this.trendsReclImg = trendsReclImg;
    this.trendsTime = trendsTime;
    this.trendsTitle = trendsTitle;
    this.tvLy = tvLy;
  }
}
