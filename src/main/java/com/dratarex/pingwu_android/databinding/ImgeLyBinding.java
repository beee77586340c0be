/*
 * Holds a zoomable PhotoView image, its RelativeLayout container and a TextView for a subclass
 * that finds them. No binding variables are declared, so nothing here changes view values.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;

public abstract class ImgeLyBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textView;

  public ImgeLyBinding(Object _bindingComponent, View _root,
      PhotoView image, RelativeLayout container, TextView textView) {
    // Zero local observable fields, so there are no field changes to handle.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
    this.textView = textView;
  }
}
