/*
 * Holds a title text view and a spec RecyclerView for one product spec item, both fixed once the
 * constructor assigns them.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemProductSpecBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView specList;

  @NonNull
  public final TextView titleText;

  public ItemProductSpecBinding(View _root, TextView titleText, RecyclerView specList,
      Object _bindingComponent) {
    // Passes 0 because no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.specList = specList;
  }
}
