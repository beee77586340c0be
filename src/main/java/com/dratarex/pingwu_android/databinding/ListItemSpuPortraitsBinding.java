/*
 * References five views of a list row: a root ConstraintLayout, an ImageView and three text views
 * named tvContent, tvKey and tvValue. No model is bound, so callers fill them.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSpuPortraitsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the views as given. The base class is told there are 0 observable fields.
   */
  protected ListItemSpuPortraitsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView iv, TextView tvContent, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }
}
