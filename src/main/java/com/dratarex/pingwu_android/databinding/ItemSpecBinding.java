/*
 * Holds a LinearLayoutCompat and two text views as final non-null fields assigned once in the
 * constructor. The superclass receives a zero count of observed fields, so there is nothing to
 * watch for changes.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ItemSpecBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat rootLayout, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
