/*
 * Gives final access to a VerificationView, a TitleLayout and three TextViews, fixed by the
 * protected constructor, with no bindable variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnGoLogin;

  @NonNull
  public final com.dratarex.pingwu_android.widget.VerificationView etCodeSms;

  @NonNull
  public final com.garlator.lib_base.widgets.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvAgenCode;

  @NonNull
  public final android.widget.TextView tvPhoneSms;

  /**
   * btnGoLogin is typed TextView, not a button, and shares that type with tvAgenCode and
   * tvPhoneSms. Mixing their argument order compiles but wires the wrong view.
   */
  protected ActivitySmsCodeBinding(Object _bindingComponent, View _root, android.widget.TextView btnGoLogin, com.dratarex.pingwu_android.widget.VerificationView etCodeSms, com.garlator.lib_base.widgets.TitleLayout titleLayout, android.widget.TextView tvAgenCode, android.widget.TextView tvPhoneSms) {
    super(_bindingComponent, _root, 0);
    this.btnGoLogin = btnGoLogin;
    this.etCodeSms = etCodeSms;
    this.titleLayout = titleLayout;
    this.tvAgenCode = tvAgenCode;
    this.tvPhoneSms = tvPhoneSms;
  }
}
