/*
 * Base type for a type-list item binding that holds the one TextView passed in by the implementing
 * class; the 0 given to super means it observes no fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public CheckTypeItemBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
