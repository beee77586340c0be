/*
 * Hosts a remote rich-text editor page in a WebView and connects it to native code in both
 * directions. App-to-page calls are built as JavaScript strings and run through exec, with each
 * argument passed as a JSON-quoted string. Page-to-app calls come in through the
 * @JavascriptInterface methods, which are registered under the name statusChange; they parse JSON
 * payloads where needed and forward them to the single OnDecorationStateListener. That listener
 * must be set before the page calls back, or the callbacks are dropped. Bridge methods run on the
 * WebView's background bridge thread, not the main thread.
 */
package com.dratarex.pingwu_android.widget.push

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.JsResult
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.home.PushFocusBean
import com.dratarex.pingwu_android.entity.home.PushWebBean
import com.dratarex.pingwu_android.entity.push.LinkBean

/**
 * 推送编辑链接说明
 */
@SuppressLint("SetJavaScriptEnabled")
open class WangRichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) :
    WebView(context, attrs, defStyleAttr) {
    private var isReady: Boolean = false
    private var mOnDecorationStateListener: OnDecorationStateListener? = null
    private var startx = 0f
    private var starty = 0f


    private var mLoadListener: AfterInitialLoadListener? = null

    init {
        init()
    }

    private fun init() {

        settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            // The editor page is fetched from the network on every load instead of from the HTTP
            // cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled =true //开启本地dom存储
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webChromeClient = object : WebChromeClient() {
            // Page alert() calls are confirmed at once and reported as handled, so no dialog
            // appears and the page script continues.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                return true
            }

        }

        loadUrl(SETUP_HTML)

        // 调试
        setWebContentsDebuggingEnabled(true)
        // The view itself is exposed, so each @JavascriptInterface method of this class is
        // callable from the page as statusChange.<methodName>.
        addJavascriptInterface(this, "statusChange") //与js约定好的回调，都在这里

    }


    /**
     * Only one listener is held; a second call replaces the first rather than adding to it.
     */
    fun addOnDecorationChangeListener(listener:OnDecorationStateListener) {
        mOnDecorationStateListener = listener
    }

    override fun destroy() {
        super.destroy()
    }


    /**
     * @param trigger 要执行的js方法代码
     */
    fun exec(trigger: String) {
        // The script's return value is discarded because the callback is null, so results come
        // back only through the bridge methods. WebView requires this to run on the UI thread, so
        // code reacting to a bridge callback must switch threads before calling exec.
        this.evaluateJavascript(trigger, null)
    }


    //把内容设置给h5页面
    fun onAppInitRichText(params: Any) {
        Log.e("设置内容",params.toString())
        exec("javascript:window.onAppInitRichText(${toJsStringLiteral(params)})")

    }

    //app给h5页面的内容传送
    fun onAppRichTextChange(params: Any) {
        Log.e("0000","传递给h5参数---$params")
        exec("javascript:window.onAppRichTextChange(${toJsStringLiteral(params)})")

    }

    /**
     * Only the toString() text of params is encoded, as a quoted and escaped JSON string; for
     * example, text reading say "hi" becomes "say \"hi\"". An object is therefore not sent as a
     * JSON object.
     */
    private fun toJsStringLiteral(params: Any): String {
        return Gson().toJson(params.toString())
    }

    //是否有内容改变
    fun onAppConentISChange() {
        exec("javascript:window.onAppConentISChange()")

    }
    //获取富文本的内容
    fun onAppGetRichText() {

        exec("javascript:window.onAppGetRichText()")
    }

    fun removeFoucs(){
    }
    fun getFoucs(){
    }



    interface AfterInitialLoadListener {
        fun onAfterInitialLoad(isReady: Boolean)
    }



    /**
     * web端初始化完成
     */
    @JavascriptInterface
    fun onInit(){
        Log.e("0000","h5--onInit-返回结果---"+"1111")
        mOnDecorationStateListener?.onInit()
    }

    /**
     * Receives the events the page reports; every method is invoked from the bridge's background
     * thread.
     */
    interface OnDecorationStateListener {

        /**
         * 光标焦点及编辑样式信息
         */
        fun onSendFocusListener(types:PushFocusBean)


        /**
         * 富文本内容
         */
        fun onSendChangeListener(mRichTextBean: String)
        /**
         * 富文本内容是否改变
         */
        fun onRichTextIsChangeListener(changes: String)

        /** 是否有更新内容
         * */
        fun onContentChangeListener(types : PushWebBean)


        /**
         * 目前文件上传接口上传文件
         * */
        fun selectedFile(select:String)

        fun onScrollChanged(type : Int)



        /**
         * 编辑状态改变
         * */
        fun onStateChangeListener(types :PushWebBean)

        fun sizeChangeListener(isScorl :Boolean)
        /**
         * 删除或者选中文件
         */
        fun removeFile(removeId:String)

        /**
         * web端初始化完成
         */
        fun onInit()

        /**
         * 修改链接回调
         */
        fun onModifyLinkListener(mLinkBean: LinkBean)
    }


    /**js与app交互
     *编辑状态改变
     */
    @JavascriptInterface
    fun onStatusChange(obj: String?) {
        // Parses the payload into PushWebBean before forwarding it; a malformed payload makes Gson
        // throw out of this call.
        val mObserver = Gson()
       val mPushWebBean=mObserver.fromJson(obj, PushWebBean::class.java)
        mOnDecorationStateListener?.onStateChangeListener(mPushWebBean)//选中状态
    }


    @JavascriptInterface//获取js返回的更新内容
    fun onContentChange(obj: String?) {
        Log.e("0000","h5--onContentChange-返回结果---"+obj)
        val mObserver = Gson()
        val mPushWebBean=mObserver.fromJson(obj, PushWebBean::class.java)
        // The payload is parsed before the null check, and that check guards only the forwarding.
        obj?.let { mOnDecorationStateListener?.onContentChangeListener(mPushWebBean) }
    }

    @JavascriptInterface//获取js返回的更新内容
    fun richTextIsChange(obj: String?) {
        Log.e("0000","h5--sendRichText-返回结果---"+obj)
        // The raw string is forwarded without parsing, and a null payload is dropped.
        obj?.let { mOnDecorationStateListener?.onRichTextIsChangeListener(it) }
    }

    @JavascriptInterface
    fun sendRichText(obj: String?) {
        Log.e("0000","h5--sendRichText-返回结果---"+obj)
        // The raw string is forwarded without parsing, and a null payload is dropped.
        obj?.let { mOnDecorationStateListener?.onSendChangeListener(it) }
    }
    @JavascriptInterface
    fun sendFocus(obj: String?) {
        Log.e("012556849","h5--sendFocus-返回结果---"+obj)
        val mObserver = Gson()
        val mFocuseIsBean=mObserver.fromJson(obj, PushFocusBean::class.java)
        // Parses the payload into PushFocusBean, then forwards it only when the original string is
        // non-null.
        obj?.let { mOnDecorationStateListener?.onSendFocusListener(mFocuseIsBean) }
    }
    @JavascriptInterface
    fun modifyLink(obj: String) {
        Log.e("修改链接通知","修改链接通知=="+obj)
        val mObserverString = Gson()
        // Parses the payload into a LinkBean and forwards it with no null check.
        val mLinkBean=mObserverString.fromJson(obj, LinkBean::class.java)
        mOnDecorationStateListener?.onModifyLinkListener(mLinkBean)
    }

    /**
     * 禁用目前文件上传接口上传文件
     * */
    @JavascriptInterface
    fun onDisabledUpload(selecteds :String) {
        Log.e("0000","h5--onFileIsSelected-返回结果---"+selecteds)
        // Passes the payload through unchanged to selectedFile.
        mOnDecorationStateListener?.selectedFile(selecteds)
    }

    /**
     * 删除图片或者视频文件
     * */
    @JavascriptInterface
    fun removeFile(obj :String) {
        Log.e("0000","h5--onUpload-返回结果---"+obj)
        // Passes the payload through unchanged to the listener's removeFile.
        mOnDecorationStateListener?.removeFile(obj)
    }


    @JavascriptInterface
    fun uploadData(obj: String) {
        // Unlike the other bridge methods, this one never reaches the listener; the payload goes
        // straight to ToastUtil.showShort.
        ToastUtil.showShort(context,obj)
    }


    companion object {
        /**
         * Loaded once during construction, this page must define the window functions that the
         * exec helpers call.
         */
        const val SETUP_HTML = "https://app.editor-host.example/link/neweditor"

    }
}
