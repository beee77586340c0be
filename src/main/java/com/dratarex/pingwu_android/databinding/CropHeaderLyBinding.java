/*
 * Base type for the crop header layout, holding two TextViews and a ClipViewLayout. Each is
 * assigned once in the constructor, with no observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.ui.album.weight.ClipViewLayout;

public abstract class CropHeaderLyBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ClipViewLayout clipView;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters take titleText before clipView, while the fields list clipView second; callers
   * must follow the parameter order.
   */
  public CropHeaderLyBinding(Object _bindingComponent, View _root,
      TextView actionText, TextView titleText, ClipViewLayout clipView) {
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.clipView = clipView;
    this.titleText = titleText;
  }
}
