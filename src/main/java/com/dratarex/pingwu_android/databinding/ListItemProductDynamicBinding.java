/*
 * Abstract binding base that stores one ImageView and three TextViews in final fields and
 * registers zero observed fields with ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemProductDynamicBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final TextView timeText;

  public final TextView contentText;

  public ListItemProductDynamicBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView titleText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

}
