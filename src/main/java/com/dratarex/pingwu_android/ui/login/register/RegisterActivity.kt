/*
 * Checks that the two passwords match and then registers; a success shows a toast and closes the
 * screen.
 */
package com.dratarex.pingwu_android.ui.login.register

import android.os.Bundle
import android.view.View
import app.listener.ClickDispatcher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>(R.layout.activity_register) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.loginButton.setOnClickListener(ClickDispatcher(this, 27))
    }

    companion object {
        @JvmStatic
        fun onViewClick(aty: RegisterActivity, view: View) {
            val vm = aty.mViewModel
            // Exact string comparison: "abc123" and "abc123 " differ, so the mismatch toast shows
            // and no request is sent.
            if (vm.userPwd.get() != vm.userPwdSure.get()) {
                ToastUtil.showShort(aty, "两次输入的密码不一致")
                return
            }
            vm.register {
                ToastUtil.showShort(aty, "注册成功")
                aty.finish()
            }
        }
    }
}
