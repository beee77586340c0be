/*
 * Exposes one TextView for an item's content. The 0 passed to ViewDataBinding means no observable
 * fields are watched.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TypeRightItemBinding extends ViewDataBinding {

  public final TextView contentText;

  public TypeRightItemBinding(Object _bindingComponent, View _root,
      TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
  }
}
