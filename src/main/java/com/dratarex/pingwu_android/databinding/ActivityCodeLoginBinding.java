/*
 * Keeps a layout's views in public final fields set once by the constructor, plus a protected slot
 * for a CodeLoginViewModel.
 */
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
  public final AppCompatButton btnNext;

  /**
   * A PhoneEditText, the project's own input widget, rather than a plain EditText.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  @Nullable
  protected CodeLoginViewModel viewModel;

  /**
   * The 0 passed to ViewDataBinding means no observable fields are tracked, so changes inside the
   * view model are not picked up by this class itself.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, AppCompatButton btnNext, PhoneEditText etPhone, ImageView ivCheck, ImageView ivClear, ImageView ivQq, ImageView ivWx, TitleLayout titleBar, TextView tvPrivacy, TextView tvUserAgreement) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.ivClear = ivClear;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.titleBar = titleBar;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }
}
