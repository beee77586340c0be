/*
 * Holds the views of a search page: an EditText with clear and back images in a LinearLayout title
 * bar, and a RecyclerView. The abstract class only keeps these references for a subclass to fill
 * through the protected constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBrandLyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected SearchBrandLyBinding(Object _bindingComponent, View _root, EditText etSearch, ImageView ivClear, ImageView ivBack, LinearLayout titleBar, RecyclerView recyclerView) {
    // No observable fields are registered, so views change only through direct calls on these
    // references.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }
}
