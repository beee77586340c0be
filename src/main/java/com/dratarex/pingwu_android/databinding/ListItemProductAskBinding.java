/*
 * Abstract binding base that keeps an ask TextView and a reply TextView, registering zero observed
 * fields with ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemProductAskBinding extends ViewDataBinding {
  public final TextView askText;

  public final TextView replyText;

  public ListItemProductAskBinding(Object _bindingComponent, View _root,
      TextView askText, TextView replyText) {
    super(_bindingComponent, _root, 0);
    this.askText = askText;
    this.replyText = replyText;
  }

}
