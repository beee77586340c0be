/*
 * Holds an image view and a text view as final non-null fields set once by the constructor;
 * passing 0 to ViewDataBinding means no observable fields are watched.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandName;

  public ItemSearchBrandBinding(Object _bindingComponent, View _root,
      ImageView brandImage, TextView brandName) {
    super(_bindingComponent, _root, 0);
    this.brandImage = brandImage;
    this.brandName = brandName;
  }
}
