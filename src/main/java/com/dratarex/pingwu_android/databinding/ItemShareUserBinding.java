/*
 * Stores a circular avatar image view and a name text view as final non-null fields. Its
 * constructor takes the root first, the text view before the image view, and the binding component
 * last.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemShareUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public ItemShareUserBinding(View _root, TextView nameText, CircleImageView avatarImage,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
