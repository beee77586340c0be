/*
 * Holds the five views of a layout built around a VerificationView and a confirm button as final
 * fields. The constructor passes the binding component and root to ViewDataBinding with zero
 * observed local fields, then assigns each view.
 */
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
  public final AppCompatButton btnConfirm;

  @NonNull
  public final VerificationView verificationView;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * The two TextView parameters, tvGetCode and tvPhone, sit side by side, so passing them in
   * swapped order compiles but wires each field to the other view.
   */
  protected BindCodeLayBinding(Object _bindingComponent, View _root, AppCompatButton btnConfirm, VerificationView verificationView, TitleLayout titleBar, TextView tvGetCode, TextView tvPhone) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.verificationView = verificationView;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }
}
