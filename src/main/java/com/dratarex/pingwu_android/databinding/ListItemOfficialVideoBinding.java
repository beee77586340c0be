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
  public final ConstraintLayout layout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  protected ListItemOfficialVideoBinding(Object _bindingComponent, View _root, ConstraintLayout layout, RoundImageView ivCover, TextView tvTime, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }
}
