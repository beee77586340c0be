/*
 * Keeps final references to a container LinearLayout and a label text view, set once by the
 * constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductThreeLyBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  public ItemProductThreeLyBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView labelText) {
    // Here the component comes first in the parameters, and 0 fields are observed.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.labelText = labelText;
  }
}
