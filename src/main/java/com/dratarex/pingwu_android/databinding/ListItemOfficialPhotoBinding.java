/*
 * Abstract binding base that keeps one row TextView and registers no observed fields with
 * ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemOfficialPhotoBinding extends ViewDataBinding {
  public final TextView textView;

  public ListItemOfficialPhotoBinding(View _root, TextView textView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

}
