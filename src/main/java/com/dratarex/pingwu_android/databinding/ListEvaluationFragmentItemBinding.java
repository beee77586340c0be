/*
 * Binds one evaluation list entry to a FindListBean. The class keeps a CardView, an avatar, a
 * ListJzvdStd video widget, a tag flow layout and text views, and declares setItem for the bean.
 * Of the item bindings in this group, only this one holds a video player field.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.entity.find.FindListBean;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import com.dratarex.pingwu_android.widget.ListJzvdStd;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListEvaluationFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView civUserIcon;

  /**
   * jzVideo is the app's ListJzvdStd, so playback setup goes through that widget's API, and
   * nothing here starts or stops it.
   */
  @NonNull
  public final ListJzvdStd jzVideo;

  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView titleView;

  /**
   * mItem stays null until setItem supplies a bean, and being protected, it is reachable only from
   * this class and its subclasses.
   */
  @Nullable
  protected FindListBean mItem;

  protected ListEvaluationFragmentItemBinding(Object _bindingComponent, View _root, CardView cardView, CircleImageView civUserIcon, ListJzvdStd jzVideo, FlowContentLayout tagRecycler, TextView contentView, TextView tvDate, TextView tvMsg, TextView tvName, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.civUserIcon = civUserIcon;
    this.jzVideo = jzVideo;
    this.tagRecycler = tagRecycler;
    this.contentView = contentView;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.titleView = titleView;
  }

  /**
   * This method is abstract and accepts null by its annotation, so every implementing subclass
   * must accept a null item.
   */
  public abstract void setItem(@Nullable FindListBean item);
}
