/*
 * Keeps references to a layout's views in public final fields, filled once by the constructor and
 * never reassigned, with ViewDataBinding holding the root view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class AccountSecurityLayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout cslQq;

  /**
   * Typed as the library's TitleLayout, unlike the plain ConstraintLayout rows declared above it.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeixin;

  protected AccountSecurityLayBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5, ConstraintLayout cslQq, TitleLayout titleLayout, TextView tvPhone, TextView tvQq, TextView tvWeixin) {
    // The 0 is ViewDataBinding's count of observable fields to listen to; this binding declares no
    // layout variables, so there are none to watch.
    super(_bindingComponent, _root, 0);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.cslQq = cslQq;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWeixin = tvWeixin;
  }
}
