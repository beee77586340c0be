/*
 * Abstract data-binding base for the edit-address layout. It stores the TitleTextLayout a subclass
 * passes to the constructor as a final field and registers no observable local fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.widget.TitleTextLayout;

public abstract class EditAddressLayBinding extends ViewDataBinding {
  public final TitleTextLayout titleTextLayout;

  public EditAddressLayBinding(Object _bindingComponent, View _root,
      TitleTextLayout titleTextLayout) {
    super(_bindingComponent, _root, 0);
    this.titleTextLayout = titleTextLayout;
  }

}
