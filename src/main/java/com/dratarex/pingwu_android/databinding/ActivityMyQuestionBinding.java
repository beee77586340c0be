/*
 * Keeps a layout's views in public final fields, each set once by the constructor, with no layout
 * variables and 0 observable fields given to ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityMyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * An AppCompatCheckBox, so its checked state comes from isChecked() on this field.
   */
  @NonNull
  public final AppCompatCheckBox cbAnonymous;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final EditText etEditText;

  @NonNull
  public final ImageView ivBrandLogo;

  /**
   * A ScrollView, which may hold only one direct child.
   */
  @NonNull
  public final ScrollView rlsw;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final TextView tvProductName;

  /**
   * Eight views of eight different declared types are passed by position; AppCompatButton,
   * AppCompatCheckBox and EditText are all TextViews, so any of them still compiles in the
   * tvProductName slot.
   */
  protected ActivityMyQuestionBinding(Object _bindingComponent, View _root, AppCompatButton btnSubmit, AppCompatCheckBox cbAnonymous, ConstraintLayout llRoot, EditText etEditText, ImageView ivBrandLogo, ScrollView rlsw, TitleLayout titleBar, TextView tvProductName) {
    super(_bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.cbAnonymous = cbAnonymous;
    this.llRoot = llRoot;
    this.etEditText = etEditText;
    this.ivBrandLogo = ivBrandLogo;
    this.rlsw = rlsw;
    this.titleBar = titleBar;
    this.tvProductName = tvProductName;
  }
}
