/*
 * Lists contact rows and turns a tapped row's text into an implicit intent. rowValue reads the
 * row's last TextView, each click handler prefixes its URI scheme, and open starts the intent,
 * showing a toast when no app can take it. initView wires the phone row, the email row and the
 * title bar's back action through ContactUsClickListener with an index. All handlers are static
 * companion functions that take the activity as their first argument.
 */
package com.dratarex.pingwu_android.ui.mine.setting.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ContactUsLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.setting.SettingViewModel

/**
 * 联系我们 (from 关于应用): a row each for the official accounts, the email and the phone. A tapped
 * row hands its value (the row's right-hand text) to the app that handles it.
 */
class ContactUsAty : BaseActivity<SettingViewModel, ContactUsLayBinding>(R.layout.contact_us_lay) {

    companion object {
        /**
         * Uses a plain explicit intent; the screen reads no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ContactUsAty::class.java))
        }

        /** The row's value: its last text view. */
        private fun rowValue(view: View): String {
            // The tapped view must be the row container itself. Any view that is not a ViewGroup
            // throws ClassCastException here.
            val row = view as ViewGroup
            // Searches from the last child backwards, so a row holding a label TextView followed
            // by a value TextView returns the value. A row with no TextView yields an empty
            // string, and the URI then carries only its scheme.
            for (i in row.childCount - 1 downTo 0) {
                val child = row.getChildAt(i)
                if (child is TextView) return child.text.toString()
            }
            return ""
        }

        /** Started and caught, not resolved first: from Android 11 resolveActivity sees no other app unless the manifest queries it. */
        private fun open(activity: ContactUsAty, intent: Intent) {
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showShort(activity, "未找到可打开的应用")
            }
        }

        @JvmStatic
        fun onQqClick(activity: ContactUsAty, view: View) {
            if (isFastClick()) return
            // The row text is appended unencoded as the uin query value.
            open(activity, Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + rowValue(view))))
        }

        @JvmStatic
        fun onPhoneClick(activity: ContactUsAty, view: View) {
            if (isFastClick()) return
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so
            // no call permission is needed.
            open(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rowValue(view))))
        }

        @JvmStatic
        fun onEmailClick(activity: ContactUsAty, view: View) {
            if (isFastClick()) return
            // ACTION_SENDTO with a mailto URI offers only apps that handle mail, with the row text
            // as the recipient.
            open(activity, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + rowValue(view))))
        }

        @JvmStatic
        fun onBackClick(activity: ContactUsAty, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onEmptyClick(view: View) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout4).init()
        mBinding.apply {
            clCall.setOnClickListener(ContactUsClickListener(this@ContactUsAty, 1))
            // The back action calls the listener's onClick itself, passing the view the title bar
            // hands over.
            titleLayout4.setBackOnClick { ContactUsClickListener(this@ContactUsAty, 2).onClick(it) }
            clYx.setOnClickListener(ContactUsClickListener(this@ContactUsAty, 3))
        }
    }
}
