/*
 * Gives final access to a layout's views: an EditText, an ExpandableFlowLayout, two RecyclerViews,
 * three ImageViews, four LinearLayouts, a LinearLayoutCompat, a LoadingLayout and three TextViews.
 * The protected constructor sets each once, and the class declares no bindable variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.ExpandableFlowLayout;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public abstract class AsksearchProductLayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ExpandableFlowLayout expandableFlow;

  @NonNull
  public final RecyclerView hostprodRecyl;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivseac;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llDeleteAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRdcp;

  /**
   * Typed as LinearLayoutCompat, which does not extend LinearLayout, so it is not interchangeable
   * with the four LinearLayout fields above it.
   */
  @NonNull
  public final LinearLayoutCompat llcZjdp;

  @NonNull
  public final LoadingLayout loadings;

  @NonNull
  public final RecyclerView searchRecyl;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvWc;

  /**
   * Four LinearLayout parameters run consecutively from linearLayout9 to llRdcp, and three
   * ImageViews from imgClear to ivseac. The call must follow the field order exactly, because a
   * swap among them compiles and binds the wrong view.
   */
  protected AsksearchProductLayBinding(Object _bindingComponent, View _root, EditText etComment, ExpandableFlowLayout expandableFlow, RecyclerView hostprodRecyl, ImageView imgClear, ImageView ivDeleteHistory, ImageView ivseac, LinearLayout linearLayout9, LinearLayout llDeleteAll, LinearLayout llEmpty, LinearLayout llRdcp, LinearLayoutCompat llcZjdp, LoadingLayout loadings, RecyclerView searchRecyl, TextView tvDeleteAll, TextView tvQx, TextView tvWc) {
    // Zero means ViewDataBinding keeps no observable local-field slots here.
    super(_bindingComponent, _root, 0);
    this.etComment = etComment;
    this.expandableFlow = expandableFlow;
    this.hostprodRecyl = hostprodRecyl;
    this.imgClear = imgClear;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivseac = ivseac;
    this.linearLayout9 = linearLayout9;
    this.llDeleteAll = llDeleteAll;
    this.llEmpty = llEmpty;
    this.llRdcp = llRdcp;
    this.llcZjdp = llcZjdp;
    this.loadings = loadings;
    this.searchRecyl = searchRecyl;
    this.tvDeleteAll = tvDeleteAll;
    this.tvQx = tvQx;
    this.tvWc = tvWc;
  }
}
