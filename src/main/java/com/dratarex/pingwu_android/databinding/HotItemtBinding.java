/*
 * Declares a final ViewBinding with no fields, whose getRoot returns null.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class HotItemtBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
