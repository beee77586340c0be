/*
 * Runs a one-tap phone-number login through PhoneNumberAuthHelper, with WeChat, QQ and
 * CodeLoginActivity reachable from buttons on the auth page. initView creates the helper with a
 * token listener, sets the SDK secret, builds the page UI with BaseUIConfig and calls oneKeyLogin.
 * A successful token goes to the view model to fetch a phone number, which the phoneNum observer
 * then posts as a login. QQ results come back through onActivityResult into loginListener and
 * BaseUiListener, which fetch the user profile and post a third-party login. Each successful path
 * quits the auth page, sets RESULT_OK and finishes, and CodeLoginActivity is the fallback when the
 * helper is missing or the token request fails.
 */
package com.dratarex.pingwu_android.ui.login.codelogin

import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.garlator.lib_base.utils.ToastUtil
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityOnekeyLoginBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.util.Constants
import com.dratarex.pingwu_android.util.onekey.BaseUIConfig
import com.dratarex.pingwu_android.util.onekey.ExecutorManager
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * The view model supplies phoneNum, user and errorResponse LiveData, which createObserve turns
 * into login completion. The helper is nullable and is set in initView, so every !! on it assumes
 * initView got an instance.
 */
class OneKeyLoginActivity : BaseActivity<OneKeyLoginModel, ActivityOnekeyLoginBinding>(R.layout.activity_onekey_login) {

    companion object {
        /**
         * Handles results of pages opened with openUserPage in oneKeyLogin and matches their
         * request codes. 1001 and 1002 come from the agreement dialog opened when the checkbox was
         * unticked, so the protocol is marked checked before WeChat or QQ login starts. 10012
         * comes from CodeLoginActivity and closes this screen. Results other than RESULT_OK, and
         * any other code, are ignored.
         */
        @JvmStatic
        fun handleOneKeyLoginResult(aty: OneKeyLoginActivity, requestCode: Int, resultCode: Int, data: Intent?): Unit = with(aty) {
            Log.e("+++", "...................")
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    1001 -> {
                        mPhoneNumberAuthHelper!!.setProtocolChecked(true)
                        thredWxLogin()
                    }
                    1002 -> {
                        mPhoneNumberAuthHelper!!.setProtocolChecked(true)
                        thredQqLogin()
                    }
                    10012 -> {
                        mPhoneNumberAuthHelper!!.quitLoginPage()
                        finish()
                    }
                }
            }
        }

        /**
         * Starts this activity with a scene-transition options bundle built from the calling
         * activity.
         */
        fun launch(context: Activity) {
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(context)
            context.startActivity(
                Intent(
                    context,
                    OneKeyLoginActivity::class.java
                ), options.toBundle()
            )
        }

        /**
         * Plain intent without transition options, for callers that start or launch it themselves.
         */
        fun newIntent(context: Context) =
            Intent(context, OneKeyLoginActivity::class.java)
    }


    /**
     * Passed as the timeout to getLoginToken and accelerateLoginPage in oneKeyLogin, and as the
     * acceleration timeout in getLoginToken.
     */
    val times = 1500
    /**
     * UI type handed to BaseUIConfig.init; nothing here changes it.
     */
    private var mUIType = 0

    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mUIConfig: BaseUIConfig? = null
    /**
     * Set by loginListener.doComplete from the QQ auth response. BaseUiListener.doComplete reads
     * its openid, so a profile response handled before the auth response makes the lateinit read
     * throw.
     */
    private lateinit var mUserInfo: JSONObject
    /**
     * Created on first use by thredQqLogin or the QQ listeners, which comes after initView has
     * called setIsPermissionGranted.
     */
    private val mTencent by lazy {
        Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            applicationContext,
            "com.tencent.sample.fileprovider"
        )
    }
    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started. It opens CodeLoginActivity with isBoll=true. Whatever that screen returns,
     * loading and the auth page are closed and this activity finishes, but RESULT_OK is passed
     * back only when CodeLoginActivity returned it.
     */
    val regisForAtyResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {//登录代表已经登录成功
                setResult(Activity.RESULT_OK)
                hideLoading()
                mPhoneNumberAuthHelper!!.quitLoginPage()
                finish()
            } else {
                hideLoading()
                mPhoneNumberAuthHelper!!.quitLoginPage()
                finish()
            }
        }

    @SuppressLint("ResourceAsColor")
    private fun oneKeyLogin(registerForActivityResult: ActivityResultLauncher<Intent>) {
        //检查当前终端是否支持认证
        mPhoneNumberAuthHelper!!.checkEnvAvailable()
        //UI相关定制
        mUIConfig!!.configAuthPage()
        mPhoneNumberAuthHelper?.userControlAuthPageCancel()
        mPhoneNumberAuthHelper?.keepAuthPageLandscapeFullSreen(true)
        //注册授权页面自定义view
        mPhoneNumberAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.want_register_view, object : AbstractPnsViewDelegate() {
                    // Wires the three buttons of want_register_view. Other-phone opens
                    // CodeLoginActivity with request code 10012. WeChat and QQ run directly when
                    // the agreement checkbox is ticked; otherwise they open AgreementToDialogAty
                    // with 1001 or 1002, which handleOneKeyLoginResult turns back into the same
                    // login after acceptance.
                    override fun onViewCreated(view: View) {
                        findViewById(R.id.otherphone)
                            .setOnClickListener {
                                mUIConfig?.mAuthHelper?.openUserPage(CodeLoginActivity::class.java, 10012, 10012)
                            }
                        findViewById(R.id.wx_login)
                            .setOnClickListener {
                                if (mPhoneNumberAuthHelper!!.queryCheckBoxIsChecked()) {
                                    thredWxLogin()
                                } else {
                                    mUIConfig?.mAuthHelper?.openUserPage(AgreementToDialogAty::class.java, 1001, 1001)
                                }
                            }
                        findViewById(R.id.qq_login)
                            .setOnClickListener {
                                if (mPhoneNumberAuthHelper!!.queryCheckBoxIsChecked()) {
                                    // Only QQ is guarded against rapid repeated taps.
                                    if (!isFastClick()) {
                                        thredQqLogin()
                                    }
                                } else {
                                    mUIConfig?.mAuthHelper?.openUserPage(AgreementToDialogAty::class.java, 1002, 1002)
                                }
                            }
                    }

                })
                .build()
        )
        // Results of the pages opened from the auth page
        mPhoneNumberAuthHelper!!.setActivityResultListener(PushTrendsMultiListener(this, 0))
        // The outcome of this request goes to the TokenResultListener given to getInstance in
        // initView.
        mPhoneNumberAuthHelper?.getLoginToken(this, times)
        mPhoneNumberAuthHelper?.accelerateLoginPage(times, object : PreLoginResultListener {
            override fun onTokenSuccess(s: String?) {
                hideLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Only code 600000 is acted on; any other code in a success callback is
                    // ignored.
                    if ("600000" == tokenRet.code) {
                        Log.e("0001214d", "获取token成功")
                        getResultWithToken(tokenRet.token)
                        mPhoneNumberAuthHelper!!.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String?, s1: String?) {
                hideLoading()
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                Log.e("0001214d", "1111111---登录出错稍后再试----------$s")
                try {
                    // A null parse result throws from !! and is caught like a parse error, so the
                    // page is still quit at the end.
                    val tokenRet = TokenRet.fromJson(s)!!
                    // 700000 finishes without a fallback. 600008 and 600015 return before both the
                    // fallback and the final quitLoginPage, which leaves the auth page open. Any
                    // other code opens CodeLoginActivity through regisForAtyResult.
                    if ("700000" == tokenRet.code) {
                        finish()
                    } else {
                        if ("600008" == tokenRet.code) {
                            return
                        }
                        if ("600015" == tokenRet.code) {
                            return
                        }
                        regisForAtyResult.launch(
                            Intent(this@OneKeyLoginActivity, CodeLoginActivity::class.java).putExtra(
                                "isBoll", true
                            )
                        )
                        // Applies no_anim as the enter animation and no exit animation.
                        overridePendingTransition(R.anim.no_anim, 0)
                        mPhoneNumberAuthHelper!!.quitLoginPage()
                        finish()
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                // Reached after the 700000 branch, after the fallback branch or after a caught
                // exception, so the page is closed even when parsing fails.
                mPhoneNumberAuthHelper!!.quitLoginPage()
            }
        })
    }

    /**
     * Called by the phoneNum observer; a null or empty number does nothing. The map sends the
     * LiveData's current value, which is the same number passed in when the observer fires. The
     * postLogin callback closes the auth page and finishes with RESULT_OK.
     */
    private fun postLoginPhone(phoneNum:String?) {
        if (!phoneNum.isNullOrEmpty()) {
            var  map= com.alibaba.fastjson.JSONObject()
            map["phone"] = mViewModel.phoneNum.value
            mViewModel.postLogin(map) {
                with(mPhoneNumberAuthHelper!!) {
                    hideLoginLoading()
                    quitLoginPage()
                }
                setResult(Activity.RESULT_OK)

                finish()
            }

        }

    }
    /**
     * Posts the map built by BaseUiListener.doComplete as a third-party login. In its callback it
     * hides the helper's loading, closes the page and returns RESULT_OK.
     */
    private fun qqLogin(loginJson: Any) {
        mViewModel.postThreeLogin(loginJson) {
           with(mPhoneNumberAuthHelper!!) {
               hideLoginLoading()
               quitLoginPage()
           }
            setResult(Activity.RESULT_OK)
            finish()
        }

    }
    @SuppressLint("ResourceAsColor")
    fun getLoginToken(timeout: Int, registerForActivityResult: ActivityResultLauncher<Intent>) {
        mPhoneNumberAuthHelper!!.getLoginToken(this, timeout)
        mPhoneNumberAuthHelper!!.accelerateLoginPage(times, object : PreLoginResultListener {
            override fun onTokenSuccess(s: String?) {
            }

            override fun onTokenFailed(s: String?, s1: String?) {
            }
        })
    }

    fun getResultWithToken(token: String?) {
        // Passes through ExecutorManager and straight back to the UI thread, so getPhoneNumber
        // runs on the main thread. The token must be non-null.
        ExecutorManager.run(Runnable { runOnUiThread { mViewModel.getPhoneNumber(token!!) } })
    }

    override fun createObserve() {
        super.createObserve()
        // A fetched phone number triggers the phone login.
        mViewModel.phoneNum.observe(this, { postLoginPhone(it) })
        // On any error only the helper's loading is hidden, and the auth page stays open.
        mViewModel.errorResponse.observe(this) {
            mPhoneNumberAuthHelper!!.hideLoginLoading()
        }
        // A non-null user means login succeeded, so the page closes and RESULT_OK is returned.
        mViewModel.user.observe(this) {
            it?.let {
                with(mPhoneNumberAuthHelper!!) {
                    hideLoginLoading()
                    quitLoginPage()
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // This loading is hidden by the first token callback or by regisForAtyResult.
        showLoading("")
        Tencent.setIsPermissionGranted(true)

        // Receives the results of getLoginToken. A success with 600000 passes the token to
        // getResultWithToken. On failure, 700000 finishes, 600008 and 600015 only show a toast and
        // return, and other codes fall back to CodeLoginActivity.
        val mTokenResultListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                Log.e("0121411", "----获取成功---")
                hideLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if ("600000" == tokenRet.code) {
                        getResultWithToken(tokenRet.token)
                        mPhoneNumberAuthHelper!!.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                Log.e("0121411", "-------$s")
                hideLoading()
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)!!
                    if ("700000" == tokenRet.code) {
                        finish()
                    } else {
                        if ("600008" == tokenRet.code) {
                            ToastUtil.showShort(this@OneKeyLoginActivity, "无网络链接")
                            return
                        }
                        if ("600015" == tokenRet.code) {
                            ToastUtil.showShort(this@OneKeyLoginActivity, "请求超时")
                            return
                        }
                        regisForAtyResult.launch(
                            Intent(
                                this@OneKeyLoginActivity,
                                CodeLoginActivity::class.java
                            ).putExtra("isBoll", true)
                        )
                        overridePendingTransition(R.anim.no_anim, 0)
                        mPhoneNumberAuthHelper!!.quitLoginPage()
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper!!.quitLoginPage()
            }
        }

        // getInstance binds the token listener. A null helper means one-tap login cannot run, so
        // the code login opens at once and this activity finishes.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, mTokenResultListener)
        if (mPhoneNumberAuthHelper == null) {
            regisForAtyResult.launch(Intent(this, CodeLoginActivity::class.java).putExtra("isBoll", true))
            overridePendingTransition(R.anim.no_anim, 0)
            finish()
        } else {
            // The secret must be set and the UI config built before oneKeyLogin, which
            // dereferences mUIConfig with !!.
            sdkInit(
                "YOUR_AUTH_SDK_SECRET",
                regisForAtyResult
            )
            mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper)
            oneKeyLogin(regisForAtyResult)
        }

    }


    /**
     * Routes QQ results: 11101 and 10102 go to loginListener, and 10114 goes to a fresh
     * BaseUiListener. For any other code, a non-OK result quits the auth page and finishes, and an
     * OK result is left alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e("0000", "+++++++++++++++++++++++++++++++++++")
        Log.e(
            "MainActivity.TAG",
            "-->onActivityResult $requestCode resultCode=$resultCode"
        )
        when (requestCode) {
            11101 ->
                Tencent.onActivityResultData(
                    requestCode,
                    resultCode,
                    data,
                    loginListener
                )
            10114 -> Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                BaseUiListener()
            )
            10102 -> Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                loginListener
            )
            else -> {
                if (resultCode != Activity.RESULT_OK) {
                    Log.e("0000", "_____________________________________")
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                    finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun thredQqLogin() {
        // Without the QQ app, only a toast is shown and the auth page stays open. Otherwise login
        // starts with scope all and the page is quit, while this activity stays to receive the
        // result in onActivityResult.
        if (!mTencent.isQQInstalled(this)) {
            ToastUtil.showShort(this, "未检测到QQ")
        } else {
            mTencent.login(this, "all", loginListener)
            mPhoneNumberAuthHelper!!.quitLoginPage()
        }
    }

    private fun thredWxLogin() {
        // Registers with WeChat and sends the auth request. This activity then finishes at once,
        // so nothing here handles the WeChat reply.
        val api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true)
        // 将该app注册到微信
        api.registerApp(Constants.APP_ID)
        // 检查微信是否安装
        if (!api.isWXAppInstalled) {
            ToastUtil.showShort(this, "未检测到微信")
        } else {
            val req = SendAuth.Req()
            req.scope =
                "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
            req.state = "none"
            api.sendReq(req)
            mPhoneNumberAuthHelper!!.quitLoginPage()
            finish()
        }
    }
    public override fun onResume() {
        super.onResume()
        // mUIConfig is null before initView builds it and stays null when the helper was missing,
        // so the safe call skips it then.
        mUIConfig?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
    }

    fun sdkInit(
        secretInfo: String?,
        registerForActivityResult: ActivityResultLauncher<Intent>) {
        // Turns on the helper's logger and sets the auth SDK secret; both need the helper created
        // in initView.
        mPhoneNumberAuthHelper!!.getReporter().setLoggerEnable(true)
        mPhoneNumberAuthHelper!!.setAuthSDKInfo(secretInfo)
    }

    /**
     * First stage of QQ login. It stores the auth JSON in mUserInfo, gives its access token,
     * expiry and openid to mTencent, then requests the user profile with a plain BaseUiListener,
     * whose doComplete performs the server login. getString throws if any of the three keys is
     * missing.
     */
    var loginListener: IUiListener? = object : BaseUiListener() {
        override fun doComplete(values: JSONObject?) {
            Log.d(
                "SDKQQAgentPref",
                "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime()
            )
            mUserInfo = values!!
            val token =
                mUserInfo.getString("access_token")
            val expires = mUserInfo.getString("expires_in")
            val openId =
                mUserInfo.getString("openid")
            mTencent.setAccessToken(token, expires)
            mTencent.openId = openId
            UserInfo(this@OneKeyLoginActivity, mTencent.qqToken).getUserInfo(BaseUiListener())
        }
    }

    /**
     * Besides the base handling, hides the helper's loading.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mPhoneNumberAuthHelper!!.hideLoginLoading()
    }

    /**
     * Checks Tencent responses before doComplete: null or an empty JSON object shows a failure
     * toast, and anything other than a JSONObject fails the cast. The default doComplete treats
     * the response as the user profile. It takes gender_type from the profile, openId from the
     * mUserInfo stored earlier and type qq.
     */
    open inner class BaseUiListener : DefaultUiListener() {
        open fun doComplete(values: JSONObject?) {
            Log.e("0000", values.toString())
            val map: MutableMap<String, Any?> = com.alibaba.fastjson2.JSONObject()
            map["openId"] = mUserInfo.getString("openid")
            map["type"] = "qq"
            map["gender"] = values?.get("gender_type")
            qqLogin(map)
        }
        override fun onComplete(response: Any?) {
            if (null == response) {
                ToastUtil.showShort(this@OneKeyLoginActivity, "登录失败")
                return
            }
            val jsonResponse = response as JSONObject
        if(jsonResponse.length()==0) {
            ToastUtil.showShort(this@OneKeyLoginActivity, "登录失败")
            return
        }
        doComplete(jsonResponse)
        }

        override fun onError(e: UiError) {
            ToastUtil.showShort(
                this@OneKeyLoginActivity,
                "onError: " + e.errorDetail
            )
        }

        /**
         * Cancelling QQ closes the auth page and this activity.
         */
        override fun onCancel() {
            mPhoneNumberAuthHelper!!.quitLoginPage()
            finish()
        }
    }
}
