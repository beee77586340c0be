/*
 * Holds the ask-everyone screen's views as final fields assigned once in the constructor, plus
 * mImageBack, the last value passed to setVisible. Only imageBack's visibility depends on that
 * value; every other view is exposed for callers to configure directly. The 0 passed to the base
 * class means no observable fields are tracked, so nothing here refreshes on its own.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityAskEveryoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageAttach;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageEmoji;

  @NonNull
  public final CollapsingToolbarLayout imageLayout;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final EditText textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTab;

  @NonNull
  public final TextView textTitle;

  /**
   * Stays null until setVisible is called; the implementation shows null as GONE.
   */
  public Boolean mImageBack;

  /**
   * Parameters come in the positional order in which the implementation passes its view slots, not
   * in the order of the field declarations. Each field is assigned once here and is final
   * afterwards.
   */
  public ActivityAskEveryoneBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, ImageView imageBack, CollapsingToolbarLayout imageLayout,
      CoordinatorLayout coordinatorLayout, ImageView imageCover, TextView textTab,
      TextView textName, EditText textContent, ImageView imageAttach, ImageView imageSend,
      ImageView imageEmoji, TextView textTitle, ImageView imageMore, RecyclerView recyclerList,
      SwipeRefreshLayout swipeRefreshLayout, TextView textCount, TextView textEmpty,
      TextView textAction) {
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.imageBack = imageBack;
    this.imageLayout = imageLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imageCover = imageCover;
    this.textTab = textTab;
    this.textName = textName;
    this.textContent = textContent;
    this.imageAttach = imageAttach;
    this.imageSend = imageSend;
    this.imageEmoji = imageEmoji;
    this.textTitle = textTitle;
    this.imageMore = imageMore;
    this.recyclerList = recyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCount = textCount;
    this.textEmpty = textEmpty;
    this.textAction = textAction;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind that sets
   * imageBack's visibility.
   */
  public abstract void setVisible(@Nullable Boolean ImageBack);
}
