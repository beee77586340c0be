/*
 * Implements ViewBinding with no views; getRoot returns null, giving callers no root view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PermissionDescriptionPopupBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
