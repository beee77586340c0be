/*
 * Abstract base for a product list item binding: it exposes the container, image, rating bar and
 * three text views as final fields and keeps the current HomeProductBean in mProduct. The concrete
 * subclass supplies setProduct, which stores the bean and schedules a rebind. The superclass is
 * told there are no observed local fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.widget.StarBar;
import com.dratarex.pingwu_android.entity.home.HomeProductBean;
import com.dratarex.pingwu_android.widget.RoundImageView;

public abstract class ListHomeProductBinding extends ViewDataBinding {
  public final ConstraintLayout layoutContainer;

  public final RoundImageView productImageView;

  public final StarBar ratingBar;

  public final TextView descriptionView;

  public final TextView priceView;

  public final TextView productTitleView;

  public HomeProductBean mProduct;

  public ListHomeProductBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutContainer, RoundImageView productImageView, StarBar ratingBar,
      TextView descriptionView, TextView priceView, TextView productTitleView) {
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.productImageView = productImageView;
    this.ratingBar = ratingBar;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
    this.productTitleView = productTitleView;
  }

  /**
   * The implementation stores the product and requests a rebind rather than writing views
   * directly.
   */
  public abstract void setProduct(HomeProductBean product);
}
