/*
 * View binding stub whose getRoot returns null rather than a layout root.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ListItemMineReviewsBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
