/*
 * This 300 ms one-shot timer does nothing on its ticks, and on finish it puts the editor toolbar
 * into a disabled look. It collapses the tool list if it is open, disables six section layouts and
 * switches six toolbar icons to other images. Only the collapse depends on a condition, so every
 * run reapplies the full disabled state.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

// Hides the tool list and disables the toolbar buttons
class StateChangeTimer(activity: PushNewArticleAty?) : CountDownTimer(300, 100) {
    private val activity: PushNewArticleAty?
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {

        // Only the list's visibility is checked here; the disabling and icon changes below run
        // whether or not the list was open.
        if ((activity!!.mBinding as PushNewArticleLayBinding).listLayout.getVisibility() == View.VISIBLE) {
            (activity.mBinding as PushNewArticleLayBinding).listLayout.setVisibility(View.GONE)
        }
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout3.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout11.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout16.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout10.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout18.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout9.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).videoImage.setImageResource(R.mipmap.ic_key_font_zh)
        (activity.mBinding as PushNewArticleLayBinding).locationImage.setImageResource(R.mipmap.ic_key_img_zh)
        (activity.mBinding as PushNewArticleLayBinding).topicImage.setImageResource(R.mipmap.ic_key_lj_zh)
        (activity.mBinding as PushNewArticleLayBinding).voteImage.setImageResource(R.mipmap.ic_key_back1)
        (activity.mBinding as PushNewArticleLayBinding).moreImage.setImageResource(R.mipmap.ic_key_go1)
        (activity.mBinding as PushNewArticleLayBinding).musicImage.setImageResource(R.mipmap.ic_key_setting_zh)
    }

    init {
        this.activity = activity
    }
}
