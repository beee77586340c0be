package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

// Hides the tool list and disables the toolbar buttons
class StateChangeTimer(activity: PushNewArticleAty?) : CountDownTimer(300, 100) {
    private val activity: PushNewArticleAty?
    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * Fires once, 300 ms after start, and onTick ignores the 100 ms ticks. The activity must be
     * non-null by then.
     */
    override fun onFinish() {

        // Closes the list only if it is open. The buttons below are disabled and their icons
        // swapped whatever the list's state.
        if ((activity!!.mBinding as PushNewArticleLayBinding).listLayout.getVisibility() == View.VISIBLE) {
            (activity.mBinding as PushNewArticleLayBinding).listLayout.setVisibility(View.GONE)
        }
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout3.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout11.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout16.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout10.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout18.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).sectionLayout9.setEnabled(false)
        (activity.mBinding as PushNewArticleLayBinding).videoImage.setImageResource(2131755139)
        (activity.mBinding as PushNewArticleLayBinding).locationImage.setImageResource(2131755146)
        (activity.mBinding as PushNewArticleLayBinding).topicImage.setImageResource(2131755149)
        (activity.mBinding as PushNewArticleLayBinding).voteImage.setImageResource(2131755136)
        (activity.mBinding as PushNewArticleLayBinding).moreImage.setImageResource(2131755140)
        (activity.mBinding as PushNewArticleLayBinding).musicImage.setImageResource(2131755153)
    }

    init {
        this.activity = activity
    }
}
