/*
 * Declares a binding for a refreshable list screen: a root layout, a swipe-refresh container, a
 * status image, a title bar, an info text and a RecyclerView. It also holds a nullable Boolean
 * visibility variable that subclasses set through setVisible. The constructor registers zero
 * observable fields with ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlator.lib_base.widgets.TitleLayout;

public abstract class NetworkWideDycsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView statusImage;

  public final TitleLayout titleLayout;

  public final TextView infoText;

  public final RecyclerView listView;

  /**
   * May be null; the implementation treats null as false when it applies the value.
   */
  public Boolean mVisible;

  /**
   * Parameters arrive in a different order from slot numbers, so the implementation casts each
   * slot and passes it in exactly this order.
   */
  public NetworkWideDycsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout, ImageView statusImage,
      TitleLayout titleLayout, TextView infoText, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.statusImage = statusImage;
    this.titleLayout = titleLayout;
    this.infoText = infoText;
    this.listView = listView;
  }

  public abstract void setVisible(Boolean visible);
}
