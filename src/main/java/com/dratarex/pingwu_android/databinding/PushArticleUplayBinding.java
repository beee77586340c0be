package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.push.WangRichEditor;

public abstract class PushArticleUplayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgFontB;

  @NonNull
  public final ImageView imgFontXhx;

  @NonNull
  public final ImageView imgFontXt;

  @NonNull
  public final ImageView imgLagin1;

  @NonNull
  public final ImageView imgLagin2;

  @NonNull
  public final ImageView imgLagin3;

  @NonNull
  public final ImageView imgLagin4;

  @NonNull
  public final ImageView imgStyleWx;

  @NonNull
  public final ImageView imgStyleYx;

  @NonNull
  public final ImageView imgTs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivHindKey;

  @NonNull
  public final ImageView ivHs;

  @NonNull
  public final ImageView ivLj;

  @NonNull
  public final ImageView ivQx;

  @NonNull
  public final LinearLayout llAddLj;

  @NonNull
  public final LinearLayout llBottoms;

  @NonNull
  public final LinearLayout llClj;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llKeyAll;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView recylerImg;

  @NonNull
  public final WangRichEditor richeditor;

  @NonNull
  public final RelativeLayout rlBq;

  @NonNull
  public final RelativeLayout rlFl;

  @NonNull
  public final RelativeLayout rlFont1;

  @NonNull
  public final RelativeLayout rlFont2;

  @NonNull
  public final RelativeLayout rlFont3;

  @NonNull
  public final RelativeLayout rlH1;

  @NonNull
  public final RelativeLayout rlH2;

  @NonNull
  public final RelativeLayout rlH3;

  @NonNull
  public final RelativeLayout rlH4;

  @NonNull
  public final RelativeLayout rlHs;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlLagin1;

  @NonNull
  public final RelativeLayout rlLagin2;

  @NonNull
  public final RelativeLayout rlLagin3;

  @NonNull
  public final RelativeLayout rlLagin4;

  @NonNull
  public final RelativeLayout rlLj;

  @NonNull
  public final RelativeLayout rlMoreSetting;

  @NonNull
  public final RelativeLayout rlQx;

  @NonNull
  public final RelativeLayout rlStyle1;

  @NonNull
  public final RelativeLayout rlStyle2;

  @NonNull
  public final RecyclerView tagRecylse;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView tvH3;

  @NonNull
  public final TextView tvH4;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RecyclerView typeRecylse;

  @Nullable
  protected java.lang.Boolean mLoading;

  protected PushArticleUplayBinding(Object _bindingComponent, View _root, EditText etTitle, ImageView imgFontB, ImageView imgFontXhx, ImageView imgFontXt, ImageView imgLagin1, ImageView imgLagin2, ImageView imgLagin3, ImageView imgLagin4, ImageView imgStyleWx, ImageView imgStyleYx, ImageView imgTs, ImageView ivBack, ImageView ivFont, ImageView ivHindKey, ImageView ivHs, ImageView ivLj, ImageView ivQx, LinearLayout llAddLj, LinearLayout llBottoms, LinearLayout llClj, LinearLayout llFont, LinearLayout llKeyAll, LinearLayout llSetting, RecyclerView recylerImg, WangRichEditor richeditor, RelativeLayout rlBq, RelativeLayout rlFl, RelativeLayout rlFont1, RelativeLayout rlFont2, RelativeLayout rlFont3, RelativeLayout rlH1, RelativeLayout rlH2, RelativeLayout rlH3, RelativeLayout rlH4, RelativeLayout rlHs, RelativeLayout rlImg, RelativeLayout rlLagin1, RelativeLayout rlLagin2, RelativeLayout rlLagin3, RelativeLayout rlLagin4, RelativeLayout rlLj, RelativeLayout rlMoreSetting, RelativeLayout rlQx, RelativeLayout rlStyle1, RelativeLayout rlStyle2, RecyclerView tagRecylse, TextView tvH1, TextView tvH2, TextView tvH3, TextView tvH4, TextView tvPush, TextView tvSave, RecyclerView typeRecylse) {
    super(_bindingComponent, _root, 0);
    this.etTitle = etTitle;
    this.imgFontB = imgFontB;
    this.imgFontXhx = imgFontXhx;
    this.imgFontXt = imgFontXt;
    this.imgLagin1 = imgLagin1;
    this.imgLagin2 = imgLagin2;
    this.imgLagin3 = imgLagin3;
    this.imgLagin4 = imgLagin4;
    this.imgStyleWx = imgStyleWx;
    this.imgStyleYx = imgStyleYx;
    this.imgTs = imgTs;
    this.ivBack = ivBack;
    this.ivFont = ivFont;
    this.ivHindKey = ivHindKey;
    this.ivHs = ivHs;
    this.ivLj = ivLj;
    this.ivQx = ivQx;
    this.llAddLj = llAddLj;
    this.llBottoms = llBottoms;
    this.llClj = llClj;
    this.llFont = llFont;
    this.llKeyAll = llKeyAll;
    this.llSetting = llSetting;
    this.recylerImg = recylerImg;
    this.richeditor = richeditor;
    this.rlBq = rlBq;
    this.rlFl = rlFl;
    this.rlFont1 = rlFont1;
    this.rlFont2 = rlFont2;
    this.rlFont3 = rlFont3;
    this.rlH1 = rlH1;
    this.rlH2 = rlH2;
    this.rlH3 = rlH3;
    this.rlH4 = rlH4;
    this.rlHs = rlHs;
    this.rlImg = rlImg;
    this.rlLagin1 = rlLagin1;
    this.rlLagin2 = rlLagin2;
    this.rlLagin3 = rlLagin3;
    this.rlLagin4 = rlLagin4;
    this.rlLj = rlLj;
    this.rlMoreSetting = rlMoreSetting;
    this.rlQx = rlQx;
    this.rlStyle1 = rlStyle1;
    this.rlStyle2 = rlStyle2;
    this.tagRecylse = tagRecylse;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvH3 = tvH3;
    this.tvH4 = tvH4;
    this.tvPush = tvPush;
    this.tvSave = tvSave;
    this.typeRecylse = typeRecylse;
  }
}
