/*
 * Shows one fixed web page in a WebView behind a loading layout. Loading shows first. The page is
 * requested only when isNetworkAvailable reports a connection; otherwise the error state shows,
 * and the retry listener repeats that check. The WebViewClient keeps links in this view and
 * reveals the content once a page finishes.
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
import com.dratarex.pingwu_android.databinding.UserInfoLayBinding
import com.dratarex.pingwu_android.ui.mine.setting.SettingViewModel

class UserInfoAty : BaseActivity<SettingViewModel, UserInfoLayBinding>(R.layout.user_info_lay) {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        mBinding.loadingLayout.showLoading()
        if (isNetworkAvailable(this)) {
            mBinding.webView.loadUrl("https://app.vendor.example/link/protocol/1782281846583840769")
        } else {
            mBinding.loadingLayout.showError()
        }
        // Same check as at start-up, plus a short toast when still offline.
        mBinding.loadingLayout.setRetryListener {
            mBinding.loadingLayout.showLoading()
            if (isNetworkAvailable(this@UserInfoAty)) {
                mBinding.webView.loadUrl("https://app.vendor.example/link/protocol/1782281846583840769")
            } else {
                ToastUtil.showShort(this@UserInfoAty, "请检查网络是否连接")
                mBinding.loadingLayout.showError()
            }
        }
        val webSettings = mBinding.webView.settings // 启用Javascript
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Cached copies are used even when expired, and the network is used only on a cache miss.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        mBinding.webView.webViewClient = object : WebViewClient() {

            @SuppressLint("SuspiciousIndentation")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning true after loading here stops the system from opening the link in
                // another app.
                view.loadUrl(url!!)
                return true
            }

            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Called for each finished page, so it may switch to content repeatedly.
                mBinding.loadingLayout.showContent()
            }
        }
    }

    companion object {

        fun launch(context: Context) {
            // No extras are sent; any Context can start it.
            context.startActivity(Intent(context, UserInfoAty::class.java))
        }
    }
}
