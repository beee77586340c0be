/*
 * Holds a title TextView and a RecyclerView for a parameter item, stored in constructor order. It
 * registers zero observable fields with ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParameterPkItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final RecyclerView listView;

  public ParameterPkItemBinding(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.listView = listView;
  }
}
