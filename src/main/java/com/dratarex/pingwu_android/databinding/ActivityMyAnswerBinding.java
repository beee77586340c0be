/*
 * Keeps a layout's views in public final fields, each set once by the constructor, with no layout
 * variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.widgets.TitleLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CircleImageView civUser;

  /**
   * An AppCompatEditText, so reading its text goes through getText(), which may return null.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final ImageView ivBrandLogo;

  /**
   * Named statusBarView but typed as the library's TitleLayout; go by the type.
   */
  @NonNull
  public final TitleLayout statusBarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView contentView;

  /**
   * Arguments are positional; nameView and contentView are both TextViews, so swapping them
   * compiles but shows each text in the other's place.
   */
  protected ActivityMyAnswerBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, CircleImageView civUser, AppCompatEditText inputEdit, ImageView ivBrandLogo, TitleLayout statusBarView, TextView nameView, TextView contentView) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.civUser = civUser;
    this.inputEdit = inputEdit;
    this.ivBrandLogo = ivBrandLogo;
    this.statusBarView = statusBarView;
    this.nameView = nameView;
    this.contentView = contentView;
  }
}
