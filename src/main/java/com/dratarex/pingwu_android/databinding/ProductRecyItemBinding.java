/*
 * Base binding for an item layout holding two image views and a text view, stored as given, with
 * no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductRecyItemBinding extends ViewDataBinding {
  // Basic views (ImageViews, etc) that are referenced by this layout.
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final TextView titleText;

  public ProductRecyItemBinding(Object bindingComponent, View root
      , ImageView firstImage, ImageView secondImage, TextView titleText) {
    super(bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }


}
