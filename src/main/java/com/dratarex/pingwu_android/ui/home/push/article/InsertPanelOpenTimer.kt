/*
 * Does the same delayed opening as the other panel timers, but leads to a different layout. After
 * 300 ms, if linearLayout6 is still hidden, it shows linearLayout6 and linearLayout7 and hides
 * linearLayout4 and linearLayout2. It sets imageView4 to add3 and imageView3 to the plain para
 * image.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding

/**
 * Only onFinish does any work, so the layout changes once, 300 ms after start().
 */
class InsertPanelOpenTimer(private val activity: PushArticleAty) : CountDownTimer(300L, 100L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // If linearLayout6 is already showing, the timer leaves the layout as it is.
        if ((activity.mBinding as PushArticleLayBinding).linearLayout6.visibility==View.GONE) {
            (activity.mBinding as PushArticleLayBinding).imageView7.setImageResource(R.mipmap.push_article_style2)
            (activity.mBinding as PushArticleLayBinding).imageView3.setImageResource(R.mipmap.push_article_para)
            (activity.mBinding as PushArticleLayBinding).imageView4.setImageResource(R.mipmap.push_add3)

            (activity.mBinding as PushArticleLayBinding).linearLayout6.visibility = View.VISIBLE
            (activity.mBinding as PushArticleLayBinding).linearLayout4.visibility = View.GONE
            (activity.mBinding as PushArticleLayBinding).linearLayout2.visibility = View.GONE
            // showClj goes false here, as it does in FormatPanelOpenTimer.
            activity.showClj = false
            (activity.mBinding as PushArticleLayBinding).linearLayout7.visibility = View.VISIBLE
        }
    }
}
