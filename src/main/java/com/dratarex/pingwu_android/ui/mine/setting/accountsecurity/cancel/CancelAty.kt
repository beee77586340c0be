/*
 * Runs the account-cancellation screen in steps. Ticking the agreement enables the first button,
 * and that button reveals a reason panel. Picking a reason radio enables the second button; the
 * third reason also needs typed text. That button either passes phone, reason type and text to
 * CancelPhoneAty or, when the phone is empty, builds the request for CancelModel.cancelAccount.
 * The fields isCheck, yyType and phoneNum carry state between listeners, and the back handler
 * undoes the reason step before leaving.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel

import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.ext.logCacel
import com.garlator.lib_base.http.RetrofitManager
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.CancelLayBinding
import com.dratarex.pingwu_android.entity.mine.accountsecurit.AccountSecuritBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty
import app.helpers.AppHelpers.getTextLength
import app.helpers.AppHelpers.getTrimmedLength

class CancelAty  :BaseActivity<CancelModel,CancelLayBinding>(R.layout.cancel_lay) {
    private var isCheck:Boolean = false
    /**
     * Chosen reason: 0 means none, 1 and 2 are the fixed radios, and 3 is the custom text.
     * hindCanle resets it to 0.
     */
    private var yyType:Int = 0
    /**
     * Set from the intent extra in initView before any listener can read it. An empty value sends
     * the submit path to showDialog instead of CancelPhoneAty.
     */
    private lateinit var phoneNum:String
    companion object{
        @JvmStatic
        fun onCancelSuccess(aty: CancelAty, it: Boolean): Unit = with(aty) {
            if (it) {
                // account cancelled: drop the session and go back to the main screen
                RetrofitManager.cookieJar.c()
                CommonMkv.deleteAlias()
                CommonMkv.logout()
                App.appViewModel.userEvent.value = null
                MainActivity.launch(aty)
            }
        }

        /**
         * The bean travels as a Serializable extra under the key userFace, which initView casts
         * back.
         */
        fun launch(context: Context, userFace: AccountSecuritBean) {
            context.startActivity(Intent(context, CancelAty::class.java).putExtra("userFace",userFace))
        }
    }
    override fun createObserve() {
        super.createObserve()
        // The result of cancelAccount arrives here through MultiTargetObserver, built with this
        // activity and the number 14.
        mViewModel.cancelsleType.observe(this, MultiTargetObserver(this, 14))
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout2).init()
        // The cast throws unless the activity was started with the userFace extra that launch
        // supplies.
        var um : AccountSecuritBean= intent.getSerializableExtra("userFace") as AccountSecuritBean
        phoneNum = um.phone
        // The callback is enabled, so system back goes through hindCanle just like the title bar's
        // back button.
        onBackPressedDispatcher.addCallback(object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                hindCanle()
            }
        })
        mBinding.run {
            titleLayout2.setBackOnClick {
                hindCanle()
            }
            // agreement toggle enables the "next" button
            imgCheck.setOnClickListener {
                val isCancel = !isCheck
                isCheck = isCancel
                imgCheck.setImageResource(
                    if (isCancel) {
                        R.mipmap.agree_icon
                    } else {
                        R.mipmap.un_agree_icon
                    })
                tvNext.setBackgroundResource(if (isCheck) R.drawable.bg_10dp_fe2c55 else R.drawable.bg_10dp_ebebeb)
                tvNext.setTextColor(getColor(if (isCheck) com.just.agentweb.R.color.white else com.garlator.lib_base.R.color.color_8C8C8C))
                tvNext.isEnabled = isCheck
            }
            tvZxxz.setOnClickListener {
                ProtocolWbeAty.launch(this@CancelAty,  "https://app.vendor.example/link/protocol/1782344106912108546", "评物账号注销须知")
            }
            tvNext.setOnClickListener {
                // Nothing happens while isFastClick is true. Otherwise the reason panel appears
                // only once the agreement is ticked.
                if (!isFastClick){
                    if (isCheck){
                        cclYy.visibility = View.VISIBLE
                    }else{
                        ToastUtil.showShort(this@CancelAty,"请勾选同意注销协议")
                    }
                }
            }
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    R.id.radio1->{
                        yyType = 1
                        cclEtYy.visibility = View.GONE
                        // Clearing the text fires afterTextChanged, which disables tvNexts. The
                        // checkOrNot(true) below must run after it to re-enable the button.
                        if (editText.text.isNotEmpty()){
                            editText.setText("")
                        }
                        checkOrNot(true)
                    }
                    R.id.radio2->{
                        yyType = 2
                        cclEtYy.visibility = View.GONE
                        if (editText.text.isNotEmpty()){
                            editText.setText("")
                        }
                        checkOrNot(true)
                    }
                    R.id.radio3->{
                        yyType = 3
                        cclEtYy.visibility = View.VISIBLE
                        // Switching to the custom reason enables submit only if the text already
                        // has non-blank content. For example, three spaces leave it disabled.
                        if (getTrimmedLength(editText) > 0){
                            checkOrNot(true)
                        }else{
                            checkOrNot(false)
                        }
                    }
                    else->{
                        checkOrNot(false)
                    }
                }
            }
            editText.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }


                override fun afterTextChanged(s: Editable?) {
                    tvNums.text = "(${s?.length}/200)"
                    // Any non-empty text enables submit, even spaces only. A null Editable also
                    // counts as non-empty here.
                    if (s?.isEmpty() != true){
                        checkOrNot(true)
                    }else{
                        checkOrNot(false)
                    }
                }

            })
            tvNexts.setOnClickListener {
                when(yyType){
                    // With no reason picked, the tap does nothing.
                    0 -> {}
                    3 ->{
                        // The custom reason is only checked for emptiness here and is not trimmed.
                        if (editText.text.isEmpty()){
                          ToastUtil.showShort(this@CancelAty,"请填写原因")
                        }else{
                            if (phoneNum.isNotEmpty()){
                                editText.clearFocus()
                                CancelPhoneAty.launch(this@CancelAty,phoneNum,yyType,editText.text.toString())
                            }else{
                                showDialog()
                            }
                        }
                    }
                    else ->{
                        // Fixed reasons go straight on. The editor text passed along is empty,
                        // because picking radio1 or radio2 clears it.
                        if (phoneNum.isNotEmpty()){
                            editText.clearFocus()
                            CancelPhoneAty.launch(this@CancelAty,phoneNum,yyType,editText.text.toString())
                        }else{
                            showDialog()
                        }
                    }
                }
            }
        }
    }
  /**
   * Styles and enables tvNexts only. The parameter shadows the isCheck field, which stays
   * untouched.
   */
  fun checkOrNot(isCheck:Boolean){
      mBinding.tvNexts.setBackgroundResource(if (isCheck){
          R.drawable.bg_10dp_fe2c55
      }else{
          R.drawable.bg_10dp_ebebeb
      })
      mBinding.tvNexts.setTextColor(getColor(if (isCheck){
          com.just.agentweb.R.color.white
      }else{
          com.garlator.lib_base.R.color.color_8C8C8C
      }))
      mBinding.tvNexts.isEnabled = isCheck
  }
    /**
     * The first back press collapses the reason panel and resets the reason, the button and the
     * radio selection. The next press, with the panel hidden, closes the screen.
     */
    fun hindCanle(){
        if (mBinding.cclYy.visibility == View.VISIBLE){
            mBinding.cclYy.visibility = View.GONE
            mBinding.cclEtYy.visibility = View.GONE
            yyType = 0
            checkOrNot(false)
            mBinding.radioGroup.clearCheck()
        }else{
            finish()
        }
    }

/**
 * Runs its body inside logCacel(1) and only when isFastClick is false. Reasons 1 and 2 send only a
 * fixed type label. Any other yyType sends the other-reason label, plus a remark when the editor
 * holds text.
 */
private fun showDialog(){
    if (!isFastClick){
        logCacel(1){
            // A fastjson2 JSONObject serves as the mutable map of request fields.
            val pmaes: MutableMap<String, Any> = JSONObject()
            when(yyType){
                1->{
                    pmaes["type"] = "有多个账号/想要注册新账号"
                }
                2->{
                    pmaes["type"] = "不想用了"
                }
                else->{
                    if (getTextLength(mBinding.editText) > 0){
                        pmaes["remark"] = mBinding.editText.text.toString()
                    }
                    pmaes["type"] = "其他原因"
                }
            }
            // The outcome reaches the screen through cancelsleType, which createObserve observes.
            mViewModel.cancelAccount(pmaes)
        }
    }

}
}
