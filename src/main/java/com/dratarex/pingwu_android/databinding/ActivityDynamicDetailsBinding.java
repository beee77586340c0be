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
  public final ConsecutiveScrollerLayout coscl;

  @NonNull
  public final TextView detailPageDoComment;

  @NonNull
  public final View lineSourceCode;

  @NonNull
  public final RecyclerView mediaGridview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relatyBody;

  @NonNull
  public final Space spaceFlow;

  @NonNull
  public final Space spaceRcy;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final TextView tvSc;

  @Nullable
  protected FindListBean findListBean;

  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root, CircleImageView civUserIcon, ConsecutiveScrollerLayout coscl, TextView detailPageDoComment, View lineSourceCode, RecyclerView mediaGridview, RecyclerView recyclerView, RelativeLayout relatyBody, Space spaceFlow, Space spaceRcy, SwipeRefreshLayout swipeRefreshLayout, FlowContentLayout tagRecycler, TitleLayout titleLayout, TextView contentText, TextView tvDate, TextView tvFollowText, TextView tvLike, TextView userNameText, TextView tvPl, TextView voucherText, TextView tvSc) {
    super(_bindingComponent, _root, 0);
    this.civUserIcon = civUserIcon;
    this.coscl = coscl;
    this.detailPageDoComment = detailPageDoComment;
    this.lineSourceCode = lineSourceCode;
    this.mediaGridview = mediaGridview;
    this.recyclerView = recyclerView;
    this.relatyBody = relatyBody;
    this.spaceFlow = spaceFlow;
    this.spaceRcy = spaceRcy;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagRecycler = tagRecycler;
    this.titleLayout = titleLayout;
    this.contentText = contentText;
    this.tvDate = tvDate;
    this.tvFollowText = tvFollowText;
    this.tvLike = tvLike;
    this.userNameText = userNameText;
    this.tvPl = tvPl;
    this.voucherText = voucherText;
    this.tvSc = tvSc;
  }

  public abstract void setFindListBean(@Nullable FindListBean findListBean);
}
