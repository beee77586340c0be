package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Placeholder view binding without an inflated root.
 */
public final class ProductArticleTowItemBinding implements ViewBinding {
  @Override
  public final View getRoot(){ return null;}
  public ProductArticleTowItemBinding(){ }

}
