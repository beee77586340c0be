/*
 * Holds six views of a product row: a ConstraintLayout, a RoundImageView, a StarBar rating widget
 * and three text views. It binds no model, so ratings and text are pushed into the views from
 * outside.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.jalvidex.widget.StarBar;

public abstract class ListSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RoundImageView ivProject;

  @NonNull
  public final StarBar ratingStar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvProductName;

  /**
   * Every view is stored unchecked. The three TextView arguments must keep the order the call site
   * uses, or text will land in the wrong view.
   */
  protected ListSearchProductBinding(Object _bindingComponent, View _root, ConstraintLayout itemLayout, RoundImageView ivProject, StarBar ratingStar, TextView tvDescription, TextView tvHeat, TextView tvProductName) {
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.ivProject = ivProject;
    this.ratingStar = ratingStar;
    this.tvDescription = tvDescription;
    this.tvHeat = tvHeat;
    this.tvProductName = tvProductName;
  }
}
