/*
 * Holds fixed references to the four views of an answers row (a circular avatar, its
 * ConstraintLayout and two text views), so callers reach them without searching the view tree. The
 * zero passed to the superclass means the binding watches no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemAnswersBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final ConstraintLayout layout;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemAnswersBinding(Object _bindingComponent, View _root,
      CircleImageView avatar, ConstraintLayout layout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
