/*
 * Abstract binding base for a product option row. It holds a writable spec value and three final
 * views: a ConstraintLayout, a RecyclerView and a name TextView. Subclasses implement setSpec to
 * store the value and schedule a rebind that refreshes the name text.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.entity.home.sku.SpecDataBean;

public abstract class ListItemProductSkuStyleBinding extends ViewDataBinding {
  /**
   * Assigning this field directly sets no dirty flag, unlike setSpec, so the view is not refreshed
   * until something else triggers a pass.
   */
  public SpecDataBean spec;

  public final ConstraintLayout layout;

  public final RecyclerView recyclerView;

  public final TextView nameText;

  public ListItemProductSkuStyleBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, RecyclerView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }

  public abstract void setSpec(SpecDataBean spec);
}
