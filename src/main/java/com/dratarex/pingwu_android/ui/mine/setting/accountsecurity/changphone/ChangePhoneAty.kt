/*
 * Drives the change-phone screen's first step, which proves ownership of the current number before
 * a new one is bound. On entry it asks ChangePhoneModel to text a code to the old phone, and it
 * starts a 60 s resend countdown once the model reports a successful send. Entering a full code
 * enables the confirm button, which shows a loading dialog and submits the phone and code. A true
 * verification result opens BindPhoneAty with the old phone and true.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.changphone

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ChangePhoneLayBinding
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

/**
 * 修改新手机号
 */
class ChangePhoneAty : BaseActivity<ChangePhoneModel, ChangePhoneLayBinding>(R.layout.change_phone_lay) {

    /**
     * Read from the "old_phone" extra in initView; every later send and check uses it.
     */
    private lateinit var oldPhone: String
    lateinit var mCountDownTimer: CountDownTimer
    /**
     * Changes only when the input reports complete, so it keeps the last full code even after a
     * digit is deleted; the disabled button stops that stale value being sent.
     */
    private var codeStr: String = ""

    companion object {
        fun launch(context: Context, oldPhone: String) {
            context.startActivity(
                Intent(
                    context,
                    ChangePhoneAty::class.java
                ).putExtra("old_phone", oldPhone)
            )
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.sendOldPhoneType.observe(this){
            if (it){
                ToastUtil.showShort(this,"发送成功")
                // A false result leaves the resend link in its current state; no countdown starts.
                getSmsCode(60)
            }
        }
        mViewModel.checkOldPhoneCode.observe(this){
            // Runs for either result, closing the dialog opened at confirm; requestError closes it
            // when the request fails instead.
            hideLoading()
            if (it){
               BindPhoneAty.launch(this,oldPhone,true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置沉浸式状态栏
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()

        oldPhone = intent.getStringExtra("old_phone").toString()
        //发送短信
        mViewModel.sendOldPhone(oldPhone)
        //显示旧手机号
        mBinding.tvNowPhone.text=oldPhone
        mBinding.etCodeSms.apply {
            //自动获取焦点
            requestFocus()
            // The button style and enabled state follow completeness both ways, so it turns off
            // again as soon as a digit is removed.
            setListener { str, isInputComplete ->
                if (isInputComplete) {
                    codeStr=str
                    mBinding.btnGoLogin.setBackgroundResource(R.drawable.text_bg_select)
                    mBinding.btnGoLogin.setTextColor(getTvColoer(R.color.white))
                    mBinding.btnGoLogin.isEnabled=true
                }else{
                    mBinding.btnGoLogin.setBackgroundResource(R.drawable.un_select_bg)
                    mBinding.btnGoLogin.setTextColor(getTvColoer(R.color.un_select))
                    mBinding.btnGoLogin.isEnabled=false
                }
            }
        }
        mBinding.tvAgenCode.setOnClickListener { mViewModel.sendOldPhone(oldPhone) }
        mBinding.btnGoLogin.setOnClickListener {
            showLoading("")
            mViewModel.checkOldPhoneCode(oldPhone,codeStr)
        }
    }

    private fun getSmsCode(times: Int) {
        // The total time is times seconds in milliseconds, with a tick each second; for 60 that is
        // 60000 ms, and a tick at 59400 ms left shows "重新获取(59 s)" because the division truncates.
        mCountDownTimer = object : CountDownTimer(times * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvAgenCode.let {
                    it.isEnabled = false
                    it.text = "重新获取("+ (millisUntilFinished / 1000).toString() + " s)"
                    it.setTextColor(Color.parseColor("#94D39A")) //设置颜色
                }

            }

            // Makes the resend link clickable again once the count ends.
            override fun onFinish() {
                mBinding.tvAgenCode.let {
                    it.isEnabled = true
                    it.text = "重新获取"
                    it.setTextColor(Color.parseColor("#4db556")) //设置颜色
                }
            }
        }
        mCountDownTimer.start()
    }
    /**
     * 响应错误，关闭加载框
     */
    public override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    override fun onDestroy() {
        // The timer exists only after a successful send, so without this check cancelling would
        // throw on an uninitialized lateinit.
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
        super.onDestroy()
    }
    //设置字体颜色
    private fun getTvColoer(colors: Int):ColorStateList{
      return resources.getColorStateList(colors)
    }
}
