/*
 * Gives typed, final access to a layout's views: a list, a view pager, a back image, a check row,
 * a top bar and two text views. The protected constructor sets each once, and the class declares
 * no bindable variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkRely;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvChekNumbtn;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * tvCheckNumber and tvChekNumbtn are adjacent TextView parameters. Passing them in swapped order
   * still compiles, but each field then points at the other view.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, RecyclerView checkRely, RelativeLayout rootLayout, ImageView ivBack, LinearLayout llCheck, ConstraintLayout rlTop, TextView tvCheckNumber, TextView tvChekNumbtn, ViewPager2 viewpager2) {
    // Zero observable local fields, which matches the absence of any variable here.
    super(_bindingComponent, _root, 0);
    this.checkRely = checkRely;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.llCheck = llCheck;
    this.rlTop = rlTop;
    this.tvCheckNumber = tvCheckNumber;
    this.tvChekNumbtn = tvChekNumbtn;
    this.viewpager2 = viewpager2;
  }
}
