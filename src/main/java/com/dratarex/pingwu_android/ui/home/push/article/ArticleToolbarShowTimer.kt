/*
 * One-shot timer (150 ms span, 100 ms interval). On finish it shows linearLayout5 and switches the
 * window to adjust-resize for the soft keyboard.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager

class ArticleToolbarShowTimer(private val aty: PushArticleAty) : CountDownTimer(150, 100) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        aty.mBinding.linearLayout5.visibility = View.VISIBLE
        if (aty is Activity) {
            (aty as Activity).window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
