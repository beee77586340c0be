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
  public final ImageView imgChangeRight;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final PieChart leftBarchart;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PieChart rightBarchart;

  @NonNull
  public final RelativeLayout rlLeftHg;

  @NonNull
  public final RelativeLayout rlRightHg;

  @NonNull
  public final TextView tvChangeRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftCp;

  @NonNull
  public final TextView tvLeftHp;

  @NonNull
  public final TextView tvLeftPm;

  @NonNull
  public final TextView tvLeftZp;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvRightCp;

  @NonNull
  public final TextView tvRightHp;

  @NonNull
  public final TextView tvRightPm;

  @NonNull
  public final TextView tvRightZp;

  protected PortraitFgLyBinding(Object _bindingComponent, View _root, ImageView imgChangeRight, ImageView imgLeft, ImageView imgRight, PieChart leftBarchart, LinearLayout llChange, LinearLayout llRight, RecyclerView recycler, PieChart rightBarchart, RelativeLayout rlLeftHg, RelativeLayout rlRightHg, TextView tvChangeRight, TextView tvLeft, TextView tvLeftContent, TextView tvLeftCp, TextView tvLeftHp, TextView tvLeftPm, TextView tvLeftZp, TextView tvRight, TextView tvRightContent, TextView tvRightCp, TextView tvRightHp, TextView tvRightPm, TextView tvRightZp) {
    super(_bindingComponent, _root, 0);
    this.imgChangeRight = imgChangeRight;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.leftBarchart = leftBarchart;
    this.llChange = llChange;
    this.llRight = llRight;
    this.recycler = recycler;
    this.rightBarchart = rightBarchart;
    this.rlLeftHg = rlLeftHg;
    this.rlRightHg = rlRightHg;
    this.tvChangeRight = tvChangeRight;
    this.tvLeft = tvLeft;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftCp = tvLeftCp;
    this.tvLeftHp = tvLeftHp;
    this.tvLeftPm = tvLeftPm;
    this.tvLeftZp = tvLeftZp;
    this.tvRight = tvRight;
    this.tvRightContent = tvRightContent;
    this.tvRightCp = tvRightCp;
    this.tvRightHp = tvRightHp;
    this.tvRightPm = tvRightPm;
    this.tvRightZp = tvRightZp;
  }
}
