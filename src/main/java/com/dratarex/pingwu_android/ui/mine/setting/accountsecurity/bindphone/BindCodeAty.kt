/*
 * Runs the SMS verification step for a phone number, either changing the account's existing number
 * or binding a new one, depending on the is_change extra. launch passes both numbers and the flag;
 * initView reads them, shows the formatted number, starts a 60-second resend countdown and wires
 * up the code input. Once a full code is entered, bindPhone sends it. In the change flow, a
 * successful code check triggers changePhone. In the bind flow, bindPhone returns a User. The
 * LiveData observers in createObserve route each result to a private handler, and those handlers
 * restart the countdown or open AccountSecurityAty.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.databinding.BindCodeLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.AccountSecurityAty

class BindCodeAty : BaseActivity<BindCodeModel, BindCodeLayBinding>(R.layout.bind_code_lay) {

    /**
     * Assigned only in the verification listener's success branch, so bindPhone must run after a
     * complete code has been entered.
     */
    private lateinit var codeStr: String
    private lateinit var newPhone: String
    private lateinit var oldPhone: String
    /**
     * true selects the change-number requests and false the bind requests; initView falls back to
     * true when the extra is absent.
     */
    private var isChange: Boolean = false
    /**
     * Each getSmsCode call replaces this with a new timer, and onDestroy cancels whichever one is
     * current.
     */
    lateinit var mCountDownTimer: CountDownTimer

    companion object {
        /***
         * @param oldPhone 老号码
         * @param newPhone 新号码
         * @param isChange true修改
         * */
        fun launch(context: Context, oldPhone: String, newPhone: String, isChange: Boolean) {
            // These extra keys must match the ones initView reads.
            context.startActivity(
                Intent(context, BindCodeAty::class.java)
                    .putExtra("old_phone", oldPhone)
                    .putExtra("new_phone", newPhone)
                    .putExtra("is_change", isChange)

            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()

        // Calling toString on a null extra yields the text "null", so this lateinit field is
        // assigned in every case.
        oldPhone = intent.getStringExtra("old_phone").toString()
        newPhone = intent.getStringExtra("new_phone").toString()
        isChange = intent.getBooleanExtra("is_change", true)

        // Splits the number into 3, 4 and the remaining digits, for example "13812345678" becomes
        // "+86 138 1234 5678"; this needs at least seven characters.
        mBinding.tvPhone.text = "+86 " + newPhone.substring(0, 3) + " " + newPhone.substring(3, 7) + " " + newPhone.substring(7)

        // The screen opens with a code already requested, so the resend label starts out disabled
        // for 60 seconds.
        getSmsCode(60)

        mBinding.verificationView.apply {

            requestFocus()

            // On a complete code, this stores it, enables confirm and submits at once without
            // waiting for a tap; otherwise confirm is disabled again.
            setListener { pwd, isSuccess ->
                    if (isSuccess) {
                        codeStr = pwd

                        mBinding.btnConfirm.apply {
                            setBackgroundResource(R.drawable.btn_primary_enabled)
                            setTextColor(setTvColor(com.just.agentweb.R.color.white))
                            isEnabled = true
                        }

                        bindPhone()

                    } else {

                        mBinding.btnConfirm.apply {
                            setBackgroundResource(R.drawable.btn_primary_disabled)
                            setTextColor(setTvColor(R.color._999999))
                            isEnabled = false
                        }

                    }
            }
        }

        // A successful resend arrives at onNewCodeSent or onBindCodeSent, and both restart the
        // countdown.
        mBinding.tvGetCode.setOnClickListener {
            if (isChange) {
                mViewModel.sendNewPhone(newPhone)
            } else {
                // fastjson2's JSONObject implements Map, so it can be filled as a MutableMap.
                val map: MutableMap<String, Any> = JSONObject()
                map["phone"] = newPhone
                map["msgType"] = "bindPhone"
                mViewModel.postCodePhone(map)
            }
        }

        /**
         * 确认
         * */
        mBinding.btnConfirm.setOnClickListener {
            // Ignores taps that isFastClick treats as too rapid, so a code is not submitted twice.
            if (!isFastClick()) {
                bindPhone()
            }
        }

    }

    override fun createObserve() {
        super.createObserve()

        mViewModel.apply {

            // 新手机发送验证码
            sendNewCode.observe(this@BindCodeAty) { isSuccess ->
                onNewCodeSent(isSuccess)
            }
            // 修改用户校验

            checkNewPhoneCode.observe(this@BindCodeAty) { isSuccess ->
                onCheckCodeResult(isSuccess)
            }

            /**
             * 修改手机号
             * */
            changePhone.observe(this@BindCodeAty) { isSuccess ->
                onPhoneChanged(isSuccess)
            }

            /**
             * app用户绑定手机号
             * */
            bindisCode.observe(this@BindCodeAty) { isSuccess ->

                onBindCodeSent(isSuccess)
            }

            // Delivers the bound User object rather than a Boolean flag.
            bindPhone.observe(this@BindCodeAty) { res ->
                onBindPhoneSuccess(res)
            }

            bindPhoneType.observe(this@BindCodeAty) { isSuccess ->
                onPhoneAlreadyRegistered(isSuccess)
            }
        }

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Clears the spinner shown by bindPhone when a request fails.
        hideLoading()
    }

    override fun onDestroy() {
        // Avoids UninitializedPropertyAccessException if the activity is destroyed before initView
        // has created a timer.
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        super.onDestroy()
    }

    /**
     * Called from both the code listener and the confirm button; the loading spinner is hidden
     * later in onCheckCodeResult, onBindPhoneSuccess or requestError.
     */
    fun bindPhone() {

        showLoading("")

        if (isChange) {
            mViewModel.checkNewPhoneCode(newPhone, codeStr)
        } else {
            mViewModel.bindPhone(newPhone, codeStr)
        }
    }

    private fun getSmsCode(mtotalTime: Int) {
        // The time is converted from seconds to milliseconds with a tick every second, so 60 gives
        // 60000 ms.
        mCountDownTimer = object : CountDownTimer(mtotalTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59600 ms shows as 59 s.
                val remainingSeconds = millisUntilFinished / 1000
                mBinding.tvGetCode.apply {
                    isEnabled = false
                    text = "未收到验证码?重新获取（" + remainingSeconds + " s）"
                    setTextColor(Color.parseColor("#94D39A"))
                }
            }

            // Re-enables the label so tapping it requests a new code.
            override fun onFinish() {
                mBinding.tvGetCode.apply {
                    isEnabled = true
                    text = "重新获取"
                    setTextColor(Color.parseColor("#4db556"))

                }
            }

        }
        mCountDownTimer.start()
    }

    private fun onBindCodeSent(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showShort(this, "发送成功")
            getSmsCode(60)
        }
    }

    private fun onCheckCodeResult(isSuccess: Boolean) {
        hideLoading()
        if (isSuccess) {
            // This is the second step of the change flow, and it runs only after the new number's
            // code has been accepted.
            mViewModel.changePhone(oldPhone, newPhone)
        }
    }

    private fun onPhoneAlreadyRegistered(isSuccess: Boolean) {
        // The flag is not checked, so any emission shows this toast and closes the screen.
        ToastUtil.showShort(this, "该手机号已被注册")
        finish()
    }

    private fun onBindPhoneSuccess(user: User) {
        hideLoading()
        AccountSecurityAty.launch(this)

    }

    private fun onPhoneChanged(isSuccess: Boolean) {
        if (isSuccess) {
            // On failure nothing happens here, and the user stays on this screen.
            ToastUtil.showShort(this, "手机号修改成功")
            AccountSecurityAty.launch(this)

        }
    }

    private fun onNewCodeSent(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showShort(this, "发送成功")
            getSmsCode(60)
        }
    }

}
