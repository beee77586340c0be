/*
 * Implements ViewBinding with no views; its getRoot returns null instead of a view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ProductSkuItemStyleBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
