package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLeftline;

  @NonNull
  public final android.widget.TextView tvRightline;

  @NonNull
  public final android.widget.TextView tvDraw;

  @NonNull
  public final android.widget.TextView tvRightP;

  @NonNull
  public final android.widget.TextView tvLeftP;

  protected ItemPkPortraitBinding(Object _bindingComponent, View _root, android.widget.TextView tvLeftline, android.widget.TextView tvRightline, android.widget.TextView tvDraw, android.widget.TextView tvRightP, android.widget.TextView tvLeftP) {
    super(_bindingComponent, _root, 0);
    this.tvLeftline = tvLeftline;
    this.tvRightline = tvRightline;
    this.tvDraw = tvDraw;
    this.tvRightP = tvRightP;
    this.tvLeftP = tvLeftP;
  }
}
