/*
 * Exposes the views of a label-picking layout as final fields: a search EditText, three
 * RecyclerViews, a ProgressBar, a count TextView and a title layout. It also carries a nullable
 * Boolean variable. The constructor passes the binding component and root to ViewDataBinding with
 * zero observed local fields. The abstract setVisible must be implemented by a subclass along with
 * ViewDataBinding's own abstract methods.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckLabelLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLabel;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat addLabel;

  @NonNull
  public final android.widget.ProgressBar labelView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextQdLayout titleBar;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Protected storage for the value given to setVisible; this class never writes it, so it reads
   * as null until a subclass does.
   */
  @Nullable
  protected Boolean mVisible;

  /**
   * rvCheckLabel and rvSearch are adjacent RecyclerViews and rvLabel is a third one. Misplaced
   * RecyclerView arguments compile, so the order must be followed exactly.
   */
  protected CheckLabelLyBinding(Object _bindingComponent, View _root, android.widget.EditText etSearch, android.widget.ImageView ivClear, androidx.recyclerview.widget.RecyclerView rvLabel, androidx.appcompat.widget.LinearLayoutCompat addLabel, android.widget.ProgressBar labelView, androidx.recyclerview.widget.RecyclerView rvCheckLabel, androidx.recyclerview.widget.RecyclerView rvSearch, com.dratarex.pingwu_android.widget.TitleTextQdLayout titleBar, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rvLabel = rvLabel;
    this.addLabel = addLabel;
    this.labelView = labelView;
    this.rvCheckLabel = rvCheckLabel;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  /**
   * Null is allowed by the annotation; the implementing subclass decides what a null value does to
   * the layout.
   */
  public abstract void setVisible(@Nullable Boolean visible);
}
