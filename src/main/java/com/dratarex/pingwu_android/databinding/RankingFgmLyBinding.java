/*
 * Holds one RecyclerView for an implementation subclass. The constructor passes the binding
 * component and root to ViewDataBinding with zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RankingFgmLyBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RankingFgmLyBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
