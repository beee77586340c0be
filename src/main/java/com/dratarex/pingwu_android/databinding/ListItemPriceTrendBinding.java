/*
 * Abstract binding base that stores a row's ConstraintLayout, ImageView and two TextViews in final
 * fields. It forwards the root and component, given last, to ViewDataBinding with zero observed
 * fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPriceTrendBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final ImageView imageView;

  public final TextView priceText;

  public final TextView trendText;

  public ListItemPriceTrendBinding(View _root, ImageView imageView, TextView priceText,
      TextView trendText, ConstraintLayout layout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.imageView = imageView;
    this.priceText = priceText;
    this.trendText = trendText;
  }

}
