package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckLabelLyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtSear;

  @NonNull
  public final android.widget.ImageView imgDelet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labelTjRecyle;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llAddLabel;

  @NonNull
  public final android.widget.ProgressBar labelView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchLabRecycler;

  @NonNull
  public final com.dratarex.pingwu_android.widget.TitleTextQdLayout titleTextLayout;

  @NonNull
  public final android.widget.TextView tvChecknum;

  @Nullable
  protected Boolean mVisible;

  protected CheckLabelLyBinding(Object _bindingComponent, View _root, android.widget.EditText edtSear, android.widget.ImageView imgDelet, androidx.recyclerview.widget.RecyclerView labelTjRecyle, androidx.appcompat.widget.LinearLayoutCompat llAddLabel, android.widget.ProgressBar labelView, androidx.recyclerview.widget.RecyclerView recyclerView2, androidx.recyclerview.widget.RecyclerView searchLabRecycler, com.dratarex.pingwu_android.widget.TitleTextQdLayout titleTextLayout, android.widget.TextView tvChecknum) {
    super(_bindingComponent, _root, 0);
    this.edtSear = edtSear;
    this.imgDelet = imgDelet;
    this.labelTjRecyle = labelTjRecyle;
    this.llAddLabel = llAddLabel;
    this.labelView = labelView;
    this.recyclerView2 = recyclerView2;
    this.searchLabRecycler = searchLabRecycler;
    this.titleTextLayout = titleTextLayout;
    this.tvChecknum = tvChecknum;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
