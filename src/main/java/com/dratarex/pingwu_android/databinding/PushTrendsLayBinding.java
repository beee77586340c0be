/*
 * Declares an abstract binding that holds only a boxed visible flag, null until assigned, and
 * observes no local fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PushTrendsLayBinding extends ViewDataBinding {
  public Boolean visible;

  public PushTrendsLayBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
