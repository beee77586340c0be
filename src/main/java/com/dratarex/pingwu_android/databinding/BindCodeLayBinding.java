package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.VerificationView;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class BindCodeLayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGoLogin;

  @NonNull
  public final VerificationView etCodeSms;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAgenCode;

  @NonNull
  public final TextView tvNowPhone;

  protected BindCodeLayBinding(Object _bindingComponent, View _root, AppCompatButton btnGoLogin, VerificationView etCodeSms, TitleLayout titleLayout, TextView tvAgenCode, TextView tvNowPhone) {
    super(_bindingComponent, _root, 0);
    this.btnGoLogin = btnGoLogin;
    this.etCodeSms = etCodeSms;
    this.titleLayout = titleLayout;
    this.tvAgenCode = tvAgenCode;
    this.tvNowPhone = tvNowPhone;
  }
}
