package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditNameLayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView23;

  @NonNull
  public final android.widget.EditText textView24;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextLayout titleTextLayout;

  @NonNull
  public final android.widget.TextView tvNumb;

  @NonNull
  public final android.widget.TextView tvZcnr;

  protected EditNameLayBinding(Object _bindingComponent, View _root, android.widget.TextView textView23, android.widget.EditText textView24, com.dratarex.pingwu_android.widget.TitleTextLayout titleTextLayout, android.widget.TextView tvNumb, android.widget.TextView tvZcnr) {
    super(_bindingComponent, _root, 0);
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.titleTextLayout = titleTextLayout;
    this.tvNumb = tvNumb;
    this.tvZcnr = tvZcnr;
  }
}
