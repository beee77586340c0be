/*
 * Holds one photo view as a final field set in the constructor, which hands the root and binding
 * component to the base with zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;

public abstract class FragmentImageBinding extends ViewDataBinding {

  @NonNull
  public final PhotoView photoView;

  public FragmentImageBinding(@Nullable Object bindingComponent,
      @NonNull View root, PhotoView photoView) {
    super(bindingComponent, root, 0);
    this.photoView = photoView;
  }
}
