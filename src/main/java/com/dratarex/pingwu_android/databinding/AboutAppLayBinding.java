/*
 * Holds one layout's views in public final fields, each set once by the constructor from the view
 * objects it is handed, on top of ViewDataBinding, which keeps the root view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class AboutAppLayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJcgx;

  @NonNull
  public final ConstraintLayout clLianx;

  @NonNull
  public final ConstraintLayout clYhxy;

  @NonNull
  public final ConstraintLayout clYszc;

  @NonNull
  public final TextView icpOs;

  @NonNull
  public final TitleLayout titleLayout4;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments are matched by position, and four of them share the type ConstraintLayout, so
   * passing two of those in swapped order still compiles but binds each field to the other view.
   */
  protected AboutAppLayBinding(Object _bindingComponent, View _root, ConstraintLayout clJcgx, ConstraintLayout clLianx, ConstraintLayout clYhxy, ConstraintLayout clYszc, TextView icpOs, TitleLayout titleLayout4, TextView tvVersion) {
    super(_bindingComponent, _root, 0);
    this.clJcgx = clJcgx;
    this.clLianx = clLianx;
    this.clYhxy = clYhxy;
    this.clYszc = clYszc;
    this.icpOs = icpOs;
    this.titleLayout4 = titleLayout4;
    this.tvVersion = tvVersion;
  }
}
