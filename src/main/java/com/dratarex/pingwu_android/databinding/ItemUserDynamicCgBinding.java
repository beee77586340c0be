/*
 * A ViewBinding holding nothing, whose getRoot returns null for any caller.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemUserDynamicCgBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
