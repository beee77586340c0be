/*
 * Settings screen that routes taps on its rows to static handlers in the companion object, each
 * taking the activity (and, for the cache handler, the binding) as arguments. initView wires every
 * listener and fills the cache size label. onResume re-reads CommonMkv.isLogin each time the
 * screen returns, so the logout button matches a login or logout finished on another screen.
 * Logout and cache clearing run their work inside the block passed to logClearOrOut, while the
 * other handlers open sub-screens.
 */
package com.dratarex.pingwu_android.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garlator.lib_base.ext.logClearOrOut
import com.garlator.lib_base.http.RetrofitManager
import com.garlator.lib_base.utils.CacheUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivitySettingBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.about.AboutAppAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.AccountSecurityAty
import com.dratarex.pingwu_android.ui.mine.setting.individuation.IndividuationAty
import com.dratarex.pingwu_android.ui.mine.setting.info.TripartiteSharingAty
import com.dratarex.pingwu_android.ui.mine.setting.info.UserInfoAty

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {
    private var user: User? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

        /**
         * Passes 1 and a block to logClearOrOut; the block calls c() on RetrofitManager's
         * cookieJar, deletes the alias and logs out through CommonMkv, sets the shared
         * App.appViewModel.userEvent to null so its observers see no user, and then opens
         * MainActivity.
         */
        @JvmStatic
        fun onLogoutClick(activity: SettingActivity, view: View) {
            activity.logClearOrOut(1){
                RetrofitManager.cookieJar.c()
                CommonMkv.deleteAlias()
                CommonMkv.logout()
                App.appViewModel.userEvent.value = null
                MainActivity.launch(activity)
            }
        }

        @JvmStatic
        fun onIndividuationClick(activity: SettingActivity, view: View) {
            // The navigation rows open their screen only when isFastClick() returns false; the
            // clear-cache, logout and account-security handlers have no such check.
            if (!isFastClick())
                IndividuationAty.launch(activity)
        }

        @JvmStatic
        fun onClearCacheClick(activity: SettingActivity, binding: ActivitySettingBinding, view: View) {
            // Passes 0 to logClearOrOut. After the clear, the label is read again from CacheUtil
            // rather than set to a fixed value, so it shows whatever size remains.
            activity.logClearOrOut(0){
                CacheUtil.clearAllCache(activity)
                binding.tvCacheNum.text = CacheUtil.getTotalCacheSize(activity)
            }
        }


        @JvmStatic
        fun onTripartiteSharingClick(activity: SettingActivity, view: View) {
            if (!isFastClick())
                TripartiteSharingAty.launch(activity)
        }

        /**
         * 个人信息
         */
        @JvmStatic
        fun onUserInfoClick(activity: SettingActivity, view: View) {
            if (!isFastClick())
                    UserInfoAty.launch(activity)
        }


        /**
         * 账号安全
         */
        @JvmStatic
        fun onAccountSecurityClick(activity: SettingActivity, view: View) {
            // Logged-in users go straight to account security. Otherwise the stored status flag
            // decides: when it is false, toTsDialog is shown, and its first callback stores true
            // while its second stores false. When it is true, one-key login opens. So the dialog
            // keeps appearing until its first callback has run once.
            if (CommonMkv.isLogin){
                AccountSecurityAty.launch(activity)
            }else{
                if (!CommonMkv.status){
                    activity.toTsDialog(
                        {
                            CommonMkv.saveStatus(true)
                        },
                        {
                            CommonMkv.saveStatus(false)
                        }
                    )
                }else{
                    OneKeyLoginActivity.launch(activity)
                }
            }
        }

        /**
         * 关于应用
         */
        @JvmStatic
        fun onAboutAppClick(activity: SettingActivity, view: View) {
            if (!isFastClick())
                AboutAppAty.launch(activity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.titleLayout)
            .init()
        mBinding.constraintLayout2.setOnClickListener { onAccountSecurityClick(this, it) }

        //缓存
        mBinding.tvCacheNum.text = CacheUtil.getTotalCacheSize(this)
        mBinding.clearAll.setOnClickListener { onClearCacheClick(this, mBinding, it) }
        mBinding.constraintLayout3.setOnClickListener { onUserInfoClick(this, it) }
        mBinding.thredCl.setOnClickListener { onTripartiteSharingClick(this, it) }
        mBinding.constraintLayout5.setOnClickListener { onAboutAppClick(this, it) }
        mBinding.cltGxhsz.setOnClickListener { onIndividuationClick(this, it) }

        mBinding.logoutBtn.setOnClickListener { onLogoutClick(this, it) }
    }

    override fun onResume() {
        super.onResume()
        mBinding.logoutBtn.visibility = if (CommonMkv.isLogin) View.VISIBLE else View.GONE
    }

}
