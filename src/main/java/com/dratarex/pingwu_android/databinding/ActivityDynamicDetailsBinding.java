/*
 * Holds a layout's views in public final fields and one layout variable, a FindListBean, reachable
 * through an abstract setter and a concrete getter. The constructor sets every view field once and
 * leaves the bean null, and ViewDataBinding is told to watch no observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import com.garlator.lib_base.widgets.TitleLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConsecutiveScrollerLayout nsContainer;

  /**
   * rlButton is a TextView, not a Button or RelativeLayout, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView rlButton;

  /**
   * A plain View, so only View methods such as visibility changes are available on it without a
   * cast.
   */
  @NonNull
  public final View lineSourceCode;

  @NonNull
  public final RecyclerView mediaGridview;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RelativeLayout relatyBody;

  /**
   * spaceFlow and spaceRcy are Space views, which take up room but draw nothing.
   */
  @NonNull
  public final Space spaceFlow;

  @NonNull
  public final Space spaceRcy;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final FlowContentLayout flLabel;

  @NonNull
  public final TitleLayout nbTitle;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final TextView tvCollect;

  @Nullable
  protected FindListBean findListBean;

  /**
   * Twenty views are matched by position, and nine of them are TextViews, so a swapped pair among
   * those compiles but binds the wrong text.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConsecutiveScrollerLayout nsContainer, TextView rlButton, View lineSourceCode, RecyclerView mediaGridview, RecyclerView rvComment, RelativeLayout relatyBody, Space spaceFlow, Space spaceRcy, SwipeRefreshLayout srlRefresh, FlowContentLayout flLabel, TitleLayout nbTitle, TextView contentText, TextView tvTime, TextView tvFocus, TextView tvLike, TextView userNameText, TextView tvComment, TextView voucherText, TextView tvCollect) {
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.nsContainer = nsContainer;
    this.rlButton = rlButton;
    this.lineSourceCode = lineSourceCode;
    this.mediaGridview = mediaGridview;
    this.rvComment = rvComment;
    this.relatyBody = relatyBody;
    this.spaceFlow = spaceFlow;
    this.spaceRcy = spaceRcy;
    this.srlRefresh = srlRefresh;
    this.flLabel = flLabel;
    this.nbTitle = nbTitle;
    this.contentText = contentText;
    this.tvTime = tvTime;
    this.tvFocus = tvFocus;
    this.tvLike = tvLike;
    this.userNameText = userNameText;
    this.tvComment = tvComment;
    this.voucherText = voucherText;
    this.tvCollect = tvCollect;
  }

  /**
   * Abstract, so how the bean reaches the views is up to the implementing subclass; null is
   * accepted.
   */
  public abstract void setFindListBean(@Nullable FindListBean findListBean);

  @Nullable
  public FindListBean getFindListBean() {
    // Returns the field as stored, which is null until something assigns it.
    return findListBean;
  }
}
