/*
 * Shows which sign-in methods (phone, WeChat, QQ) are linked to the account and lets the user link
 * or unlink each one. The view model's userFase value drives the screen: its observer fills the
 * three labels, and the click handlers read its current value to choose between binding and
 * unbinding. QQ binding takes two Tencent SDK steps. A login stores the token response in
 * mUserInfo, then a profile request sends the nickname and openid to setOpenBind, and a 502 error
 * opens BindErrAty. WeChat binding sends a SendAuth request, and its result comes back through
 * launchIntent into onNewIntent.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity

import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import com.garlator.lib_base.ext.logOff
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.AccountSecurityLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.binderr.BindErrAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel.CancelAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.changphone.ChangePhoneAty
import com.dratarex.pingwu_android.util.Constants
import com.tencent.connect.UserInfo
import com.tencent.connect.auth.QQToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.helpers.AppHelpers
import org.json.JSONObject

class AccountSecurityAty :
    BaseActivity<AccountSecurityModel, AccountSecurityLayBinding>(R.layout.account_security_lay) {
    /**
     * Gates the 502 handler in createObserve. It is set true just before a QQ login, and each
     * userFase update leaves it true only while QQ is unbound.
     */
    private var isBindQQ = false
    private lateinit var mTencent: Tencent
    private lateinit var qqName: String
    private lateinit var mUserInfo: JSONObject

    // 登陆的监听器
    var loginListener: IUiListener? = object : BaseUiListener() {
        // First SDK callback, for the login itself. It keeps the whole token response in mUserInfo
        // and hands the token and openid to mTencent. It then requests the profile with a plain
        // BaseUiListener, whose base doComplete reads openid from mUserInfo, so this assignment
        // must come first.
        override fun doComplete(values: JSONObject?) {
            Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime())
            mUserInfo = values!!
            val accessToken = mUserInfo.getString("access_token")
            val expires = mUserInfo.getString("expires_in")
            val openID = mUserInfo.getString("openid")
            mTencent.setAccessToken(accessToken, expires)
            mTencent.setOpenId(openID)
            val qqToken: QQToken = mTencent.qqToken
            UserInfo(this@AccountSecurityAty, qqToken).getUserInfo(BaseUiListener())
        }
    }

    /**
     * 自定义监听器实现IUiListener接口后，需要实现的3个方法
     * onComplete完成 onError错误 onCancel取消
     */
    open inner class BaseUiListener : DefaultUiListener() {
        /**
         * A null or empty response shows a failure toast and stops, so doComplete only ever
         * receives a non-empty object.
         */
        override fun onComplete(response: Any?) {
            if (null == response) {
                ToastUtil.showShort(this@AccountSecurityAty, "登录失败")
                return
            }
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                ToastUtil.showShort(this@AccountSecurityAty, "登录失败")
                return
            }
            // 响应中含有 access_token，不写入日志
            Log.e("00000", "=====---------------------")
            doComplete(jsonResponse)
        }

        /**
         * Default handling, used for the profile response. The nickname comes from values, but the
         * openid comes from the earlier login response in mUserInfo, so this throws if no login
         * has completed. The nickname is also kept in qqName for BindErrAty.
         */
        open fun doComplete(values: JSONObject?) {
            val params = com.alibaba.fastjson2.JSONObject()
            params["openId"] = mUserInfo.getString("openid")
            params["type"] = "qq"
            qqName = values?.get("nickname").toString()
            params["nickName"] = qqName
            mViewModel.setOpenBind(params)
        }

        /**
         * Shows the SDK's error detail as a toast. A cancelled login does nothing.
         */
        override fun onError(e: UiError) {
            Log.e("0000", e.errorDetail)
            ToastUtil.showShort(this@AccountSecurityAty, "onError: ${e.errorDetail}")
        }

        override fun onCancel() {
        }
    }

    /**
     * Sends only the method type. The result arrives on the unBind LiveData observed in
     * createObserve.
     */
    fun unBind(type: String) {
        val params = com.alibaba.fastjson2.JSONObject()
        params["type"] = type
        mViewModel.unBind(params)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            // 显示绑定状态
            userFase.observe(this@AccountSecurityAty) { bindInfo ->
                if (bindInfo.phone.isNullOrEmpty()) {
                    // A bound method with no stored name shows the generic bound text: for
                    // example, qq true with an empty qqName shows "已绑定".
                    mBinding.tvPhone.text = "未绑定"
                } else {
                    mBinding.tvPhone.text = bindInfo.phone
                }
                mBinding.tvWeixin.text = if (bindInfo.weixin) {
                    if (bindInfo.wechatName.isNullOrEmpty()) {
                        "已绑定"
                    } else {
                        bindInfo.wechatName
                    }
                } else {
                    "未绑定"
                }
                mBinding.tvQq.text = if (bindInfo.qq) {
                    if (bindInfo.qqName.isNullOrEmpty()) {
                        "已绑定"
                    } else {
                        bindInfo.qqName
                    }
                } else {
                    "未绑定"
                }
                // Leaves isBindQQ true only while QQ is unbound, so a 502 that arrives after QQ is
                // linked does not open BindErrAty.
                isBindQQ = !bindInfo.qq
            }
            unBind.observe(this@AccountSecurityAty) {
                if (it) {
                    ToastUtil.showShort(this@AccountSecurityAty, "解绑成功")
                    // Reloads the binding state so that the labels and the click handlers see the
                    // method that was just unlinked.
                    mViewModel.getUserSafe()
                }
            }
            qqBindType.observe(this@AccountSecurityAty, MultiTargetObserver(this, 13))
            // 绑定后的返回值，账号已绑定返回 502
            errorResponse.observe(this@AccountSecurityAty) {
                // Both lateinit checks stop a 502 that arrives before any QQ login from reading
                // uninitialised fields.
                if (isBindQQ && it?.code == 502 &&
                    this@AccountSecurityAty::mUserInfo.isInitialized &&
                    this@AccountSecurityAty::qqName.isInitialized
                ) {
                    BindErrAty.launch(
                        this@AccountSecurityAty,
                        "qq",
                        mUserInfo.getString("openid"),
                        qqName
                    )
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        mTencent =
            Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, "com.tencent.sample.fileprovider")
        Tencent.setIsPermissionGranted(true)
        // 点击手机
        mBinding.constraintLayout2.setOnClickListener {
            if (!isFastClick()) {
                val bean = mViewModel.userFase.value
                // Nothing happens until userFase has loaded. An empty phone opens the bind screen
                // with an empty number. Otherwise the change-phone screen opens from logOff's
                // callback.
                bean?.let {
                    if (bean.phone.isNullOrEmpty()) {
                        BindPhoneAty.launch(this, "", false)
                    } else {
                        logOff(1, bean.phone) {
                            ChangePhoneAty.launch(this, bean.phone)
                        }
                    }
                }
            }
        }
        // 点击绑定微信
        mBinding.constraintLayout3.setOnClickListener {
            if (!isFastClick()) {
                val userInfo = mViewModel.userFase.value
                if (userInfo != null && userInfo.weixin) {
                    // WeChat may be unlinked only if another method remains. For example, weixin
                    // bound, phone empty and qq false gives isAllBind false, so logOff(4) leads to
                    // binding a phone instead of unbinding.
                    var isAllBind = true
                    if (userInfo.phone.isNullOrEmpty() && !userInfo.qq) {
                        isAllBind = false
                    }
                    if (isAllBind) {
                        logOff(0, "") {
                            unBind("weixin")
                        }
                    } else {
                        logOff(4, "") {
                            BindPhoneAty.launch(this, "", false)
                        }
                    }

                } else {
                    // 通过 id 得到 IWXAPI 实例
                    val api: IWXAPI =
                        WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
                    // 将该App注册到微信
                    api.registerApp(Constants.APP_ID)

                    // The API is created and registered on every click, before the check that
                    // WeChat is installed.
                    if (!api.isWXAppInstalled) {
                        ToastUtil.showShort(this, "未检测到微信")
                    } else {
                        val req = SendAuth.Req()
                        req.scope =
                            "snsapi_userinfo" +
                                    ",snsapi_friend" +
                                    ",snsapi_message" +
                                    ",snsapi_contact"
                        // WeChat returns the state value in its response, so "bindWx" marks this
                        // request as a bind.
                        req.state = "bindWx"
                        api.sendReq(req)
                    }
                }
            }
        }
        // 点击绑定qq
        mBinding.cslQq.setOnClickListener {
            if (!isFastClick()) {
                val userInfo = mViewModel.userFase.value
                if (userInfo != null && userInfo.qq) {
                    var isAllBind = true
                    // Same rule as WeChat: QQ can be unlinked only while a phone or WeChat remains
                    // linked.
                    if (userInfo.phone.isNullOrEmpty() && !userInfo.weixin) {
                        isAllBind = false
                    }
                    if (isAllBind) {
                        logOff(0, "") {
                            unBind("qq")
                        }
                    } else {
                        logOff(4, "") {
                            BindPhoneAty.launch(this, "", false)
                        }
                    }

                } else {
                    // Set before login so that a 502 from the resulting bind request opens
                    // BindErrAty.
                    isBindQQ = true
                    if (mTencent.isQQInstalled(this)) {
                        // The login result comes back through onActivityResult into loginListener.
                        mTencent.login(this@AccountSecurityAty, "all", loginListener)
                    } else {
                        ToastUtil.showShort(this, "未检测到QQ")
                    }

                }
            }
        }
        // 注销
        mBinding.constraintLayout5.setOnClickListener {
            if (!isFastClick()) {
                // Opens the cancel screen with the loaded state. The click is ignored if the state
                // has not loaded.
                mViewModel.userFase.value?.let { CancelAty.launch(this, it) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            "MainActivity.TAG",
            "-->onActivityResult $requestCode resultCode=$resultCode"
        )
        // Hands these request codes to the SDK. The first two reach loginListener and so continue
        // the two-step bind. 10114 gets a fresh BaseUiListener, whose doComplete sends a bind
        // request directly.
        if (requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        } else if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }else if (requestCode == 10114) {
            Tencent.onActivityResultData(requestCode, resultCode, data, BaseUiListener())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent with bind true and type weixin opens BindErrAty, passing the openId, name
        // and unionId that launchIntent stored.
        if (intent?.getBooleanExtra("bind", false)!!) {
            val type = intent?.getStringExtra("type").toString()
            if (type == "weixin") {
                BindErrAty.launch(
                    this,
                    "weixin",
                    intent?.getStringExtra("openId").toString(),
                    intent?.getStringExtra("name").toString(),
                    intent?.getStringExtra("unionId").toString()
                )
            }
        }
        // The labels are reset before getUserSafe, so old values are cleared until the userFase
        // observer fills them again.
        mBinding.tvPhone.text = "未绑定"
        mBinding.tvWeixin.text = "未绑定"
        mBinding.tvQq.text = "未绑定"
        mViewModel.getUserSafe()


    }

    companion object {
        /**
         * startWhenTrue calls model.start() only when the flag is true; false does nothing.
         */
        @JvmStatic
        fun startWhenTrue(model: AccountSecurityModel, it: Boolean) {
            if (it) {
                model.start()
            }
        }

        /**
         * Starts the screen through AppHelpers.startActivityFor; no extras are set here.
         */
        fun launch(context: Context) {
            AppHelpers.startActivityFor(
                context,
                "context",
                context,
                AccountSecurityAty::class.java
            )
        }


        /**
         * unionId defaults to an empty string. The screen is singleTask, so the open one reads the extras
         * back in onNewIntent.
         */
        fun launchIntent(
            context: Context,
            bind: Boolean,
            type: String,
            openId: String,
            name: String,
            unionId: String = ""
        ) {
            // These extra keys must match the ones onNewIntent reads: bind, type, openId, name and
            // unionId.
            context.startActivity(
                Intent(
                    context,
                    AccountSecurityAty::class.java
                )
                    .putExtra("bind", bind)
                    .putExtra("openId", openId)
                    .putExtra("unionId", unionId)
                    .putExtra("name", name)
                    .putExtra("type", type)
            )

        }

    }
}
