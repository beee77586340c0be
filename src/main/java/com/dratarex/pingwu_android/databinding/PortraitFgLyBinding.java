/*
 * Holds direct references to the views of a two-sided layout, so callers can reach them without id
 * lookups. There is a left group and a right group, each with a PieChart, an info RelativeLayout
 * and TextViews for name, review, bad, good, sort and mid, plus one shared RecyclerView. The class
 * is abstract over ViewDataBinding. A concrete subclass passes every view into the protected
 * constructor, which stores each one in a final field, so the references never change after
 * construction.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;

public abstract class PortraitFgLyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftClear;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Despite the name, leftBarchart and its twin rightBarchart are both PieChart instances, so
   * chart code must use PieChart data and renderers.
   */
  @NonNull
  public final PieChart leftBarchart;

  /**
   * Only the left side has the extra imgLeftClear and tvLeftClear views; the right clear button
   * btnRightClear has no matching image or text field.
   */
  @NonNull
  public final LinearLayout btnLeftClear;

  @NonNull
  public final LinearLayout btnRightClear;

  @NonNull
  public final RecyclerView rvPortrait;

  @NonNull
  public final PieChart rightBarchart;

  @NonNull
  public final RelativeLayout layoutLeftInfo;

  @NonNull
  public final RelativeLayout layoutRightInfo;

  @NonNull
  public final TextView tvLeftClear;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftReview;

  @NonNull
  public final TextView tvLeftBad;

  @NonNull
  public final TextView tvLeftGood;

  @NonNull
  public final TextView tvLeftSort;

  @NonNull
  public final TextView tvLeftMid;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightReview;

  @NonNull
  public final TextView tvRightBad;

  @NonNull
  public final TextView tvRightGood;

  @NonNull
  public final TextView tvRightSort;

  @NonNull
  public final TextView tvRightMid;

  protected PortraitFgLyBinding(Object _bindingComponent, View _root, ImageView imgLeftClear, ImageView imgLeft, ImageView imgRight, PieChart leftBarchart, LinearLayout btnLeftClear, LinearLayout btnRightClear, RecyclerView rvPortrait, PieChart rightBarchart, RelativeLayout layoutLeftInfo, RelativeLayout layoutRightInfo, TextView tvLeftClear, TextView tvLeftName, TextView tvLeftReview, TextView tvLeftBad, TextView tvLeftGood, TextView tvLeftSort, TextView tvLeftMid, TextView tvRightName, TextView tvRightReview, TextView tvRightBad, TextView tvRightGood, TextView tvRightSort, TextView tvRightMid) {
    // Zero is the count of observable local fields the base binding tracks, so this binding
    // registers no field observers of its own.
    super(_bindingComponent, _root, 0);
    this.imgLeftClear = imgLeftClear;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.leftBarchart = leftBarchart;
    this.btnLeftClear = btnLeftClear;
    this.btnRightClear = btnRightClear;
    this.rvPortrait = rvPortrait;
    this.rightBarchart = rightBarchart;
    this.layoutLeftInfo = layoutLeftInfo;
    this.layoutRightInfo = layoutRightInfo;
    this.tvLeftClear = tvLeftClear;
    this.tvLeftName = tvLeftName;
    this.tvLeftReview = tvLeftReview;
    this.tvLeftBad = tvLeftBad;
    this.tvLeftGood = tvLeftGood;
    this.tvLeftSort = tvLeftSort;
    this.tvLeftMid = tvLeftMid;
    this.tvRightName = tvRightName;
    this.tvRightReview = tvRightReview;
    this.tvRightBad = tvRightBad;
    this.tvRightGood = tvRightGood;
    this.tvRightSort = tvRightSort;
    this.tvRightMid = tvRightMid;
  }
}
