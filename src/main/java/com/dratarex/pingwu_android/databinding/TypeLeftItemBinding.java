/*
 * Exposes a title TextView and a divider View for a list item, each set once by the subclass
 * constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TypeLeftItemBinding extends ViewDataBinding {

  public final View dividerView;

  public final TextView titleText;

  /**
   * The parameters take the title first and the divider second, which is the reverse of the field
   * order.
   */
  public TypeLeftItemBinding(Object _bindingComponent, View _root,
      TextView titleText, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.titleText = titleText;
  }
}
