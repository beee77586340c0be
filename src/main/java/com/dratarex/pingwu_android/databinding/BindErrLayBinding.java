/*
 * Keeps typed references to the views of a layout that holds two RecyclerViews, two
 * CircleImageViews, several TextViews and a TitleLayout. The constructor is the single place they
 * are assigned. It first gives ViewDataBinding the binding component and root with no observed
 * local fields, then stores each argument in its same-named final field.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garlator.lib_base.widgets.TitleLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BindErrLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llJoo;

  /**
   * relis and relis1 share the RecyclerView type and are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final RecyclerView relis;

  @NonNull
  public final RecyclerView relis1;

  @NonNull
  public final CircleImageView roundImageView;

  @NonNull
  public final CircleImageView roundImageView1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TitleLayout titleLayout3;

  @NonNull
  public final TextView tvBindZcTime;

  @NonNull
  public final TextView tvBingName;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvZctime;

  /**
   * Several runs of parameters share a type: relis and relis1, roundImageView and roundImageView1,
   * and textView15, textView16 and textView9. Note that the last run is not in numeric order. Any
   * swap inside a run compiles silently and binds the wrong view, so callers must follow this
   * exact sequence.
   */
  protected BindErrLayBinding(Object _bindingComponent, View _root, LinearLayout llJoo, RecyclerView relis, RecyclerView relis1, CircleImageView roundImageView, CircleImageView roundImageView1, TextView textView15, TextView textView16, TextView textView9, TitleLayout titleLayout3, TextView tvBindZcTime, TextView tvBingName, TextView tvTitles, TextView tvZctime) {
    super(_bindingComponent, _root, 0);
    this.llJoo = llJoo;
    this.relis = relis;
    this.relis1 = relis1;
    this.roundImageView = roundImageView;
    this.roundImageView1 = roundImageView1;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView9 = textView9;
    this.titleLayout3 = titleLayout3;
    this.tvBindZcTime = tvBindZcTime;
    this.tvBingName = tvBingName;
    this.tvTitles = tvTitles;
    this.tvZctime = tvZctime;
  }
}
