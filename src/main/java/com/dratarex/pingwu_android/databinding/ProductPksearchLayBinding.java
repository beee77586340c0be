/*
 * Holds final references to the five views of a search screen: a top bar, back and clear icons, an
 * EditText named tvSearch and a list RecyclerView. All five are set once by the protected
 * constructor of this abstract ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductPksearchLayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Although named like a TextView, this is an EditText, so it accepts typed user input.
   */
  @NonNull
  public final EditText tvSearch;

  protected ProductPksearchLayBinding(Object _bindingComponent, View _root, ConstraintLayout topBar, ImageView ivClear, ImageView ivBack, RecyclerView rvList, EditText tvSearch) {
    super(_bindingComponent, _root, 0);
    this.topBar = topBar;
    this.ivClear = ivClear;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }
}
