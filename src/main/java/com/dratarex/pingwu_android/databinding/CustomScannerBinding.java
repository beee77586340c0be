/*
 * Abstract data-binding base for the scanner layout. It holds final references to a ZXingView, an
 * ImageView and two LinearLayouts, which a subclass passes to the constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class CustomScannerBinding extends ViewDataBinding {
  public final ImageView scannerImage;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ZXingView scannerView;

  public CustomScannerBinding(Object _bindingComponent, View _root,
      ImageView scannerImage, LinearLayout leftLayout, LinearLayout rightLayout,
      ZXingView scannerView) {
    // The zero tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.scannerImage = scannerImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.scannerView = scannerView;
  }

}
