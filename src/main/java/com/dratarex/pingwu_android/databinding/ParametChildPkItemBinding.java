/*
 * Holds three TextViews for a list item, stored as title, subtitle and value in the order the
 * constructor receives them. The 0 passed to ViewDataBinding means no observable fields are
 * registered.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ParametChildPkItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public ParametChildPkItemBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
