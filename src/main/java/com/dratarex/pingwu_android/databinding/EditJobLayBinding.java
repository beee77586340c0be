/*
 * Holds a layout's RecyclerView, search EditText, ImageView, LinearLayoutCompat, title layout and
 * one plain View as final fields. The constructor passes the binding component and root to
 * ViewDataBinding with zero observed local fields, then assigns each view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditJobLayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText edtSear;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ly;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextLayout save;

  /**
   * Typed as plain android.view.View, the same class as the imported View, so only base View
   * methods are available without a cast.
   */
  @NonNull
  public final android.view.View view;

  protected EditJobLayBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText edtSear, android.widget.ImageView iv2, androidx.appcompat.widget.LinearLayoutCompat ly, com.dratarex.pingwu_android.widget.TitleTextLayout save, android.view.View view) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.edtSear = edtSear;
    this.iv2 = iv2;
    this.ly = ly;
    this.save = save;
    this.view = view;
  }
}
