/*
 * Holds a single list view for its layout as a final field set in the constructor. The constructor
 * passes the root and binding component to the base with zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAlbumBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAlbumBinding(@Nullable Object bindingComponent,
      @NonNull View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
