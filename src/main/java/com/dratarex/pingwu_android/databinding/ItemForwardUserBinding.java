/*
 * Keeps the two views of a user row, a circular avatar image and a name text, as final references
 * set by the constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForwardUserBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  public ItemForwardUserBinding(View _root, TextView nameText, CircleImageView avatar,
      Object _bindingComponent) {
    // No observed fields, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.avatar = avatar;
  }
}
