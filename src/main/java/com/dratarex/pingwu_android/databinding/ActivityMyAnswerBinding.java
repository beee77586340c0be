package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.widgets.TitleLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAsk;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final AppCompatEditText etEditText;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvContent;

  protected ActivityMyAnswerBinding(Object _bindingComponent, View _root, AppCompatButton btAsk, CircleImageView civUser, AppCompatEditText etEditText, ImageView ivBrandLogo, TitleLayout titleLayout, TextView tvBrandName, TextView tvContent) {
    super(_bindingComponent, _root, 0);
    this.btAsk = btAsk;
    this.civUser = civUser;
    this.etEditText = etEditText;
    this.ivBrandLogo = ivBrandLogo;
    this.titleLayout = titleLayout;
    this.tvBrandName = tvBrandName;
    this.tvContent = tvContent;
  }
}
