package com.dratarex.pingwu_android.ui.login.codelogin

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.AgreementDialogAtyBinding
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty

/**
 * Asks a user who has not ticked the agreement box on the one-key auth page to accept the user
 * agreement and the privacy policy. RESULT_OK means accepted: the auth page then ticks the box
 * and goes on with the login that was chosen.
 */
class AgreementToDialogAty : BaseActivity<OneKeyLoginModel, AgreementDialogAtyBinding>(R.layout.agreement_dialog_aty) {

    companion object {
        // 点击弹窗外部: 取消
        @JvmStatic
        fun onFirstViewClick(activity: AgreementToDialogAty, view: View) {
            activity.finish()
        }

        // 关闭
        @JvmStatic
        fun onSecondViewClick(activity: AgreementToDialogAty, view: View) {
            activity.finish()
        }

        // 用户协议
        @JvmStatic
        fun onThirdViewClick(activity: AgreementToDialogAty, view: View) {
            ProtocolWbeAty.launch(activity, "https://protocol.example/link/protocol/1782258389158580225", "用户协议")
        }

        // 隐私政策
        @JvmStatic
        fun onFourthViewClick(activity: AgreementToDialogAty, view: View) {
            ProtocolWbeAty.launch(activity, "https://protocol.example/link/protocol/1781215287975202818", "评物隐私政策")
        }

        // 同意并继续
        @JvmStatic
        fun onFifthViewClick(activity: AgreementToDialogAty, view: View) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        // 弹窗内容区: 吞掉点击, 不关闭
        @JvmStatic
        fun onNoOpClick(view: View) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            containerCommon.setOnClickListener(AgreementClickListener(this@AgreementToDialogAty, 0))
            cilt.setOnClickListener { onNoOpClick(it) }
            ivCloseDg.setOnClickListener(AgreementClickListener(this@AgreementToDialogAty, 1))
            tvDgUserXy.setOnClickListener(AgreementClickListener(this@AgreementToDialogAty, 2))
            tvDgPeorXy.setOnClickListener(AgreementClickListener(this@AgreementToDialogAty, 3))
            btnNext.setOnClickListener(AgreementClickListener(this@AgreementToDialogAty, 4))
        }
    }
}
