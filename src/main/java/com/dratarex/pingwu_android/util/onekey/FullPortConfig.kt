package com.dratarex.pingwu_android.util.onekey

import android.app.Activity
import android.content.Context
import com.garlator.lib_base.utils.ToastUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import org.json.JSONObject

/**
 * Full-screen portrait auth page: clicks on the page come back through onAuthControlClick.
 */
class FullPortConfig(activity: Activity?, authHelper: PhoneNumberAuthHelper?) :
    BaseUIConfig(activity!!, authHelper!!) {

    override fun configAuthPage() {
        mAuthHelper.setUIClickListener { code, context, jsonString ->
            onAuthControlClick(this, code, context, jsonString)
        }
    }

    companion object {
        /**
         * "700000" is the back key on the auth page, which closes the login screen; "700002" is the
         * login button, which needs the protocol box ticked.
         */
        @JvmStatic
        fun onAuthControlClick(config: FullPortConfig, code: String, context: Context, jsonString: String) {
            when (code) {
                "700000" -> config.mActivity.finish()
                "700002" -> if (!JSONObject(jsonString).optBoolean("isChecked")) {
                    ToastUtil.showShort(context, "请先阅读并同意服务条款")
                }
            }
        }
    }
}
