/*
 * Gives final, typed access to a layout's EditText, LinearLayout root, two RecyclerView lists, a
 * ScrollView and four TextViews. The protected constructor assigns each once, and the class
 * declares no bindable variables.
 */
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
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReportType;

  @NonNull
  public final android.widget.ScrollView svReportDesc;

  @NonNull
  public final android.widget.TextView tvTag2;

  @NonNull
  public final android.widget.TextView tvTag3;

  @NonNull
  public final android.widget.TextView tvDtNumb;

  @NonNull
  public final android.widget.TextView sbtnSubmit;

  /**
   * rvData and rvReportType share a type, as do the four TextView parameters after svReportDesc.
   * Keep the argument order identical to the field order, or a view lands in the wrong field
   * without any compile error.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, android.widget.EditText etContent, android.widget.LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvData, androidx.recyclerview.widget.RecyclerView rvReportType, android.widget.ScrollView svReportDesc, android.widget.TextView tvTag2, android.widget.TextView tvTag3, android.widget.TextView tvDtNumb, android.widget.TextView sbtnSubmit) {
    // No observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.rootLayout = rootLayout;
    this.rvData = rvData;
    this.rvReportType = rvReportType;
    this.svReportDesc = svReportDesc;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvDtNumb = tvDtNumb;
    this.sbtnSubmit = sbtnSubmit;
  }
}
