/*
 * Hosts a WebView page that calls back into the app through JavaScript methods registered as
 * "statusChange". initView builds the address, loads it behind a loading layout, configures the
 * WebView and installs the retry listener; onPageFinished then switches the layout to its content.
 * Page scripts can close the screen, open article, user and article-editing screens, or save an
 * image to the gallery through savePicture and saveToLocal. The "resut" extra decides whether
 * leaving sets RESULT_OK, on both the back-key and completeExit paths.
 */
package com.dratarex.pingwu_android.ui.web

import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import kotlin.jvm.internal.Ref
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.drawable.Drawable

import com.garlator.lib_base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.AtywebLayoutBinding
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty

import org.json.JSONException
import org.json.JSONObject

class ActivityWbeAty() : BaseActivity<WebViewModel, AtywebLayoutBinding>(R.layout.atyweb_layout) {
    companion object {
        /**
         * A nonzero resut makes the back key at the history root, and completeExit, set RESULT_OK
         * before finishing. The default of 0 sets no result.
         */
        fun launch(context: Context, url: String, resut: Int = 0) {
            val intent = Intent(context, ActivityWbeAty::class.java)
            intent.putExtra("url", url)
            intent.putExtra("resut", resut)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onActionClick(aty: ActivityWbeAty, urlRef: Ref.ObjectRef<*>, view: View) {
            val url = urlRef.element as String?
            aty.mBinding.loadingLayout.showLoading()
            if (aty.isNetworkAvailable(aty)) {
                Log.e("00110", url.toString())
                url?.let { aty.mBinding.webView.loadUrl(it) }
            } else {
                ToastUtil.showShort(aty, "请检查网络是否连接")
                aty.mBinding.loadingLayout.showError()
            }
        }

        fun loadUrl(activity: ActivityWbeAty, url: String) {
            activity.mBinding.webView.loadUrl(url)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The user id is appended once here, so the retry below loads the same address.
        var url: String? = intent.getStringExtra("url")?.let {
            // userId is added only when the address already has a query: "a?x=1" becomes
            // "a?x=1&userId=7" for user 7, while "a" stays unchanged. With no user, the appended
            // value is the text "null".
            if (it.contains("?")) it + "&userId=" + CommonMkv.user?.id.toString() else it
        }
        mBinding.loadingLayout.showLoading()
        if (isNetworkAvailable(this)) {
            url?.let {
                mBinding.webView.loadUrl(it)
                Log.e("00110", it)
            }
        } else {
            mBinding.loadingLayout.showError()
        }
        // The Ref holds the final address, so a retry reuses it with userId already added.
        mBinding.loadingLayout.setRetryListener(DispatchingClickListener(this, Ref.ObjectRef<String?>().apply { element = url }, 14))

        // Registers this activity's @JavascriptInterface methods, which pages call as
        // statusChange.methodName(...).
        mBinding.webView.addJavascriptInterface(this, "statusChange");
        val webSetting: WebSettings = mBinding.webView.settings
        webSetting.setJavaScriptEnabled(true)
        webSetting.setUseWideViewPort(true)
        webSetting.setLoadWithOverviewMode(true)
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired and goes to the
        // network only on a cache miss.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        webSetting.setAllowFileAccess(true)
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.setLoadsImagesAutomatically(true)
        webSetting.setDefaultTextEncodingName("utf-8")

        mBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.loadingLayout.showContent()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling abandons any load that has a certificate error instead of proceeding.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Deferring to the default keeps every navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }


        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared together with its disk files, and the view is detached from its
        // parent before destroy.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        (mBinding.webView.parent as? ViewGroup)?.removeView(mBinding.webView)
        mBinding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("014121", "=====" + mBinding.webView.canGoBack())
        // Back walks the page history first. At the root it sets the result according to resut and
        // finishes, and in both cases the key is consumed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                true
            } else {
                if (intent.getIntExtra("resut", 0) != 0) {
                    setResult(RESULT_OK)
                }
                finish()
                true
            }
        } else super.onKeyDown(keyCode, event)
    }


    @JavascriptInterface
    fun completeExit() {
        if (intent.getIntExtra("resut", 0) != 0) {
            setResult(RESULT_OK)
        }
        finish()

    }

    @JavascriptInterface
    fun goToArticleDetail(articleId: String) {
        ArticleDetailsActivity.launch(this,articleId,"")
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun goToTinymceEdit(jsonObj: String) {
        Log.e("000000", "activityId=$jsonObj")
        // Expects JSON with id and sourceId keys; a missing key makes the lookup throw
        // JSONException. An empty sourceId opens PushArticleAty with the id, so
        // {"id":12,"sourceId":""} opens it with "12". Any other value, including a JSON null that
        // becomes "null", opens the draft editor. This screen then finishes.
        val data = JSONObject(jsonObj)
        val activityId = data["id"].toString()
        val sourceId = data["sourceId"].toString()

        Log.e("0000000", "activityId=$activityId,sourceId=$sourceId")
        if (sourceId.isEmpty()) {
            PushArticleAty.launch(this,activityId)
        } else {
            startActivity(
                DraftPushArticleAty.newIntent(
                    this,
                    sourceId,
                    "3"
                )
            )
        }
        finish()
    }

    @JavascriptInterface
    fun goToUserDetail(userId: String) {
        UserDetailsAty.launch(this, userId, 0)
    }


    @JavascriptInterface
    fun savePicture(imgSrc: String) {
        //先下载，然后保存到相册
        runOnUiThread {
            showLoading("保存中...")
            Glide.with(this)
                .asBitmap()
                .load(imgSrc)
                .into(object : CustomTarget<Bitmap>() {
                    // The downloaded bitmap goes straight to saveToLocal, which hides the loading
                    // dialog on every path.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        saveToLocal(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // A failed download hides the loading dialog and shows a save-failed toast.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        hideLoading()
                        ToastUtil.showShort(this@ActivityWbeAty, "保存失败")
                    }
                })
        }
    }

    fun saveToLocal(bitmap: Bitmap) {
        try {
            // insertImage returns the new entry's URI text, or null when the insert fails. The
            // millisecond suffix keeps the titles of separate saves distinct.
            val url: String? = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap, "Pw_Share_" + System.currentTimeMillis(),
                ""
            )
            hideLoading()
            if (url.isNullOrEmpty()) {
                ToastUtil.showShort(this, "保存失败")
            } else {
                // Asks the media scanner to scan the storage root before the toast confirms the
                // save to the gallery.
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + Environment.getExternalStorageDirectory()),
                    )
                )
                ToastUtil.showShort(this, "已保存至相册")
            }
        } catch (e: Exception) {
            // Any exception takes the same failure path: hide the loading dialog and show the
            // save-failed toast.
            e.printStackTrace()
            hideLoading()
            ToastUtil.showShort(this, "保存失败")
        }
    }
}
