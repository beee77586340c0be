/*
 * References the five views of a video list row: a ConstraintLayout named layoutContent, a
 * RoundImageView cover and three text views (tvDuration, tvPublishTime, tvTitle). No data variable
 * exists, so all values are set from outside.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.RoundImageView;

public abstract class ListItemOfficialVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view without checks. The three TextView arguments share a type, so the compiler
   * would not catch them being swapped at the call site.
   */
  protected ListItemOfficialVideoBinding(Object _bindingComponent, View _root, ConstraintLayout layoutContent, RoundImageView ivCover, TextView tvDuration, TextView tvPublishTime, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.layoutContent = layoutContent;
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }
}
