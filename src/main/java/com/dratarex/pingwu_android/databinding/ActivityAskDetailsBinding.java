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
 * Views of the ask-details screen. Only imageHeader is driven by a variable, through setVisible.
 */
public abstract class ActivityAskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView imageExtra;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the value given to setVisible, not a view.
   */
  public Boolean mImageHeader;

  public ActivityAskDetailsBinding(Object _bindingComponent, View _root,
      ImageView imageHeader, RelativeLayout root, ImageView imageAction, ImageView imageExtra,
      RecyclerView recyclerList, ConstraintLayout layoutContent, TextView textTitle) {
    // 0 means no observable fields are tracked, so only setVisible can schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.imageHeader = imageHeader;
    this.root = root;
    this.imageAction = imageAction;
    this.imageExtra = imageExtra;
    this.recyclerList = recyclerList;
    this.layoutContent = layoutContent;
    this.textTitle = textTitle;
  }

  /**
   * Accepts null, which is treated as false.
   */
  public abstract void setVisible(@Nullable Boolean ImageHeader);
}
