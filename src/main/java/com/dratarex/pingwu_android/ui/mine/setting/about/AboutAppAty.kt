/*
 * Shows the installed version and routes row taps to static handlers in the companion. initView
 * gives each row an AboutAppClickListener built with this activity and an index, except the
 * contact row, which opens ContactUsAty inline. The update check asks SettingViewModel for version
 * data and passes it to updateDialog. The dialog's action calls UpdateVersionUtil.launchAppDetail
 * with this package name. The agreement and policy rows open ProtocolWbeAty with a fixed link and
 * title.
 */
package com.dratarex.pingwu_android.ui.mine.setting.about

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.AboutAppLayBinding
import com.dratarex.pingwu_android.ext.getVersionName
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.updateDialog
import com.dratarex.pingwu_android.ui.mine.setting.SettingViewModel
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty
import com.dratarex.pingwu_android.util.UpdateVersionUtil

/**
 * 关于应用: the installed version, a manual update check, and the user agreement and privacy
 * policy pages.
 */
class AboutAppAty : BaseActivity<SettingViewModel, AboutAppLayBinding>(R.layout.about_app_lay) {

    companion object {
        /**
         * Uses a plain explicit intent; this activity reads no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, AboutAppAty::class.java))
        }

        /**
         * 检查更新: the update dialog is asked to show even if it was already shown today.
         */
        @JvmStatic
        fun onCheckUpdateClick(activity: AboutAppAty, view: View) {
            // When isFastClick reports true, the tap is dropped before any version request starts.
            if (isFastClick()) return
            // getVersion takes a callback. Its result is forwarded to updateDialog, whose own
            // callback opens the app detail for this package.
            activity.mViewModel.getVersion {
                activity.updateDialog(it, true) {
                    UpdateVersionUtil().launchAppDetail(activity, activity.packageName)
                }
            }
        }

        /**
         * The version label runs the same check as the update row.
         */
        @JvmStatic
        fun onVersionClick(activity: AboutAppAty, view: View) {
            onCheckUpdateClick(activity, view)
        }

        /**
         * Opens the agreement page with its fixed link and title. A tap that isFastClick rejects
         * does nothing.
         */
        @JvmStatic
        fun onUserAgreementClick(activity: AboutAppAty, view: View) {
            if (!isFastClick())
                ProtocolWbeAty.launch(activity, "https://protocol.example/link/protocol/1782258389158580225", "用户协议")
        }

        /**
         * Same pattern as the agreement row, with the policy link and title.
         */
        @JvmStatic
        fun onPrivacyPolicyClick(activity: AboutAppAty, view: View) {
            if (!isFastClick())
                ProtocolWbeAty.launch(activity, "https://protocol.example/link/protocol/1781215287975202818", "评物隐私政策")
        }

        @JvmStatic
        fun onBackClick(activity: AboutAppAty, view: View) {
            activity.finish()
        }
    }

    /**
     * The lint warning is suppressed because the version label is built by concatenating strings.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // ImmersionBar adjusts titleLayout4 for the status bar so the title does not sit beneath
        // it.
        ImmersionBar.with(this).titleBar(mBinding.titleLayout4).init()
        mBinding.apply {
            // If getVersionName returns 1.2.3, the label reads v1.2.3.
            tvVersion.text = "v" + getVersionName()
            clJcgx.setOnClickListener(AboutAppClickListener(this@AboutAppAty, 0))
            tvVersion.setOnClickListener(AboutAppClickListener(this@AboutAppAty, 1))
            clYhxy.setOnClickListener(AboutAppClickListener(this@AboutAppAty, 2))
            clYszc.setOnClickListener(AboutAppClickListener(this@AboutAppAty, 3))
            // The contact row uses an inline lambda instead of an indexed listener, with the same
            // fast-click guard.
            clLianx.setOnClickListener { if (!isFastClick()) ContactUsAty.launch(this@AboutAppAty) }
            // The title bar's back action builds the listener with index 4 and calls its onClick
            // directly, passing the view it receives.
            titleLayout4.setBackOnClick { AboutAppClickListener(this@AboutAppAty, 4).onClick(it) }
        }
    }
}
