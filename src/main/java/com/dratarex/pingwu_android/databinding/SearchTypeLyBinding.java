/*
 * Holds the views of a search screen: an EditText, clear and back images, and a RecyclerView named
 * rvType inside a ConstraintLayout title bar. It has the same shape as SearchBrandLyBinding, but
 * there titleBar is a LinearLayout and the list is named recyclerView. Code shared between the two
 * can treat titleBar only as a ViewGroup.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTypeLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

  protected SearchTypeLyBinding(Object _bindingComponent, View _root, android.widget.EditText etSearch, android.widget.ImageView ivClear, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvType, androidx.constraintlayout.widget.ConstraintLayout titleBar) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivBack = ivBack;
    this.rvType = rvType;
    this.titleBar = titleBar;
  }
}
