/*
 * Runs the last step of account cancellation. It shows the phone number passed in by launch,
 * requests an SMS code as soon as the screen opens, and enables the confirm button only when the
 * code input reports a complete code. Confirming builds a JSON body with a reason label chosen
 * from cancelType, the phone and the code, and passes it to CancelPhoneModel. The activity
 * observes two LiveData fields on that model: a true code-send result starts a 60-second resend
 * countdown, and a true cancellation result clears the local session and opens MainActivity.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.ext.logCacel
import com.garlator.lib_base.http.RetrofitManager
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.CancelPhoneLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.MainActivity

class CancelPhoneAty : BaseActivity<CancelPhoneModel, CancelPhoneLayBinding>(R.layout.cancel_phone_lay) {


    companion object {
        /**
         * The extra keys here must match the ones initView reads; cancelType selects the reason
         * label, and cancelYy is sent as remark only for the fallback reason.
         */
        fun launch(context: Context, phone: String,cancelType:Int,cancelYy:String) {
            context.startActivity(
                Intent(
                    context,
                    CancelPhoneAty::class.java
                ).putExtra("phone", phone).putExtra("cancelType", cancelType).putExtra("cancelYy", cancelYy)
            )
        }
    }

    lateinit var phone: String
    var cancelType: Int=0
    lateinit var cancelYy: String
    private var mCountDownTimer: CountDownTimer? = null
    var codeStr: String = ""


    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            // A false result leaves the resend button as it is, so the countdown starts only after
            // a confirmed send.
            cancleCode.observe(this@CancelPhoneAty, Observer { isType ->
                if (isType) {
                    ToastUtil.showShort(this@CancelPhoneAty, "发送成功")
                    getSmsCode(60)
                }
            })
            cancleIsType.observe(this@CancelPhoneAty, Observer { isType ->
               if(isType) {
                   // The session is torn down before MainActivity is launched, so the next screen
                   // starts with the user event already null.
                   RetrofitManager.cookieJar.c()
                   CommonMkv.deleteAlias()
                   CommonMkv.logout()
                   App.appViewModel.userEvent.value = null
                   MainActivity.launch(this@CancelPhoneAty)
               }
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        // The string template always yields a non-null String, so this lateinit field is always
        // assigned here.
        phone = "${intent.getStringExtra("phone")}"
        cancelType = intent.getIntExtra("cancelType",0)
        cancelYy = "${intent.getStringExtra("cancelYy")}"
        mBinding.tvPhone.text = phone
        mBinding.codeInput.setListener { code, compele ->
            if(compele){
                // codeStr changes only when the code is complete; an incomplete edit disables the
                // button but keeps the previous value.
                codeStr = code
                mBinding.btnConfirm.apply {
                    setBackgroundResource(R.drawable.btn_login_enable)
                    setTextColor(setTvColor(com.just.agentweb.R.color.white))
                    isEnabled = true
                }
            }else{
                mBinding.btnConfirm.apply {
                    setBackgroundResource(R.drawable.btn_login_un_enable)
                    setTextColor(setTvColor(R.color.color_B3B3B3))
                    isEnabled = false
                }
            }
        }
        mBinding.tvGetCode.setOnClickListener {
            sendCancelCode(phone)
        }
        // 确认注销账号
        mBinding.btnConfirm.setOnClickListener {
            if (!isFastClick()) {
                this@CancelPhoneAty.logCacel(1) {
                    var pam = JSONObject().apply {
                        var types=if(cancelType==1) {
                            "有多个账号/想要注册新账号"
                        } else if(cancelType==2) {
                            "不想用了"
                        } else {
                            // Only the fallback reason carries a remark. For example, cancelType 3
                            // with a non-empty cancelYy sends type, remark, phone and code.
                            if(cancelYy.isNotEmpty()){
                                put("remark",cancelYy)
                            }
                            "其他原因"
                        }
                        put("type", types)
                        put("phone", phone)
                        put("code", codeStr)
                    }
                    mViewModel.cancelAccount(pam)
                }
            }
        }
        sendCancelCode(phone)
    }

    fun sendCancelCode(phone:String){
        val pam = JSONObject().apply {
            put("phone", phone)
        }
        mViewModel.sendCancelCode(pam)
    }

    private fun getSmsCode(times: Int) {
        // With times 60 this gives a 60000 ms timer that ticks each second; at 59400 ms left the
        // label shows 59 because of integer division.
        mCountDownTimer = object : CountDownTimer((times * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvGetCode.apply {
                    isEnabled = false
                    text = "重新获取(" + millisUntilFinished / 1000 + " s)"
                    setTextColor(Color.parseColor("#94D39A"))
                }
            }

            override fun onFinish() {
                mBinding.tvGetCode.apply {
                    isEnabled = true
                    text = "重新获取"
                    setTextColor(Color.parseColor("#4db556"))
                }
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from writing to the binding of a destroyed activity.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

}
