/*
 * References five views of a list row: an AppCompatImageView, a ConstraintLayout and three text
 * views. It binds no model, so callers set text and images directly.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imLogo;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvLogoContent;

  @NonNull
  public final TextView tvLogoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored as given, without checks. Passing 0 tells ViewDataBinding there are no
   * observable fields to track.
   */
  protected ListItemQuestionsBinding(Object _bindingComponent, View _root, AppCompatImageView imLogo, ConstraintLayout layout, TextView tvLogoContent, TextView tvLogoTitle, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.imLogo = imLogo;
    this.layout = layout;
    this.tvLogoContent = tvLogoContent;
    this.tvLogoTitle = tvLogoTitle;
    this.tvTitle = tvTitle;
  }
}
