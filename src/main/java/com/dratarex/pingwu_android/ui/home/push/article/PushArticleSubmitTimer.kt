/*
 * A three-second CountDownTimer that ticks every 100 ms and runs no code on tick or on finish.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer

internal class PushArticleSubmitTimer : CountDownTimer(3000, 100) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
    }
}
