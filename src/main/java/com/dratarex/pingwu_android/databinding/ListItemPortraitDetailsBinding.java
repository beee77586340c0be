/*
 * Holds ten views of a list row: an ImageView, two plain Views (line3 and topProduct) and seven
 * text views. It matches ListItemSharePortraitDetailsBinding field for field except for the extra
 * imageView. Code that fills both kinds of row can treat the shared nine fields alike.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPortraitDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility are available.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View topProduct;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZgf;

  /**
   * Views are stored as given, with no null check, and the base class tracks 0 observable fields.
   */
  protected ListItemPortraitDetailsBinding(Object _bindingComponent, View _root, ImageView imageView, View line3, View topProduct, TextView tv4, TextView tvExplain, TextView tvPm, TextView tvReview, TextView tvScore, TextView tvTitle, TextView tvZgf) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.line3 = line3;
    this.topProduct = topProduct;
    this.tv4 = tv4;
    this.tvExplain = tvExplain;
    this.tvPm = tvPm;
    this.tvReview = tvReview;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvZgf = tvZgf;
  }
}
