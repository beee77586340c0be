/*
 * Holds a title bar, a loading layout and a WebView as final fields, set once by the subclass
 * constructor. It declares no bound variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public abstract class UserInfoLayBinding extends ViewDataBinding {

  public final LoadingLayout loadingLayout;

  public final TitleLayout titleLayout;

  public final WebView webView;

  public UserInfoLayBinding(Object _bindingComponent, View _root,
      LoadingLayout loadingLayout, TitleLayout titleLayout, WebView webView) {
    // The 0 as the third argument means ViewDataBinding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.loadingLayout = loadingLayout;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }
}
