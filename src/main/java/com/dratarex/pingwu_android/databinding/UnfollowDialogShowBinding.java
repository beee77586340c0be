/*
 * Implements ViewBinding with no view references, and getRoot always returns null.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class UnfollowDialogShowBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
