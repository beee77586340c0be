/*
 * Opens a panel after a delay. If linearLayout6 is still hidden when the delay ends, it shows
 * linearLayout6 and linearLayout4 and hides linearLayout2 and linearLayout7. It also swaps the
 * three icons so that imageView3 shows the para2 image and imageView4 shows add2.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding

/**
 * Runs 300 ms in all, ticking every 100 ms; the ticks do nothing, so the change happens once, when
 * onFinish runs.
 */
class FormatPanelOpenTimer(private val activity: PushArticleAty) : CountDownTimer(300L, 100L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // If linearLayout6 is already visible, the timer changes nothing.
        if ((activity.mBinding as PushArticleLayBinding).linearLayout6.visibility==GONE) {
            (activity.mBinding as PushArticleLayBinding).imageView7.setImageResource(R.mipmap.push_article_style2)
            (activity.mBinding as PushArticleLayBinding).imageView3.setImageResource(R.mipmap.push_article_para2)
            (activity.mBinding as PushArticleLayBinding).imageView4.setImageResource(R.mipmap.push_add2)
            (activity.mBinding as PushArticleLayBinding).linearLayout6.visibility = VISIBLE
            (activity.mBinding as PushArticleLayBinding).linearLayout4.visibility = VISIBLE
            (activity.mBinding as PushArticleLayBinding).linearLayout2.visibility = GONE
            // The activity's showClj flag is cleared together with hiding linearLayout2.
            activity.showClj = false
            (activity.mBinding as PushArticleLayBinding).linearLayout7.visibility = GONE
        }
    }
}
