/*
 * Holds two ImageViews (cover and badge) and a name TextView for a product item, stored in the
 * order the constructor receives them. It registers zero observable fields with ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PkProductItemBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ImageView badgeImage;

  public final TextView nameText;

  public PkProductItemBinding(Object _bindingComponent, View _root,
      ImageView coverImage, ImageView badgeImage, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }
}
