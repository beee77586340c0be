/*
 * Implements ViewBinding, but getRoot always returns null, so it exposes no view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PushKeyboardTopToolViewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
