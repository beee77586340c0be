/*
 * Holds typed references to an item's image view and three text views, fixed at construction so
 * callers reach them without view lookups.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDoingsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  public ItemDoingsBinding(View _root, ImageView icon, TextView titleText, TextView subtitleText,
      TextView timeText, Object _bindingComponent) {
    // Zero observed local fields: no observable data is tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }
}
