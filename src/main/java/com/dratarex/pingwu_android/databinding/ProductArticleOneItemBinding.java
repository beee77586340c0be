package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Placeholder view binding without an inflated root.
 */
public final class ProductArticleOneItemBinding implements ViewBinding {

  public ProductArticleOneItemBinding(){ }

  @Override
  public final View getRoot(){ return null;}

}
