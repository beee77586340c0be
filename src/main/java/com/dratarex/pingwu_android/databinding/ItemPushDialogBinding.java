/*
 * Holds the content and title text views of a push dialog item as final fields assigned by the
 * constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPushDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public ItemPushDialogBinding(Object _bindingComponent, View _root,
      TextView contentText, TextView titleText) {
    // No observed fields, so 0.
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
