/*
 * References the header of a home list: six ConstraintLayout blocks and a Banner from the
 * com.youth.banner library. Fully qualified type names are used instead of imports, which changes
 * nothing at runtime.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeHeaderStyleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBcp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKph;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKxp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKzs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZpp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZx;

  /**
   * ybBanner is the only field that is not a ConstraintLayout, and its content, adapter and
   * playback are driven through the Banner library's own API by whatever code holds this binding.
   */
  @NonNull
  public final com.youth.banner.Banner ybBanner;

  protected HomeHeaderStyleBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clBcp, androidx.constraintlayout.widget.ConstraintLayout clKph, androidx.constraintlayout.widget.ConstraintLayout clKxp, androidx.constraintlayout.widget.ConstraintLayout clKzs, androidx.constraintlayout.widget.ConstraintLayout clZpp, androidx.constraintlayout.widget.ConstraintLayout clZx, com.youth.banner.Banner ybBanner) {
    // A local field count of 0 means no observable fields are registered for this header.
    super(_bindingComponent, _root, 0);
    this.clBcp = clBcp;
    this.clKph = clKph;
    this.clKxp = clKxp;
    this.clKzs = clKzs;
    this.clZpp = clZpp;
    this.clZx = clZx;
    this.ybBanner = ybBanner;
  }
}
