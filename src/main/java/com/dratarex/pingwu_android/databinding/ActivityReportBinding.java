package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvImage;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvSbumint;

  protected ActivityReportBinding(Object _bindingComponent, View _root, android.widget.EditText etContent, android.widget.LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvImage, androidx.recyclerview.widget.RecyclerView rvType, android.widget.ScrollView scrollView, android.widget.TextView tvContent, android.widget.TextView tvImage, android.widget.TextView tvNum, android.widget.TextView tvSbumint) {
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.rootLayout = rootLayout;
    this.rvImage = rvImage;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvImage = tvImage;
    this.tvNum = tvNum;
    this.tvSbumint = tvSbumint;
  }
}
