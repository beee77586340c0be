/*
 * Keeps typed references to the five views of one hot-brand list item as final fields. The
 * constructor passes the binding component and root to ViewDataBinding with zero observed local
 * fields, then stores each view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BrandHotItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hotRank;

  @NonNull
  public final ImageView brandHotIg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout cllHot;

  @NonNull
  public final RelativeLayout hotBackground;

  /**
   * hotRank and brandHotIg are both ImageViews, and cllHot and hotBackground are both
   * RelativeLayouts. Each pair is adjacent, so swapped arguments compile unnoticed.
   */
  protected BrandHotItemBinding(Object _bindingComponent, View _root, ImageView hotRank, ImageView brandHotIg, TextView nameTv, RelativeLayout cllHot, RelativeLayout hotBackground) {
    super(_bindingComponent, _root, 0);
    this.hotRank = hotRank;
    this.brandHotIg = brandHotIg;
    this.nameTv = nameTv;
    this.cllHot = cllHot;
    this.hotBackground = hotBackground;
  }
}
