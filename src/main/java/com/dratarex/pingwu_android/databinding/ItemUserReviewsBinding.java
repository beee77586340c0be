/*
 * Abstract ViewDataBinding with no view fields; it only passes the component and root up,
 * observing zero fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUserReviewsBinding extends ViewDataBinding {
  public ItemUserReviewsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
