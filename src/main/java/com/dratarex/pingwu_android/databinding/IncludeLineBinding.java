/*
 * Wraps a single root view as a ViewBinding; bind creates the wrapper and getRoot returns the same
 * view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  public final View root;

  public IncludeLineBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // Rejects null at runtime despite the @NonNull annotation, throwing NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineBinding(rootView);
  }
}
