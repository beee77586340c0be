/*
 * Holds fixed references to a media row's rounded cover image and three text views, so callers
 * reach them without lookups. The zero passed to the superclass means no observable fields are
 * watched.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.widget.RoundImageView;

public abstract class ListItemClassMediasBinding extends ViewDataBinding {
  public final RoundImageView avatar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ListItemClassMediasBinding(Object _bindingComponent, View _root,
      RoundImageView avatar, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
