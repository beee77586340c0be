/*
 * Holds the views of a search page: back and clear images, an EditText, a RecyclerView and a
 * search control, set once by the protected constructor of this abstract class.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFollowUsrLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSea;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final RecyclerView rvList;

  /**
   * btnSearch is declared as a TextView, not a Button, so callers get only TextView and View
   * methods on it.
   */
  @NonNull
  public final TextView btnSearch;

  protected SearchFollowUsrLayBinding(Object _bindingComponent, View _root, ImageView btnBack, EditText etSea, ImageView btnClear, RecyclerView rvList, TextView btnSearch) {
    // A local field count of 0 means nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.etSea = etSea;
    this.btnClear = btnClear;
    this.rvList = rvList;
    this.btnSearch = btnSearch;
  }
}
