/*
 * Holds the five views of one brand list item: two ImageViews, a name TextView and two
 * RelativeLayouts. The constructor passes the binding component and root to ViewDataBinding with
 * no observed local fields, then assigns each field.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BrandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandHotBq;

  @NonNull
  public final ImageView brandHotIg;

  @NonNull
  public final TextView brandHotName;

  /**
   * This field is stored independently of the _root view given to ViewDataBinding; the constructor
   * does not require the two to be the same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  protected BrandItemBinding(Object _bindingComponent, View _root, ImageView brandHotBq, ImageView brandHotIg, TextView brandHotName, RelativeLayout rootLayout, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, 0);
    this.brandHotBq = brandHotBq;
    this.brandHotIg = brandHotIg;
    this.brandHotName = brandHotName;
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
  }
}
