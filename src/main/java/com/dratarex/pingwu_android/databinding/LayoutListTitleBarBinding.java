/*
 * References for a list title bar: a root ConstraintLayout, a like icon, three text views, and a
 * nullable BaseViewModel slot from lib_base.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.base.BaseViewModel;

public abstract class LayoutListTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvCollectTitle;

  /**
   * Null after construction because the constructor never sets it, and reachable only from this
   * class and its subclasses, so readers must handle null.
   */
  @Nullable
  protected BaseViewModel viewModel;

  protected LayoutListTitleBarBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView ivLike, TextView tvTitleText, TextView tvMy, TextView tvCollectTitle) {
    // A local field count of 0 means no observable fields are tracked for the title bar.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivLike = ivLike;
    this.tvTitleText = tvTitleText;
    this.tvMy = tvMy;
    this.tvCollectTitle = tvCollectTitle;
  }
}
