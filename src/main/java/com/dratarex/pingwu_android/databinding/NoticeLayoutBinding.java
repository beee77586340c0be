/*
 * Implements ViewBinding with no views; getRoot returns null, so there is no root view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NoticeLayoutBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
