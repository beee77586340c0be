/*
 * Waits three seconds and then hides textView4 in the activity's binding; the 100 ms ticks do
 * nothing.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

class HideTextTimer(private val aty: DraftPushArticleAty) : CountDownTimer(3000, 100) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        aty.mBinding.apply {
            textView4.visibility = View.GONE
        }
    }

}
