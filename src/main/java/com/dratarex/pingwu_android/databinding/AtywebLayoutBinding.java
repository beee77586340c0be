/*
 * Abstract data-binding base that holds a loading layout and a web view as final fields set once
 * in the constructor; the 0 passed up means no local fields are observed.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public abstract class AtywebLayoutBinding extends ViewDataBinding {
    public final LoadingLayout loadingLayout;
    public final WebView webView;

    public AtywebLayoutBinding(Object _bindingComponent, View _root
            , LoadingLayout loadingLayout, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.loadingLayout = loadingLayout;
        this.webView = webView;
    }
}
