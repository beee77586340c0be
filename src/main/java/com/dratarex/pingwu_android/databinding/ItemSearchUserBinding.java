package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civUser;

  @NonNull
  public final android.view.View topView;

  @NonNull
  public final android.widget.TextView tvFunsNum;

  @NonNull
  public final android.widget.TextView tvGz;

  @NonNull
  public final android.widget.TextView tvPwNum;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, de.hdodenhof.circleimageview.CircleImageView civUser, android.view.View topView, android.widget.TextView tvFunsNum, android.widget.TextView tvGz, android.widget.TextView tvPwNum, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, 0);
    this.civUser = civUser;
    this.topView = topView;
    this.tvFunsNum = tvFunsNum;
    this.tvGz = tvGz;
    this.tvPwNum = tvPwNum;
    this.tvUserName = tvUserName;
  }
}
