/*
 * One-shot countdown of 150 ms with 100 ms ticks, which are ignored; when it finishes,
 * linearLayout5 becomes visible and the window's soft input mode is switched.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager

internal class DraftToolbarShowTimer(private val aty: DraftPushArticleAty) : CountDownTimer(150, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        aty.mBinding.apply {
            linearLayout5.visibility = View.VISIBLE
            (aty as? Activity)?.window?.apply {
                // ADJUST_RESIZE shrinks the window when the keyboard opens, so linearLayout5 stays
                // above the keyboard.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }
}
