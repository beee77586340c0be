/*
 * Keeps typed references to the views of a text-editing layout: an EditText, a title layout and
 * three TextViews. The constructor passes the binding component and root to ViewDataBinding with
 * no observed local fields, then stores each view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditNameLayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvModifyTip;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvRule;

  /**
   * tvCount and tvRule are adjacent TextViews, and tvModifyTip is a third one, so misordered
   * TextView arguments compile silently.
   */
  protected EditNameLayBinding(Object _bindingComponent, View _root, android.widget.TextView tvModifyTip, android.widget.EditText etContent, com.dratarex.pingwu_android.widget.TitleTextLayout titleLayout, android.widget.TextView tvCount, android.widget.TextView tvRule) {
    super(_bindingComponent, _root, 0);
    this.tvModifyTip = tvModifyTip;
    this.etContent = etContent;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
    this.tvRule = tvRule;
  }
}
