package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.ui.login.codelogin.CodeLoginViewModel;
import com.dratarex.pingwu_android.widget.PhoneEditText;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvPeorXy;

  @NonNull
  public final TextView tvUserXy;

  @Nullable
  protected CodeLoginViewModel viewModel;

  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, AppCompatButton btnSendCode, PhoneEditText etPhone, ImageView ivCheck, ImageView ivClear, ImageView ivLoginQq, ImageView ivLoginWx, TitleLayout titleLayout, TextView tvPeorXy, TextView tvUserXy) {
    super(_bindingComponent, _root, 0);
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.ivClear = ivClear;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWx = ivLoginWx;
    this.titleLayout = titleLayout;
    this.tvPeorXy = tvPeorXy;
    this.tvUserXy = tvUserXy;
  }
}
