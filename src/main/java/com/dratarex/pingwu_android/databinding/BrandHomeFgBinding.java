package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.youth.banner.Banner;

public abstract class BrandHomeFgBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner2;

  @NonNull
  public final TextView brandGz;

  @NonNull
  public final RecyclerView brandHotRecycle;

  @NonNull
  public final RoundImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final RecyclerView brandRecyclIn;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayoutCompat llbannerIndicator;

  @NonNull
  public final LinearLayout notData;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  protected BrandHomeFgBinding(Object _bindingComponent, View _root, Banner banner2, TextView brandGz, RecyclerView brandHotRecycle, RoundImageView brandLogo, TextView brandName, RecyclerView brandRecyclIn, LinearLayout llBanner, LinearLayoutCompat llbannerIndicator, LinearLayout notData, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, 0);
    this.banner2 = banner2;
    this.brandGz = brandGz;
    this.brandHotRecycle = brandHotRecycle;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.brandRecyclIn = brandRecyclIn;
    this.llBanner = llBanner;
    this.llbannerIndicator = llbannerIndicator;
    this.notData = notData;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
