/*
 * Holds the three views of a screen, a title bar, a loading layout and a WebView, as final fields
 * that the subclass constructor fills once.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public abstract class TripartiteSharingLayBinding extends ViewDataBinding {

  public final LoadingLayout loadingLayout;

  public final TitleLayout titleLayout;

  public final WebView webView;

  public TripartiteSharingLayBinding(Object _bindingComponent, View _root,
      LoadingLayout loadingLayout, TitleLayout titleLayout, WebView webView) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.loadingLayout = loadingLayout;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }
}
