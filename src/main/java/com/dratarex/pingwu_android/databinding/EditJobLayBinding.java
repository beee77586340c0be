package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditJobLayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView checkJobRecy;

  @NonNull
  public final android.widget.EditText edtSear;

  @NonNull
  public final android.widget.ImageView imgDelet;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextLayout titleTextLayout;

  @NonNull
  public final android.view.View viewClik;

  protected EditJobLayBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView checkJobRecy, android.widget.EditText edtSear, android.widget.ImageView imgDelet, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2, com.dratarex.pingwu_android.widget.TitleTextLayout titleTextLayout, android.view.View viewClik) {
    super(_bindingComponent, _root, 0);
    this.checkJobRecy = checkJobRecy;
    this.edtSear = edtSear;
    this.imgDelet = imgDelet;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.titleTextLayout = titleTextLayout;
    this.viewClik = viewClik;
  }
}
