/*
 * Holds the five views of a layout with a VerificationView input, a confirm button, a TitleLayout
 * and two TextViews, using fully qualified types instead of imports. The constructor passes the
 * binding component and root to ViewDataBinding with zero observed local fields, then assigns each
 * view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CancelPhoneLayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final com.dratarex.pingwu_android.widget.VerificationView codeInput;

  @NonNull
  public final com.garlator.lib_base.widgets.TitleLayout titleBar;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * tvGetCode and tvPhone are adjacent TextViews, so swapping them compiles but binds each field
   * to the other view.
   */
  protected CancelPhoneLayBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnConfirm, com.dratarex.pingwu_android.widget.VerificationView codeInput, com.garlator.lib_base.widgets.TitleLayout titleBar, android.widget.TextView tvGetCode, android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.codeInput = codeInput;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }
}
