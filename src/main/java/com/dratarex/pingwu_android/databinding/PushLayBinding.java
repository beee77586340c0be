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
  public final ConstraintLayout cltFdt;

  @NonNull
  public final ConstraintLayout cltFwz;

  @NonNull
  public final ConstraintLayout cltWdj;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final LinearLayout llDp;

  protected PushLayBinding(Object _bindingComponent, View _root, ConstraintLayout cltFdt, ConstraintLayout cltFwz, ConstraintLayout cltWdj, ImageView imgFinish, LinearLayout llCp, LinearLayout llDp) {
    super(_bindingComponent, _root, 0);
    this.cltFdt = cltFdt;
    this.cltFwz = cltFwz;
    this.cltWdj = cltWdj;
    this.imgFinish = imgFinish;
    this.llCp = llCp;
    this.llDp = llDp;
  }
}
