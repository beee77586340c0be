/*
 * Keeps a layout's views in public final fields set once by the constructor, holding two search
 * fields and two lists side by side.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.ui.im.widgets.AZWaveSideBarView;

public abstract class ActivityForwardSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView forwardSelectCancel;

  @NonNull
  public final ConstraintLayout forwardSelectLayout;

  @NonNull
  public final ImageView forwardSelectSearchClear;

  /**
   * Two EditText fields exist, forwardSelectSearchEditText and selectEditText, so code that reads
   * search text has to pick the right one.
   */
  @NonNull
  public final EditText forwardSelectSearchEditText;

  /**
   * recyclerView and selectRecyclerView are both RecyclerViews; each needs its own adapter and
   * layout manager, since a RecyclerView shows nothing without them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectButtonSend;

  @NonNull
  public final ImageView selectClose;

  @NonNull
  public final EditText selectEditText;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final AZWaveSideBarView slideBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Eleven views are passed by position; two each of TextView, ImageView, EditText and
   * RecyclerView share a type, so a swapped pair compiles but binds the wrong view.
   */
  protected ActivityForwardSelectBinding(Object _bindingComponent, View _root, TextView forwardSelectCancel, ConstraintLayout forwardSelectLayout, ImageView forwardSelectSearchClear, EditText forwardSelectSearchEditText, RecyclerView recyclerView, TextView selectButtonSend, ImageView selectClose, EditText selectEditText, RecyclerView selectRecyclerView, AZWaveSideBarView slideBar, SwipeRefreshLayout swipeRefreshLayout) {
    // The 0 tells ViewDataBinding there are no observable fields to listen to, matching the
    // absence of layout variables here.
    super(_bindingComponent, _root, 0);
    this.forwardSelectCancel = forwardSelectCancel;
    this.forwardSelectLayout = forwardSelectLayout;
    this.forwardSelectSearchClear = forwardSelectSearchClear;
    this.forwardSelectSearchEditText = forwardSelectSearchEditText;
    this.recyclerView = recyclerView;
    this.selectButtonSend = selectButtonSend;
    this.selectClose = selectClose;
    this.selectEditText = selectEditText;
    this.selectRecyclerView = selectRecyclerView;
    this.slideBar = slideBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
