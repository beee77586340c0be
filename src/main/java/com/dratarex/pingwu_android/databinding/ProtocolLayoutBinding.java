/*
 * Exposes the views of a screen built around a WebView: a title bar ConstraintLayout with a back
 * button and title text, and a LoadingLayout from the app's widget package. The protected
 * constructor stores each in a final field once.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProtocolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout loadingLayout;

  @NonNull
  public final android.widget.TextView tvTitleText;

  /**
   * No page is loaded here; this binding only stores the WebView reference.
   */
  @NonNull
  public final android.webkit.WebView webview;

  protected ProtocolLayoutBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.ImageView ivBack, com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout loadingLayout, android.widget.TextView tvTitleText, android.webkit.WebView webview) {
    super(_bindingComponent, _root, 0);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.loadingLayout = loadingLayout;
    this.tvTitleText = tvTitleText;
    this.webview = webview;
  }
}
