/*
 * Holds typed references to a title text view and a brand RecyclerView for one list item, assigned
 * once by the constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFindBrandBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final TextView titleText;

  public ItemFindBrandBinding(View _root, TextView titleText, RecyclerView brandList,
      Object _bindingComponent) {
    // No local fields are observed, hence the 0.
    super(_bindingComponent, _root, 0);
    this.brandList = brandList;
    this.titleText = titleText;
  }
}
