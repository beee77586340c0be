package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.garlator.lib_base.widgets.TitleLayout;

public abstract class ActivityMyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAsk;

  @NonNull
  public final AppCompatCheckBox cbIsAnswer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etEditText;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ScrollView rlsw;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvBrandName;

  protected ActivityMyQuestionBinding(Object _bindingComponent, View _root, AppCompatButton btAsk, AppCompatCheckBox cbIsAnswer, ConstraintLayout rootLayout, EditText etEditText, ImageView ivBrandLogo, ScrollView rlsw, TitleLayout titleLayout, TextView tvBrandName) {
    super(_bindingComponent, _root, 0);
    this.btAsk = btAsk;
    this.cbIsAnswer = cbIsAnswer;
    this.rootLayout = rootLayout;
    this.etEditText = etEditText;
    this.ivBrandLogo = ivBrandLogo;
    this.rlsw = rlsw;
    this.titleLayout = titleLayout;
    this.tvBrandName = tvBrandName;
  }
}
