/*
 * Views of a search screen: a back image, an EditText for the query, a delete icon, a RecyclerView
 * for results, a padding LinearLayout and a cancel text.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LikeCollectSearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIm;

  /**
   * The query text lives only in this EditText's state, and nothing here stores or watches it, so
   * listeners must be attached by the code holding the binding.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDeleteText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout spacePadding;

  @NonNull
  public final TextView toCancel;

  protected LikeCollectSearBinding(Object _bindingComponent, View _root, ImageView backIm, EditText etContent, ImageView ivDeleteText, RecyclerView recyclerView, LinearLayout spacePadding, TextView toCancel) {
    // Passing 0 keeps ViewDataBinding from allocating observable-field listeners for this screen.
    super(_bindingComponent, _root, 0);
    this.backIm = backIm;
    this.etContent = etContent;
    this.ivDeleteText = ivDeleteText;
    this.recyclerView = recyclerView;
    this.spacePadding = spacePadding;
    this.toCancel = toCancel;
  }
}
