/*
 * Holds five value texts and five name texts, plus four ConstraintLayout containers numbered 2 to
 * 5, for a five-entry display. The value field with index n is paired with the name field with the
 * same index. Only views are stored, and no binding variable is declared.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomPortraitFiveStyleBinding extends ViewDataBinding {
  /**
   * Numbering starts at cl2 and there is no cl1 field, so the first value and name pair has no
   * container field of its own in this class.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  /**
   * These fields cannot be indexed, so code that fills them in a loop needs its own array, e.g.
   * {tvValue1, ..., tvValue5}, where index 0 maps to tvValue1 and tvValueName1.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValueName1;

  @NonNull
  public final TextView tvValueName2;

  @NonNull
  public final TextView tvValueName3;

  @NonNull
  public final TextView tvValueName4;

  @NonNull
  public final TextView tvValueName5;

  /**
   * All fourteen parameters are passed positionally, and ten of them are TextViews, so values and
   * names must keep this order or the pairs get crossed.
   */
  protected LayoutCustomPortraitFiveStyleBinding(Object _bindingComponent, View _root, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4, ConstraintLayout cl5, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValueName1, TextView tvValueName2, TextView tvValueName3, TextView tvValueName4, TextView tvValueName5) {
    super(_bindingComponent, _root, 0);
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValueName1 = tvValueName1;
    this.tvValueName2 = tvValueName2;
    this.tvValueName3 = tvValueName3;
    this.tvValueName4 = tvValueName4;
    this.tvValueName5 = tvValueName5;
  }
}
