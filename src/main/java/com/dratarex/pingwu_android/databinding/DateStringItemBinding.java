/*
 * Abstract data-binding base for a date item layout. It keeps the one TextView a subclass passes
 * in and registers zero observable local fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateStringItemBinding extends ViewDataBinding {
  public final TextView textView;

  public DateStringItemBinding(Object _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

}
