/*
 * Handles the result of a WeChat Open SDK authorization, either to log the user in or to bind a
 * WeChat account. The SDK's handleIntent passes each incoming intent to onReq or onResp. A
 * successful SendAuth response gives a code, which the view model exchanges for a token, and the
 * token is then used to fetch the WeChat profile. The profile is sent either to a third-party
 * login or to an open-bind call, depending on isBind, and the activity finishes with RESULT_OK
 * once login or user data arrives. Cancels, denials and most failures simply finish the activity.
 */
package com.dratarex.pingwu_android.wxapi

import com.garlator.lib_base.data.bean.ApiResponse
import com.dratarex.pingwu_android.entity.WxEntrBean
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.AtyWxentryBinding
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.AccountSecurityAty
import com.dratarex.pingwu_android.ui.search.result.ForwardingObserver
import com.dratarex.pingwu_android.util.Constants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : BaseActivity<WxEntModel, AtyWxentryBinding>(R.layout.aty_wxentry), IWXAPIEventHandler {
    /**
     * Created in onCreate; the safe calls skip intent handling while this is null.
     */
    private var api: IWXAPI? = null
    /**
     * True only when the auth state was "bindWx"; the observers below read it later, after
     * asynchronous results arrive.
     */
    private var isBind: Boolean = false
    /**
     * Assigned only in the wxUserInfo observer, so it must be set before the error observer reads
     * it in bind mode.
     */
    private lateinit var userInfo: JSONObject

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true)
        api?.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent returns the latest one before the SDK handles it
        // again.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    /**
     * Requests that WeChat starts are not acted on; they are logged and the activity closes.
     */
    override fun onReq(req: BaseReq?) {
        Log.e("WXTest", "onReq===" + Gson().toJson(req))
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.e("WXTest", "onResp===" + Gson().toJson(resp))
        // Denied, cancelled and unrecognised codes all just finish; only ERR_OK continues the
        // flow.
        when (resp!!.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                finish()
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }

            BaseResp.ErrCode.ERR_OK -> {
                Log.e("WXTest", "onResp OK")
                if (resp is SendAuth.Resp) {
                    // Both branches exchange the same code with the same grant type and differ
                    // only in the isBind flag that later observers read.
                    if (resp.state.equals("bindWx")) {
                        isBind = true
                        val code: String = resp.code
                        Log.e("WXTest", "onResp code = $code")
                        getOpenId(Constants.APP_ID, Constants.APP_SECRET, code, "authorization_code")
                    } else {
                        isBind = false
                        val code: String = resp.code
                        Log.e("WXTest", "onResp code = $code")
                        getOpenId(Constants.APP_ID, Constants.APP_SECRET, code, "authorization_code")
                    }
                } else {
                    Log.e("WXTest", "00000110000000")
                    finish()
                }
            }

            else -> {
                Log.e("WXTest", "onResp default errCode " + resp.errCode)
                finish()
            }
        }
    }

    /**
     * The token result comes back through the weixinMdes observer, not as a return value.
     */
    private fun getOpenId(appid: String, secret: String, code: String, granttype: String) {
        mViewModel.getOpenId(appid, secret, code, granttype)
    }

    private fun postThreeLogins(pames: Any) {
        // The callback passed here runs on successful login and closes the activity with
        // RESULT_OK.
        mViewModel.postThreeLogin(pames) {
            //微信登录成功
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            weixinMdes.observe(this@WXEntryActivity, ForwardingObserver(9, { bean: Any? ->
                (bean as WxEntrBean?)?.let {
                    // A token is accepted only if expires_in equals exactly 7200 and openid is
                    // non-empty. For example, expires_in 7200 with openid "abc" fetches the
                    // profile, while 3600, an empty openid or a null bean finishes the activity.
                    if (it.expires_in == 7200 && !it.openid.isNullOrEmpty()) {
                        //获取微信用户信息 code
                        mViewModel.getWxUserinfo(it.access_token, it.openid)
                    } else {
                        finish()
                    }
                } ?: run {
                    finish()
                }
            }))

            /** 全局异常 */
            errorResponse.observe(this@WXEntryActivity, ForwardingObserver(10, { it: Any? ->
                if (isBind) {
                    //绑定
                    if(it != null && (it as ApiResponse<*>).code == 502){
                        // In bind mode, an error response with code 502 opens the account security
                        // screen using the stored profile fields. Any other error, or any error in
                        // login mode, finishes.
                        AccountSecurityAty.launchIntent(this@WXEntryActivity,
                            true,
                            "weixin",
                            userInfo["openid"].toString(),
                            userInfo["nickname"].toString(),
                            userInfo["unionid"].toString())
                    }else{
                        finish()
                    }
                } else {
                    finish()
                }
            }))

            user.observe(this@WXEntryActivity, ForwardingObserver(11, { it: Any? ->
                it?.let {
                    // Any non-null user value counts as success.
                    setResult(RESULT_OK)
                    finish()
                }
            }))

            wxUserInfo.observe(this@WXEntryActivity) {
                // The bind map carries nickName, while the login map carries gender taken from
                // "sex". Both send openId, unionId and type "weixin".
                userInfo = JSONObject.from(it)
                val map = JSONObject()
                if (isBind) {
                    map["openId"] = userInfo["openid"]
                    map["unionId"] = userInfo["unionid"]
                    map["type"] = "weixin"
                    map["nickName"] = userInfo["nickname"]
                    mViewModel.setOpenBind(map)
                } else {
                    map["openId"] = userInfo["openid"]
                    map["unionId"] = userInfo["unionid"]
                    map["type"] = "weixin"
                    map["gender"] = userInfo["sex"]
                    postThreeLogins(map)
                }
            }

            wxBindType.observe(this@WXEntryActivity) {
                if (it) {
                    // A false value does nothing, so the activity stays open.
                    AccountSecurityAty.launch(this@WXEntryActivity)
                }
            }
        }
    }


    /**
     * Each helper just calls the given function with obj; all three behave the same.
     */
    companion object {
        @JvmStatic
        fun forwardToFirstCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun forwardToSecondCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun forwardToThirdCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }
    }
}
