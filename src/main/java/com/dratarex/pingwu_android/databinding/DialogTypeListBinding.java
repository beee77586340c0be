/*
 * Abstract data-binding base for the type-list dialog. It keeps the root ConstraintLayout a
 * subclass passes in as rootLayout and registers zero observable local fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTypeListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public DialogTypeListBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

}
