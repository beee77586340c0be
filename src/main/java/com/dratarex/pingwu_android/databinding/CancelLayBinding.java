/*
 * Exposes the views of a form layout as final fields: a RadioGroup, an EditText, a check
 * ImageView, three TextViews, three ConstraintLayouts and a TitleLayout. The constructor gives
 * ViewDataBinding the binding component and root with zero observed local fields, then stores
 * every view argument.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class CancelLayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cclEtYy;

  @NonNull
  public final ConstraintLayout cclYy;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitleLayout titleLayout2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNexts;

  @NonNull
  public final TextView tvNums;

  /**
   * Typed as ConstraintLayout, not TextView, so only ConstraintLayout and View methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout tvZxxz;

  /**
   * Two groups of same-typed parameters are adjacent: cclEtYy and cclYy, and tvNext, tvNexts and
   * tvNums. tvZxxz is another ConstraintLayout. Any reordering inside these groups compiles, so
   * the argument positions must be kept.
   */
  protected CancelLayBinding(Object _bindingComponent, View _root, ConstraintLayout cclEtYy, ConstraintLayout cclYy, EditText editText, ImageView imgCheck, RadioGroup radioGroup, TitleLayout titleLayout2, TextView tvNext, TextView tvNexts, TextView tvNums, ConstraintLayout tvZxxz) {
    super(_bindingComponent, _root, 0);
    this.cclEtYy = cclEtYy;
    this.cclYy = cclYy;
    this.editText = editText;
    this.imgCheck = imgCheck;
    this.radioGroup = radioGroup;
    this.titleLayout2 = titleLayout2;
    this.tvNext = tvNext;
    this.tvNexts = tvNexts;
    this.tvNums = tvNums;
    this.tvZxxz = tvZxxz;
  }
}
