package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerImg;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextLayout titleTextLayout;

  @NonNull
  public final android.widget.TextView tvNumber;

  protected FeedbackLyBinding(Object _bindingComponent, View _root, android.widget.EditText etContent, android.widget.EditText etPhone, androidx.recyclerview.widget.RecyclerView recylerImg, com.dratarex.pingwu_android.widget.TitleTextLayout titleTextLayout, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.recylerImg = recylerImg;
    this.titleTextLayout = titleTextLayout;
    this.tvNumber = tvNumber;
  }
}
