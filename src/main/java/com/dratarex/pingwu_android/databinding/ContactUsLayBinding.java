/*
 * Holds five ConstraintLayout rows and a TitleLayout from one layout as final fields. The
 * constructor passes the binding component and root to ViewDataBinding with no observed local
 * fields, then assigns each view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactUsLayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCall;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWxgzh;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clXiaohongshu;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clXlwb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clYx;

  @NonNull
  public final com.garlator.lib_base.widgets.TitleLayout titleLayout4;

  /**
   * The first five parameters all share the ConstraintLayout type, so any permutation of them
   * compiles. Passing clWxgzh where clCall belongs, for example, silently attaches both fields to
   * the wrong rows.
   */
  protected ContactUsLayBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clCall, androidx.constraintlayout.widget.ConstraintLayout clWxgzh, androidx.constraintlayout.widget.ConstraintLayout clXiaohongshu, androidx.constraintlayout.widget.ConstraintLayout clXlwb, androidx.constraintlayout.widget.ConstraintLayout clYx, com.garlator.lib_base.widgets.TitleLayout titleLayout4) {
    super(_bindingComponent, _root, 0);
    this.clCall = clCall;
    this.clWxgzh = clWxgzh;
    this.clXiaohongshu = clXiaohongshu;
    this.clXlwb = clXlwb;
    this.clYx = clYx;
    this.titleLayout4 = titleLayout4;
  }
}
