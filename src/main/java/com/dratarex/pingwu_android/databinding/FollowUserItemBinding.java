/*
 * Holds the avatar and three text views of a user row as final fields. The constructor lists the
 * texts as name, subtitle and action, while the fields are declared with action first, so callers
 * must pass arguments in the constructor's order. The base is given zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowUserItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView subtitleText;

  public FollowUserItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      CircleImageView avatar, TextView nameText, TextView subtitleText,
      TextView actionText) {
    super(bindingComponent, root, 0);
    this.avatar = avatar;
    this.actionText = actionText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }
}
