/*
 * Abstract rank item binding that only passes the component and root to the base class, holding no
 * view fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRankGjBinding extends ViewDataBinding {

  public ItemRankGjBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
