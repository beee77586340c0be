/*
 * Runs the login step where the user types an SMS code for a phone number passed in the launching
 * intent. On start it shows the number as +86 plus three groups and begins a 60-second cooldown on
 * the resend label. Once the code field reports a complete entry, login is submitted at once
 * through the view model. A successful login sets RESULT_OK and closes the screen. Resending the
 * code restarts the cooldown. The timer is cancelled in onDestroy.
 */
package com.dratarex.pingwu_android.ui.login.codelogin.code

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivitySmsCodeBinding

class SmsCodeActivity : BaseActivity<SmsCodeModel, ActivitySmsCodeBinding>(R.layout.activity_sms_code) {

    /**
     * Read lazily from the extra written by newIntent. It must be a non-null string of at least 7
     * characters, or the `!!` and substring calls below throw.
     */
    private val phoneStr by lazy { intent.getStringExtra(EXTRA_PHONE) }

    private var codeStr: String = ""

    lateinit var mCountDownTimer: CountDownTimer

    private fun getSmsCode(times: Int) {
        // For a times of 60 this runs 60,000 ms with a tick each second. Integer division makes
        // the label show whole seconds, so 42,700 ms left shows 42s.
        mCountDownTimer = object : CountDownTimer(times * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvAgenCode.apply {
                    // While the countdown runs the resend label stays disabled, so postCodePhone
                    // cannot fire until onFinish re-enables it.
                    isEnabled = false
                    text = "重新获取(" + millisUntilFinished / 1000 + "s)"
                    setTextColor(Color.parseColor("#94D39A"))
                }
            }

            override fun onFinish() {
                mBinding.tvAgenCode.apply {
                    isEnabled = true
                    text = "重新获取"
                    setTextColor(Color.parseColor("#4db556"))
                }
            }
        }
        mCountDownTimer.start()
    }

    @Suppress("DEPRECATION")
    private fun getTvColoer(colors: Int): ColorStateList = resources.getColorStateList(colors)

    @SuppressLint("ResourceAsColor")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        getSmsCode(60)
        mBinding.apply {
            var star = ""
            for (i in phoneStr!!.indices) {
                star += if (3 <= i && i < 7) "*" else phoneStr!![i]
            }
            // For example, 13812345678 is shown as +86 138 1234 5678.
            val pnenStars = "+86 ${phoneStr!!.substring(0, 3)} ${phoneStr!!.substring(3, 7)} ${
                phoneStr!!.substring(
                    7
                )
            }"
            tvPhoneSms.text = pnenStars
            // When status is true, the code is stored and login starts right away. When it is
            // false, the button is disabled again.
            etCodeSms.setListener { data, status ->
                if (status) {
                    codeStr = data
                    btnGoLogin.apply {
                        setBackgroundResource(R.drawable.bg_gradient_leaf)
                        setTextColor(getTvColoer(R.color.white))
                        isEnabled = true
                    }
                    goLogin()
                } else {
                    btnGoLogin.apply {
                        setBackgroundResource(R.drawable.bg_gradient_white)
                        setTextColor(getTvColoer(R.color.colorPrimary))
                        isEnabled = false
                    }
                }
            }

            // login button
            btnGoLogin.setOnClickListener { goLogin() }
            // resend code button
            tvAgenCode.setOnClickListener { postCodePhone() }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    override fun onDestroy() {
        // The check is needed because the lateinit timer may not have been assigned before this
        // runs.
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        super.onDestroy()
    }

    private fun goLogin() {
        showLoading("登录中")
        val params = JSONObject().apply {
            this["phone"] = phoneStr
            this["code"] = codeStr
        }
        // Only the success callback hides the loading dialog here. Failures rely on requestError
        // to hide it.
        mViewModel.postLoginPhone(params, {
            hideLoading()
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun postCodePhone() {
        showLoading()
        val params = JSONObject().apply {
            this["phone"] = phoneStr
            this["msgType"] = "phoneLogin"
        }
        mViewModel.postCodePhone(params, {
            hideLoading()
            getSmsCode(60)
        })
    }

    companion object {

        private const val EXTRA_PHONE = "extra_phone_bean"

        fun launch(context: Context, any: String) {
            context.startActivity(newIntent(context, any))
        }

        /**
         * The result set in goLogin reaches a caller only if this intent is started for a result.
         * launch uses plain startActivity.
         */
        fun newIntent(context: Context, any: String): Intent {
            val intent = Intent(context, SmsCodeActivity::class.java)
            intent.putExtra(EXTRA_PHONE, any)
            return intent
        }
    }
}
