/*
 * Holds final references to a CircleImageView and five TextViews, set once by the protected
 * constructor, with no bindable variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AskItemLayBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvZn;

  /**
   * All five TextView parameters are adjacent, so textView30 through tvZn must be passed in
   * exactly this order. Otherwise views land in the wrong fields without a compile error.
   */
  protected AskItemLayBinding(Object _bindingComponent, View _root, CircleImageView civUser, TextView textView30, TextView textView31, TextView textView32, TextView tvAsk, TextView tvZn) {
    super(_bindingComponent, _root, 0);
    this.civUser = civUser;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.tvAsk = tvAsk;
    this.tvZn = tvZn;
  }
}
