/*
 * Base binding for a layout that keeps no views and declares zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PrandStoryFgBinding extends ViewDataBinding {

  public PrandStoryFgBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
