/*
 * Holds final references to the views of a QR-code screen, so callers reach them without
 * findViewById: a round user image, name and info texts, the QR ImageView, a back ImageView, two
 * LinearLayouts and a RelativeLayout under a ConstraintLayout root. The class is abstract, so
 * instances come only from a subclass that passes the inflated views into the protected
 * constructor.
 */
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class QrCodeLyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ConstraintLayout clRootQr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSys;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  protected QrCodeLyBinding(Object _bindingComponent, View _root, CircleImageView civUser, ConstraintLayout clRootQr, ImageView ivBack, ImageView ivQrCode, LinearLayout llSave, LinearLayout llSys, RelativeLayout relativeLayout16, TextView tvInfo, TextView tvName) {
    // Passing 0 as the local field count tells ViewDataBinding that this layout registers no
    // observable fields, so no bound data can trigger a rebind here.
    super(_bindingComponent, _root, 0);
    // Each field is final and assigned once, so a reference keeps pointing at the same view for
    // the life of the binding.
    this.civUser = civUser;
    this.clRootQr = clRootQr;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.llSave = llSave;
    this.llSys = llSys;
    this.relativeLayout16 = relativeLayout16;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }
}
