/*
 * Exposes the views of a phone-entry layout as final fields: a PhoneEditText, a next button, two
 * ImageViews, hint and link TextViews and a TitleLayout. Its single constructor gives
 * ViewDataBinding the binding component and root with zero observed local fields, then stores each
 * view.
 */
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
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final PhoneEditText phoneEdit;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout hintBottom;

  @NonNull
  public final TitleLayout immersionTarget;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView hintTop;

  @NonNull
  public final TextView agreementLink;

  /**
   * checkImage and clearImage are adjacent ImageViews, and privacyLink, hintTop and agreementLink
   * are three adjacent TextViews. Reordering within either group still compiles but attaches
   * fields to the wrong views, so the argument order here is binding.
   */
  protected BindPhoneLayBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatButton nextButton, PhoneEditText phoneEdit, ImageView checkImage, ImageView clearImage, LinearLayout hintBottom, TitleLayout immersionTarget, TextView privacyLink, TextView hintTop, TextView agreementLink) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.nextButton = nextButton;
    this.phoneEdit = phoneEdit;
    this.checkImage = checkImage;
    this.clearImage = clearImage;
    this.hintBottom = hintBottom;
    this.immersionTarget = immersionTarget;
    this.privacyLink = privacyLink;
    this.hintTop = hintTop;
    this.agreementLink = agreementLink;
  }
}
