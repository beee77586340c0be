/*
 * A ViewBinding with no fields or constructor logic; getRoot returns null.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ForwardMsgHolderBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
