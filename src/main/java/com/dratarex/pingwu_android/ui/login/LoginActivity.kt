/*
 * Sets click listeners on the login button, the back icon and the register text, and the companion
 * holds the matching static actions. A login tap shows a spinner and starts the request; the
 * spinner is cleared by the success callback or, on failure, by requestError. Once the view model
 * publishes a non-null user, the screen answers RESULT_OK and closes.
 */
package com.dratarex.pingwu_android.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityLoginBinding
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.ui.login.register.RegisterActivity

/**
 * 账号密码登录. The binding keeps userName and userPwd in the view model and enables the button
 * while both hold text; a successful login answers RESULT_OK.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    override fun initView(savedInstanceState: Bundle?) {
        // Registered in initView, before the activity is started, as the activity result API
        // requires; its callback ignores whatever RegisterActivity returns.
        val registerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        mBinding.apply {
            loginBtn.setOnClickListener(LoginClickListener(this@LoginActivity, 0))
            iconImage.setOnClickListener(LoginClickListener(this@LoginActivity, 1))
            actionText.setOnClickListener(ActionClickListener(registerLauncher, this@LoginActivity, 28))
        }
    }

    override fun createObserve() {
        super.createObserve()
        // A null value does nothing; any non-null user answers RESULT_OK to the caller and closes
        // the screen.
        mViewModel.user.observe(this) {
            it?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun requestError(msg: String?) {
        // A failed request does not run login's success callback, so the spinner shown by the
        // login tap has to be hidden here.
        super.requestError(msg)
        hideLoading()
    }

    companion object {
        // 登录
        @JvmStatic
        fun onFirstViewClick(aty: LoginActivity, view: View) {
            // showLoading goes first; hideLoading is passed as the success callback and so runs
            // only when the request succeeds.
            aty.showLoading()
            aty.mViewModel.login {
                aty.hideLoading()
            }
        }

        // 返回
        @JvmStatic
        fun onSecondViewClick(aty: LoginActivity, view: View) {
            aty.finish()
        }

        // 注册
        @JvmStatic
        fun onLauncherClick(launcher: ActivityResultLauncher<*>, aty: LoginActivity, view: View) {
            // The unchecked cast holds because the launcher made in initView uses
            // StartActivityForResult, whose input type is Intent.
            @Suppress("UNCHECKED_CAST")
            (launcher as ActivityResultLauncher<Intent>).launch(Intent(aty, RegisterActivity::class.java))
        }
    }
}
