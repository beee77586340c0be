/*
 * After 300 ms, if linearLayout6 is still hidden, it shows linearLayout6 and linearLayout2 and
 * hides linearLayout4 and linearLayout7. It sets imageView7 to the plain style image and
 * imageView4 to add2.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding

/**
 * The empty onTick means the whole effect comes from onFinish, 300 ms after start().
 */
class LinkPanelOpenTimer(private val activity: PushArticleAty) : CountDownTimer(300L, 100L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // This check keeps a finished timer from changing the layout once linearLayout6 is
        // visible.
        if ((activity.mBinding as PushArticleLayBinding).linearLayout6.visibility==GONE) {
            (activity.mBinding as PushArticleLayBinding).imageView3.setImageResource(R.mipmap.push_article_para)
            (activity.mBinding as PushArticleLayBinding).imageView7.setImageResource(R.mipmap.push_article_style)
            (activity.mBinding as PushArticleLayBinding).imageView4.setImageResource(R.mipmap.push_add2)
            (activity.mBinding as PushArticleLayBinding).linearLayout6.visibility = VISIBLE
            (activity.mBinding as PushArticleLayBinding).linearLayout4.visibility = GONE
            (activity.mBinding as PushArticleLayBinding).linearLayout2.visibility = VISIBLE
            (activity.mBinding as PushArticleLayBinding).linearLayout7.visibility = GONE
        }
    }
}
