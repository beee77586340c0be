package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.widget.CustomGridView;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchAllFgItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ImageView gzAddTag;

  @NonNull
  public final LinearLayout llGzType;

  @NonNull
  public final CustomGridView mediaGridview;

  @NonNull
  public final RelativeLayout productData;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productMaosu;

  @NonNull
  public final TextView productName;

  @NonNull
  public final FlowContentLayout tagRecycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValueName1;

  @NonNull
  public final TextView tvValueName2;

  @NonNull
  public final TextView tvValueName3;

  @NonNull
  public final TextView tvValueName4;

  @NonNull
  public final TextView tvValueName5;

  @NonNull
  public final LinearLayout xxcpfFive;

  protected SearchAllFgItemBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout, CircleImageView civUserIcon, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4, ConstraintLayout cl5, ImageView gzAddTag, LinearLayout llGzType, CustomGridView mediaGridview, RelativeLayout productData, ImageView productIv, TextView productMaosu, TextView productName, FlowContentLayout tagRecycler, TextView tvContent, TextView tvDate, TextView tvFollowText, TextView tvLike, TextView tvMsg, TextView tvName, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValueName1, TextView tvValueName2, TextView tvValueName3, TextView tvValueName4, TextView tvValueName5, LinearLayout xxcpfFive) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.civUserIcon = civUserIcon;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.gzAddTag = gzAddTag;
    this.llGzType = llGzType;
    this.mediaGridview = mediaGridview;
    this.productData = productData;
    this.productIv = productIv;
    this.productMaosu = productMaosu;
    this.productName = productName;
    this.tagRecycler = tagRecycler;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFollowText = tvFollowText;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValueName1 = tvValueName1;
    this.tvValueName2 = tvValueName2;
    this.tvValueName3 = tvValueName3;
    this.tvValueName4 = tvValueName4;
    this.tvValueName5 = tvValueName5;
    this.xxcpfFive = xxcpfFive;
  }
}
