package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CancelPhoneLayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnGoLogin;

  @NonNull
  public final com.dratarex.pingwu_android.widget.VerificationView etCodeSms;

  @NonNull
  public final com.garlator.lib_base.widgets.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvAgenCode;

  @NonNull
  public final android.widget.TextView tvNowPhone;

  protected CancelPhoneLayBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnGoLogin, com.dratarex.pingwu_android.widget.VerificationView etCodeSms, com.garlator.lib_base.widgets.TitleLayout titleLayout, android.widget.TextView tvAgenCode, android.widget.TextView tvNowPhone) {
    super(_bindingComponent, _root, 0);
    this.btnGoLogin = btnGoLogin;
    this.etCodeSms = etCodeSms;
    this.titleLayout = titleLayout;
    this.tvAgenCode = tvAgenCode;
    this.tvNowPhone = tvNowPhone;
  }
}
