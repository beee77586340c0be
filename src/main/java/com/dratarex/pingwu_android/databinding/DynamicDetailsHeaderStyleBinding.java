/*
 * A final ViewBinding implementation whose one member, getRoot, returns null to callers.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DynamicDetailsHeaderStyleBinding implements ViewBinding {


  @Override
  public final View getRoot() {
    return null;
  }

}
