/*
 * Base type for a product item layout holding an image, a name text and the ConstraintLayout
 * container. Each is assigned once from the constructor, with no observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChildProdItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView;

  /**
   * Arguments come in the order image, text, container, which differs from the field order.
   */
  public ChildProdItemBinding(View _root, ImageView imageView, TextView textView,
      ConstraintLayout container, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }
}
