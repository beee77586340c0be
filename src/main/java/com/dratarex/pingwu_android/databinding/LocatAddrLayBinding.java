/*
 * Holds six views of an address layout: a RecyclerView, an ImageView, a NestedScrollView and three
 * text views. There is no model variable, so the hosting code fills tvAddress and the other views
 * itself.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocatAddrLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsTs;

  /**
   * Stores the views without lookup or checks. Passing 0 means the base class tracks no observable
   * fields.
   */
  protected LocatAddrLayBinding(Object _bindingComponent, View _root, RecyclerView addressRecycler, ImageView imgLocation, NestedScrollView scrollView, TextView tvAddress, TextView tvGps, TextView tvGpsTs) {
    super(_bindingComponent, _root, 0);
    this.addressRecycler = addressRecycler;
    this.imgLocation = imgLocation;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvGps = tvGps;
    this.tvGpsTs = tvGpsTs;
  }
}
