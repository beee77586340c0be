/*
 * Runs the login screen: a phone number leads to an SMS code request and then SmsCodeActivity,
 * while the WeChat and QQ icons start third-party sign-in. The check flag records whether the
 * agreement box is ticked. Any login path taken while it is false first opens a bottom-sheet
 * agreement dialog. onXyConfirmClick, keyed 0 phone, 1 WeChat, 2 QQ, ticks the box and resumes
 * that path. Child screens share one result launcher, and either a RESULT_OK from them or a
 * non-null user from the view model makes this activity return RESULT_OK and finish.
 */
package com.dratarex.pingwu_android.ui.login.codelogin

import app.ui.click.MessageClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityCodeLoginBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.login.codelogin.code.SmsCodeActivity
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty
import com.dratarex.pingwu_android.util.Constants
import com.dratarex.pingwu_android.wxapi.WXEntryActivity
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject
import java.util.regex.Pattern

class CodeLoginActivity : BaseActivity<CodeLoginViewModel, ActivityCodeLoginBinding>(R.layout.activity_code_login) {
    /**
     * Agreement tick state, read by every login path and set to true by onXyConfirmClick as well
     * as by the ivCheck toggle.
     */
    var check: Boolean = false
    /**
     * Taken from the launching intent in onCreate; when true, onCreate and finish apply custom
     * transition animations.
     */
    var isBoll: Boolean = false
    /**
     * Kept so onXyConfirmClick and onDestroy can dismiss it; each showXyDg call replaces it with a
     * new dialog.
     */
    var bottomXyDialog: BottomSheetDialog? = null
    /**
     * Assigned in loginListener.doComplete from the QQ login response; BaseUiListener.doComplete
     * reads openid from it, so it must be set before the user-info callback runs.
     */
    private lateinit var mUserInfo: JSONObject//使用Tencent提供的JsonObject
    private lateinit var mTencent: Tencent//创建Tencent对象(全局)

    @SuppressLint("ResourceAsColor", "UseCompatLoadingForColorStateLists")
    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        // 初始化QQ SDK并告知已获得授权
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.applicationContext, "com.tencent.sample.fileprovider")
        Tencent.setIsPermissionGranted(true)

        // Shared by every path that opens a child screen; only RESULT_OK is passed on, and any
        // other result leaves the user here.
        val forActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

        mBinding.apply {
            //监听输入框
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Any text sets codeBtnEnable and shows the clear icon, but btnNext is enabled
                // only at exactly 13 raw characters, so 12 or 14 leave it grey. The click handler
                // instead checks getPhoneText() for 11 characters.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isNotEmpty()) {
                        mViewModel.codeBtnEnable.set(true)
                        ivClear.visibility = View.VISIBLE
                        if (s.length == 13) {
                            btnNext.setBackgroundResource(R.drawable.btn_login_code_enabled)
                            btnNext.isEnabled = true
                            btnNext.setTextColor(getTvColoer(com.just.agentweb.R.color.white))
                        } else {
                            btnNext.setBackgroundResource(R.drawable.btn_login_code_disabled)
                            btnNext.setTextColor(getTvColoer(R.color._999999))
                            btnNext.isEnabled = false
                        }
                    } else {
                        btnNext.setBackgroundResource(R.drawable.btn_login_code_disabled)
                        btnNext.setTextColor(getTvColoer(R.color._999999))
                        btnNext.isEnabled = false
                        ivClear.visibility = View.INVISIBLE
                    }
                }
            })
            //清除手机号
            ivClear.setOnClickListener {
                // setText fires afterTextChanged with empty text, which already disables btnNext.
                // The lines below also reset codeBtnEnable, which that empty branch does not.
                etPhone.setText("")
                btnNext.setBackgroundResource(R.drawable.btn_login_code_disabled)
                btnNext.setTextColor(getTvColoer(R.color._999999))
                mViewModel.codeBtnEnable.set(false)
                ivClear.visibility = View.INVISIBLE
            }

            // isFastClick drops repeated taps; an unticked box sends the user to the dialog with
            // index 2.
            ivQq.setOnClickListener {
                if (!isFastClick()) {
                    if (!check) {
                        showXyDg(forActivityResult, 2)
                    } else {
                        qqLogin()
                    }
                }
            }
            // Same gating as QQ with index 1, without the fast-click check.
            ivWx.setOnClickListener {
                if (!check) {
                    showXyDg(forActivityResult, 1)
                } else {
                    wxLogin(forActivityResult)
                }
            }
            //跳转隐私
            tvPrivacy.setOnClickListener {
                ProtocolWbeAty.launch(this@CodeLoginActivity, "https://protocol.example/link/protocol/1781215287975202818",
                    "评物隐私政策")
            }
            //跳转用户协议
            tvUserAgreement.setOnClickListener {
                ProtocolWbeAty.launch(this@CodeLoginActivity, "https://protocol.example/link/protocol/1782258389158580225",
                    "用户协议")
            }

            // 切换协议勾选状态
            ivCheck.setOnClickListener {
                // The old value picks the icon and flips check, e.g. false becomes true and shows
                // ic_check_yuan1.
                ivCheck.setImageResource(if (check) {
                    check = false
                    R.mipmap.ic_check_yuan
                } else {
                    check = true
                    R.mipmap.ic_check_yuan1
                })

            }

            // Both branches require 11 characters from getPhoneText(); only the ticked branch
            // requests the code here, while the unticked one defers it to the dialog with index 0.
            btnNext.setOnClickListener {
                if (!check) {
                    if (etPhone.getPhoneText()!!.length != 11) {
                        ToastUtil.showShort(this@CodeLoginActivity, ("手机号格式不对"))
                    } else {
                        showXyDg(forActivityResult, 0)
                    }
                } else {
                    if (etPhone.getPhoneText()!!.length != 11) {
                        ToastUtil.showShort(this@CodeLoginActivity, ("手机号格式不对"))
                    } else {
                        postCodePhone(forActivityResult, etPhone.getPhoneText()!!)
                    }
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Any non-null user ends the screen with RESULT_OK, the same outcome as a successful child
        // screen.
        mViewModel.user.observe(this) {
            it?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Uses the single-argument Resources lookup, which takes no theme; the lint suppression on
     * initView covers this.
     */
    private fun getTvColoer(color: Int): ColorStateList {
        return resources.getColorStateList(color)
    }

    /**
     * Sends phone and msgType "phoneLogin" as a fastjson body. Loading is hidden in the success
     * callback here or in requestError on failure, and the SMS screen opens only on success,
     * reading the phone again from the field.
     */
    private fun postCodePhone(views: ActivityResultLauncher<Intent>, phone: String) {
        showLoading()
        val jsonObject = com.alibaba.fastjson.JSONObject()
        jsonObject["phone"] = phone
        jsonObject["msgType"] = "phoneLogin"
        mViewModel.postCodePhone(jsonObject) {
            hideLoading()
            views.launch(
                SmsCodeActivity.newIntent(this, mBinding.etPhone.getPhoneText()!!)
            )
        }
    }

    /**
     * QQ登录
     */
    private fun qqLogin() {//QQLogin
        // The login result comes back through onActivityResult, which hands it to loginListener.
        if (mTencent.isQQInstalled(this)) {
            mTencent.login(this, "all", loginListener)
        } else {
            ToastUtil.showShort(this@CodeLoginActivity, ("未检测到QQ"))
        }
    }

    @SuppressLint("MissingInflatedId", "InflateParams")
    private fun showXyDg(
        views: ActivityResultLauncher<Intent>,
        i: Int,
    ) {
        // A new dialog is built on every call, so the field always refers to the most recent one.
        bottomXyDialog = BottomSheetDialog(this, R.style.bottomDialogs)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_login_xy, null)
        bottomXyDialog!!.setContentView(view)
        val behavior = bottomXyDialog!!.behavior
        // Blocks swipe-to-hide, so the dialog closes only through btn_close or a confirm path that
        // dismisses it.
        behavior.isHideable = false
        if (bottomXyDialog != null && !bottomXyDialog!!.isShowing) {
            bottomXyDialog!!.show()
        }

        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            bottomXyDialog!!.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_base_user_agreement).setOnClickListener {
            ProtocolWbeAty.launch(this@CodeLoginActivity, "https://protocol.example/link/protocol/1782258389158580225",
                "用户协议")
        }
        view.findViewById<TextView>(R.id.tv_base_privacy_policy).setOnClickListener {
            ProtocolWbeAty.launch(this@CodeLoginActivity, "https://protocol.example/link/protocol/1781215287975202818",
                "评物隐私政策")
        }
        // 同意协议后继续对应的登录方式: 0 手机号, 1 微信, 2 QQ
        view.findViewById<Button>(R.id.btn_dialog_next).setOnClickListener(MessageClickListener(i, views, this@CodeLoginActivity))
    }

    private fun wxLogin(
        views: ActivityResultLauncher<Intent>,
    ) {
        // Registers the app with Constants.APP_ID before the install check and the auth request.
        val api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true)
        api.registerApp(Constants.APP_ID)
        if (!api.isWXAppInstalled) {
            ToastUtil.showShort(this, "未检测到微信")
        } else {
            // WXEntryActivity is started through the shared launcher before the auth request is
            // sent, so its RESULT_OK finishes this screen as well.
            views.launch(
                Intent(this, WXEntryActivity::class.java)
            )
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
            req.state = "none"
            api.sendReq(req)
        }
    }

    override fun finish() {
        super.finish()
        if (isBoll) {
            // Runs after super.finish so the exit animation replaces the default one.
            overridePendingTransition(0, 2130772033)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be read before super.onCreate so the enter transition is set up before the base
        // class builds the screen.
        isBoll = intent.getBooleanExtra("isBoll", false)
        if (isBoll) {
            overridePendingTransition(2130772015, 2130772034)
        }
        super.onCreate(savedInstanceState)
    }

    //qq登录
    var loginListener: IUiListener? = object : BaseUiListener() {
        // Stores the token response, sets the access token and openid on mTencent, then asks for
        // the user's profile; the second listener's base doComplete posts the login.
        override fun doComplete(values: JSONObject?) {
            Log.d(
                "SDKQQAgentPref",
                "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime()
            )
            mUserInfo = values!!
            val accessToken = mUserInfo.getString("access_token")
            val expires = mUserInfo.getString("expires_in")
            val openId = mUserInfo.getString("openid")
            mTencent.setAccessToken(accessToken, expires)
            mTencent.setOpenId(openId)

            val qqToken = mTencent.qqToken
            val info = UserInfo(this@CodeLoginActivity, qqToken)
            // A plain BaseUiListener receives the profile, so its doComplete runs with the profile
            // JSON as values while openid still comes from mUserInfo.
            info.getUserInfo(BaseUiListener())

        }
    }

    /**
     * Matches 11 digits from a fixed prefix set plus eight digits, e.g. 15000000000 matches
     * through the 150 prefix; the whole string must match.
     */
    fun isMobile(mobile: String): Boolean {
        val pattern =
            Pattern.compile("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}")
        val matcher = pattern.matcher(mobile)
        return matcher.matches()
    }

    /**
     * Clears the loading shown by postCodePhone when the request fails.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-open dialog so it is not left attached to a destroyed window.
        if (bottomXyDialog != null){
            bottomXyDialog!!.dismiss()
            bottomXyDialog = null
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            "MainActivity.TAG",
            "-->onActivityResult $requestCode resultCode=$resultCode"
        )
        // Two request codes go to loginListener and a third to a plain BaseUiListener; super runs
        // afterwards for every code.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }else if (requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
        if (requestCode == 10114) {
            Tencent.onActivityResultData(requestCode, resultCode, data, BaseUiListener())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Screens callback results: a null or empty JSONObject shows a failure toast and stops, and
     * anything else reaches doComplete.
     */
    open inner class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            if (null == response) {
                ToastUtil.showShort(this@CodeLoginActivity, ("登录失败"))
                return
            }
            // The cast throws if the SDK returns something other than a JSONObject.
            val jsonResponse = response as JSONObject
            if (null != jsonResponse && jsonResponse.length() == 0) {
                ToastUtil.showShort(this@CodeLoginActivity, ("登录失败"))
                return
            }
            Log.e("00000", "=====$response---------------------")
            doComplete(jsonResponse)
        }

        // 用QQ用户信息进行第三方登录
        open fun doComplete(values: JSONObject?) {
            // Builds the third-party login body from the stored openid, type "qq" and the
            // gender_type from values, then posts it through the view model.
            val map2: MutableMap<String, Any?> = com.alibaba.fastjson2.JSONObject()
            map2["openId"] = mUserInfo.getString("openid")
            map2["type"] = "qq"
            map2["gender"] = values?.get("gender_type")
            mViewModel.postThreeLogin(map2)
        }

        /**
         * Errors and cancellations show nothing and leave the screen as it is.
         */
        override fun onError(e: UiError) {}
        override fun onCancel() {}
    }

    companion object {
        @JvmStatic
        fun onXyConfirmClick(i: Int, aty: CodeLoginActivity, views: ActivityResultLauncher<Intent>, view: View): Unit = with(aty) {
            // Each branch ticks the box, sets check and dismisses the dialog before resuming its
            // path, so later taps skip the dialog. Index 0 validates the phone again first and
            // keeps the dialog open if it is not 11 characters.
            when (i) {
                0 -> {
                    if (mBinding.etPhone.getPhoneText()!!.length != 11) {
                        ToastUtil.showShort(aty, ("手机号格式不对"))
                    } else {
                        mBinding.ivCheck.setImageResource(R.mipmap.ic_check_yuan1)
                        check = true
                        bottomXyDialog!!.dismiss()
                        postCodePhone(views, mBinding.etPhone.getPhoneText()!!)
                    }
                }
                1 -> {
                    mBinding.ivCheck.setImageResource(R.mipmap.ic_check_yuan1)
                    check = true
                    bottomXyDialog!!.dismiss()
                    wxLogin(views)
                }
                2 -> {
                    mBinding.ivCheck.setImageResource(R.mipmap.ic_check_yuan1)
                    check = true
                    bottomXyDialog!!.dismiss()
                    qqLogin()
                }
            }
        }
    }
}
