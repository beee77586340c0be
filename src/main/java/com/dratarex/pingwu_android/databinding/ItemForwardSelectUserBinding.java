/*
 * Meets the view binding interface with a getRoot returning null and no view fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemForwardSelectUserBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
