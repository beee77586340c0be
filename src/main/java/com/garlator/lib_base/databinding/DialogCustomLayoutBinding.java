/*
 * Declares a ViewBinding type that holds no view references of its own.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCustomLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
