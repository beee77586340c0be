/*
 * Holds the nine views of one item layout: four ImageViews, one LinearLayout, two RelativeLayouts
 * and two TextViews. The constructor stores them as final fields, and the class adds no binding
 * variable.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImgechekItemLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView playView;

  @NonNull
  public final android.widget.ImageView checkView;

  @NonNull
  public final android.widget.ImageView showImgView;

  @NonNull
  public final android.widget.ImageView addIconView;

  @NonNull
  public final android.widget.LinearLayout addView;

  /**
   * Despite its name, showCardView is a RelativeLayout and not a CardView, so CardView methods
   * such as setRadius cannot be called on it.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout showCardView;

  @NonNull
  public final android.widget.TextView addHintView;

  @NonNull
  public final android.widget.TextView timeView;

  /**
   * Four parameters share the ImageView type, so swapping two of them still compiles and silently
   * exchanges which field points at which view.
   */
  protected ImgechekItemLyBinding(Object _bindingComponent, View _root, android.widget.ImageView playView, android.widget.ImageView checkView, android.widget.ImageView showImgView, android.widget.ImageView addIconView, android.widget.LinearLayout addView, android.widget.RelativeLayout rootLayout, android.widget.RelativeLayout showCardView, android.widget.TextView addHintView, android.widget.TextView timeView) {
    super(_bindingComponent, _root, 0);
    this.playView = playView;
    this.checkView = checkView;
    this.showImgView = showImgView;
    this.addIconView = addIconView;
    this.addView = addView;
    this.rootLayout = rootLayout;
    this.showCardView = showCardView;
    this.addHintView = addHintView;
    this.timeView = timeView;
  }
}
