/*
 * Wraps a layout whose root is a LinearLayout and has no child views to bind. bind casts the given
 * view, and getRoot returns it.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class QueshengImgBinding implements ViewBinding {
  public final LinearLayout rootView;

  public QueshengImgBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static QueshengImgBinding bind(View rootView) {
    // A null view throws NullPointerException naming the parameter. A view that is not a
    // LinearLayout throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QueshengImgBinding((LinearLayout) rootView);
  }
}
