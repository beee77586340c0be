/*
 * Hides the binding's counterText once 3000 ms pass after start() is called. It ticks every 100 ms
 * with no per-tick work, and the cast throws if mBinding is another binding type.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

class SubmitCountDownTimer(private var activity: PushNewArticleAty) : CountDownTimer(3000, 100) {
    override fun onTick(millisUntilFinished: Long) {
    }
    override fun onFinish() {
        (activity.mBinding as PushNewArticleLayBinding).counterText.visibility =View.GONE
    }
}
