package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Placeholder view binding without an inflated root.
 */
public final class PopViewSessionInputBinding implements ViewBinding {
  /**
   * Always returns null, so callers cannot attach a root from this binding.
   */
  @Override
  public final View getRoot(){ return null;}

  public PopViewSessionInputBinding(){ }
}
