/*
 * Holds final references to a RelativeLayout container, an AppCompatButton, a ConstraintLayout, an
 * ImageView and two TextViews. The protected constructor assigns each once, and the class declares
 * no bindable variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogAtyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerCommon;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout cilt;

  @NonNull
  public final ImageView ivCloseDg;

  @NonNull
  public final TextView tvDgPeorXy;

  @NonNull
  public final TextView tvDgUserXy;

  /**
   * tvDgPeorXy and tvDgUserXy share the TextView type and come last, so swapping them compiles but
   * points each field at the other view. The zero passed to super reserves no observable slots.
   */
  protected AgreementDialogAtyBinding(Object _bindingComponent, View _root, RelativeLayout containerCommon, AppCompatButton btnNext, ConstraintLayout cilt, ImageView ivCloseDg, TextView tvDgPeorXy, TextView tvDgUserXy) {
    super(_bindingComponent, _root, 0);
    this.containerCommon = containerCommon;
    this.btnNext = btnNext;
    this.cilt = cilt;
    this.ivCloseDg = ivCloseDg;
    this.tvDgPeorXy = tvDgPeorXy;
    this.tvDgUserXy = tvDgUserXy;
  }
}
