/*
 * Exposes the views of a search screen as final fields and adds two nullable variable slots, a
 * Boolean flag and a SearchViewModel. Construction passes the binding component and root to
 * ViewDataBinding with zero observed local fields, then assigns each view argument in order. The
 * only variable setter declared, setVisible, is abstract, so a concrete subclass must implement it
 * together with ViewDataBinding's abstract methods.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.ui.search.SearchViewModel;
import com.dratarex.pingwu_android.widget.ExpandableFlowLayout;

public abstract class AtySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchs;

  @NonNull
  public final ExpandableFlowLayout flowHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView visibleImage;

  @NonNull
  public final LinearLayout llDeleteMode;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayoutCompat clHistory;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvDone;

  /**
   * Protected so that a subclass's setVisible can keep the value here; this class never assigns
   * it, so it holds null until that happens.
   */
  @Nullable
  protected Boolean mVisible;

  /**
   * No setter for this slot is declared in this class, so it stays null unless a subclass assigns
   * it.
   */
  @Nullable
  protected SearchViewModel layoutViewModel;

  /**
   * Many parameters share a type, for example the three ImageViews ivClear, ivDelete and
   * visibleImage. Swapping two of them still compiles but binds the wrong widget, so the argument
   * order must match exactly.
   */
  protected AtySearchBinding(Object _bindingComponent, View _root, EditText etSearchs, ExpandableFlowLayout flowHistory, RecyclerView rvHot, ImageView ivClear, ImageView ivDelete, ImageView visibleImage, LinearLayout llDeleteMode, LinearLayout titleBar, LinearLayoutCompat clHistory, LinearLayout layoutTips, TextView ivBack, TextView tvClearAll, TextView tvDone) {
    super(_bindingComponent, _root, 0);
    this.etSearchs = etSearchs;
    this.flowHistory = flowHistory;
    this.rvHot = rvHot;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.visibleImage = visibleImage;
    this.llDeleteMode = llDeleteMode;
    this.titleBar = titleBar;
    this.clHistory = clHistory;
    this.layoutTips = layoutTips;
    this.ivBack = ivBack;
    this.tvClearAll = tvClearAll;
    this.tvDone = tvDone;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
