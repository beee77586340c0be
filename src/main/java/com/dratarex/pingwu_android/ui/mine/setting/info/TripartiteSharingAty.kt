/*
 * Shows one fixed web page in a WebView behind a loading layout. On start it shows loading and
 * loads the page only if isNetworkAvailable reports a connection; otherwise it shows the error
 * state. Retry runs the same check. The WebViewClient keeps followed links in this view and
 * switches the layout to content when a page finishes.
 */
package com.dratarex.pingwu_android.ui.mine.setting.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.TripartiteSharingLayBinding
import com.dratarex.pingwu_android.ui.mine.setting.SettingViewModel

class TripartiteSharingAty : BaseActivity<SettingViewModel, TripartiteSharingLayBinding>(R.layout.tripartite_sharing_lay) {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        // Loading stays visible until onPageFinished calls showContent.
        mBinding.loadingLayout.showLoading()
        if (isNetworkAvailable(this)) {
            mBinding.webView.loadUrl("https://app.vendor.example/link/protocol/1782322121163264002")
        } else {
            mBinding.loadingLayout.showError()
        }
        // Repeats the start-up check, and also shows a short toast if the device is still offline.
        mBinding.loadingLayout.setRetryListener {
            mBinding.loadingLayout.showLoading()
            if (isNetworkAvailable(this@TripartiteSharingAty)) {
                mBinding.webView.loadUrl("https://app.vendor.example/link/protocol/1782322121163264002")
            } else {
                ToastUtil.showShort(this@TripartiteSharingAty, "请检查网络是否连接")
                mBinding.loadingLayout.showError()
            }
        }
        val webSettings = mBinding.webView.settings // 启用Javascript
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and only goes to the
        // network on a cache miss. A page seen before may therefore show stale content.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        mBinding.webView.webViewClient = object : WebViewClient() {

            @SuppressLint("SuspiciousIndentation")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of passing it to another app.
                view.loadUrl(url!!)
                return true
            }

            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every finished page, including links followed above, so showContent can
                // be called more than once.
                mBinding.loadingLayout.showContent()
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {

            }
        }
    }

    companion object {

        /**
         * Accepts any Context and passes no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TripartiteSharingAty::class.java))
        }
    }
}
