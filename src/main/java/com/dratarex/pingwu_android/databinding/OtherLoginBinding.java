/*
 * Implements ViewBinding with no views; getRoot returns null to every caller.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OtherLoginBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
