/*
 * Abstract base for an input-panel action item that holds the bound unit in mUnit; subclasses read
 * it when rebinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.entity.im.InputMoreActionUnit;

public abstract class ItemInputMoreActionBinding extends ViewDataBinding {
  public InputMoreActionUnit mUnit;

  public ItemInputMoreActionBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
