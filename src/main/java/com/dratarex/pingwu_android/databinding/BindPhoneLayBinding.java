package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.PhoneEditText;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class BindPhoneLayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ateTitle;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvPeorXy;

  @NonNull
  public final TextView tvTse;

  @NonNull
  public final TextView tvUserXy;

  protected BindPhoneLayBinding(Object _bindingComponent, View _root, AppCompatTextView ateTitle, AppCompatButton btnSendCode, PhoneEditText etPhone, ImageView ivCheck, ImageView ivClear, LinearLayout llCode, TitleLayout titleLayout, TextView tvPeorXy, TextView tvTse, TextView tvUserXy) {
    super(_bindingComponent, _root, 0);
    this.ateTitle = ateTitle;
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.ivClear = ivClear;
    this.llCode = llCode;
    this.titleLayout = titleLayout;
    this.tvPeorXy = tvPeorXy;
    this.tvTse = tvTse;
    this.tvUserXy = tvUserXy;
  }
}
