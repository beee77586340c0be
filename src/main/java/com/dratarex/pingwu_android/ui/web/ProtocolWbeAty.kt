/*
 * Shows a titled web page from the url and title extras in a WebView behind a loading layout.
 * initView sets the title, wires the back arrow, then loads the page or shows the error state when
 * offline, and installs a retry listener holding the same address. The WebViewClient reveals the
 * content when a page finishes and keeps http and https navigation inside this WebView while
 * swallowing every other scheme. Back, from either the arrow or the key, steps through the page
 * history before closing.
 */
package com.dratarex.pingwu_android.ui.web

import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import kotlin.jvm.internal.Ref
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ProtocolLayoutBinding
import com.dratarex.pingwu_android.ext.isFastClick

class ProtocolWbeAty() : BaseActivity<WebViewModel, ProtocolLayoutBinding>(R.layout.protocol_layout) {
    companion object {
        @JvmStatic
        fun onActionClick(aty: ProtocolWbeAty, urlRef: Ref.ObjectRef<*>, view: View) {
            val url = urlRef.element as String?
            aty.mBinding.loadingLayout.showLoading()
            if (aty.isNetworkAvailable(aty)) {
                url?.let { aty.mBinding.webview.loadUrl(it) }
            } else {
                ToastUtil.showShort(aty, "请检查网络是否连接")
                aty.mBinding.loadingLayout.showError()
            }
        }

        fun launch(context: Context, url: String,title: String) {
            val intent = Intent(context, ProtocolWbeAty::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.clTitleBar).init();
        var url: String? = intent.getStringExtra("url")
        var title: String? = intent.getStringExtra("title")
        // Without a title extra, the layout's own title text stays.
        if (title!= null){
            mBinding.tvTitleText.text = title
        }
        mBinding.ivBack.setOnClickListener {
            if (!isFastClick()) {
                if (mBinding.webview.canGoBack()) {
                    mBinding.webview.goBack()
                } else {
                    finish()
                }
            }
        }

        mBinding.loadingLayout.showLoading()
        if (isNetworkAvailable(this)) {
            url?.let {  mBinding.webview.loadUrl(it) }
        } else {
            mBinding.loadingLayout.showError()
        }
        // The Ref holds the raw url extra, which may be null; in that case a retry shows loading
        // without starting any load.
        mBinding.loadingLayout.setRetryListener(DispatchingClickListener(this, Ref.ObjectRef<String?>().apply { element = url }, 15))
        val webSetting: WebSettings = mBinding.webview.settings
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        // A cached copy is used even when it has expired, and the network is used only on a cache
        // miss.
        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSetting.allowFileAccess = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.loadsImagesAutomatically = true
        webSetting.defaultTextEncodingName = "utf-8"
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.loadingLayout.showContent()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Certificate errors cancel the load rather than proceeding.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                //如果返回true表示被拦截，否则false表示不拦截
                return if (url == null || url.isEmpty()) {
                    false
                } else {
                    //covers all whether it is https or http
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url)
                        true
                    } else {//Intent or another types of start protocol URL
                        true
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (mBinding.webview.parent as? ViewGroup)?.removeView(mBinding.webview)
        mBinding.webview.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Follows the same rule as the back arrow, without the fast-click check, and the back key
        // is always consumed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
                true
            } else {
                finish()
                true
            }
        } else super.onKeyDown(keyCode, event)
    }
}
