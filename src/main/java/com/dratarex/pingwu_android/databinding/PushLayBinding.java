/*
 * Holds six views as single-letter final fields, filled from constructor parameters whose names
 * differ from the fields. cltFdt, cltFwz and cltWdj go to a, b and c, imgFinish goes to d, and
 * llCp and llDp go to e and f.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PushLayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  protected PushLayBinding(Object _bindingComponent, View _root, ConstraintLayout cltFdt, ConstraintLayout cltFwz, ConstraintLayout cltWdj, ImageView imgFinish, LinearLayout llCp, LinearLayout llDp) {
    super(_bindingComponent, _root, 0);
    // Argument order alone decides the mapping, so swapping two ConstraintLayout arguments would
    // silently swap a, b and c.
    this.a = cltFdt;
    this.b = cltFwz;
    this.c = cltWdj;
    this.d = imgFinish;
    this.e = llCp;
    this.f = llDp;
  }
}
