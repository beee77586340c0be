/*
 * Holds final references to an AppCompatButton, six ConstraintLayout rows, a TitleLayout and a
 * TextView, set once by the protected constructor. It also carries a nullable SettingViewModel
 * variable. This is the only binding in this set that passes 1 rather than 0 to ViewDataBinding,
 * which reserves one observable local-field slot.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton logoutBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clearAll;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cltGxhsz;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout thredCl;

  @NonNull
  public final com.garlator.lib_base.widgets.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvCacheNum;

  /**
   * Null until a subclass assigns it. This class declares no setter for it, so how it gets set
   * depends on the subclass.
   */
  @Nullable
  protected com.dratarex.pingwu_android.ui.mine.setting.SettingViewModel vmModel;

  /**
   * constraintLayout2, constraintLayout3 and constraintLayout5 are adjacent parameters of the same
   * type. Their argument order must match the fields exactly, or the rows trade places silently.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton logoutBtn, androidx.constraintlayout.widget.ConstraintLayout clearAll, androidx.constraintlayout.widget.ConstraintLayout cltGxhsz, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, androidx.constraintlayout.widget.ConstraintLayout thredCl, com.garlator.lib_base.widgets.TitleLayout titleLayout, android.widget.TextView tvCacheNum) {
    super(_bindingComponent, _root, 1);
    this.logoutBtn = logoutBtn;
    this.clearAll = clearAll;
    this.cltGxhsz = cltGxhsz;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.thredCl = thredCl;
    this.titleLayout = titleLayout;
    this.tvCacheNum = tvCacheNum;
  }
}
