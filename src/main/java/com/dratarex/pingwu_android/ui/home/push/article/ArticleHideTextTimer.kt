/*
 * Waits three seconds and then hides one hint text view on the article screen; the 100 ms ticks do
 * nothing.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding

class ArticleHideTextTimer(private val activity: PushArticleAty) : CountDownTimer(3000, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        (activity.mBinding as PushArticleLayBinding).textView4.visibility =View.GONE
    }
}
