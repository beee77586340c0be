/*
 * Exposes the views of a form layout, with two EditTexts, a media RecyclerView, a title layout and
 * a count TextView, as final fields. The constructor passes the binding component and root to
 * ViewDataBinding with zero observed local fields, then assigns each view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextLayout titleBar;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * etContent and etPhone are adjacent EditTexts, so swapping them compiles but points each field
   * at the other input.
   */
  protected FeedbackLyBinding(Object _bindingComponent, View _root, android.widget.EditText etContent, android.widget.EditText etPhone, androidx.recyclerview.widget.RecyclerView rvMedia, com.dratarex.pingwu_android.widget.TitleTextLayout titleBar, android.widget.TextView tvNum) {
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.rvMedia = rvMedia;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }
}
