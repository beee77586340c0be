/*
 * Holds the ask-details views as final fields assigned once in the constructor, plus mImageHeader,
 * the last value given to setVisible.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the ask-details screen. Only askDesLoading is driven by a variable, through setVisible.
 */
public abstract class ActivityAskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView askDesLoading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView inputRoot;

  /**
   * Stays null until setVisible is called; the implementation treats null as false.
   */
  public Boolean mImageHeader;

  /**
   * Parameters arrive in the positional order used by the implementation, which differs from the
   * field order. The 0 tells the base class that no observable fields are tracked.
   */
  public ActivityAskDetailsBinding(Object _bindingComponent, View _root,
      ImageView askDesLoading, RelativeLayout root, ImageView ivCancel, ImageView ivShare,
      RecyclerView recyclerList, ConstraintLayout rootView, TextView inputRoot) {
    super(_bindingComponent, _root, 0);
    this.askDesLoading = askDesLoading;
    this.root = root;
    this.ivCancel = ivCancel;
    this.ivShare = ivShare;
    this.recyclerList = recyclerList;
    this.rootView = rootView;
    this.inputRoot = inputRoot;
  }

  public abstract void setVisible(@Nullable Boolean ImageHeader);
}
