/*
 * Once started, this timer waits 300 ms, ignoring its 100 ms ticks, and then opens the editor's
 * tool list on the align panel. It only does this if the list is hidden at that moment. Every view
 * change goes through the activity's binding, cast to PushNewArticleLayBinding.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

// Opens the tool list with the align panel shown
class AlignListOpenTimer(activity: PushNewArticleAty?) : CountDownTimer(300, 100) {
    private val activity: PushNewArticleAty?
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {

        // The GONE check means a run while the list is already open does nothing, so whichever
        // panel is showing stays. When it does act, it sets the three icons, shows the list, hides
        // the style and tag panels, clears showClj, and then shows the align panel.
        if ((activity!!.mBinding as PushNewArticleLayBinding).listLayout.getVisibility() == View.GONE) {
            (activity.mBinding as PushNewArticleLayBinding).topicImage.setImageResource(
                R.mipmap.ic_key_lj
            )
            (activity.mBinding as PushNewArticleLayBinding).videoImage.setImageResource(
                R.mipmap.ic_key_font
            )
            (activity.mBinding as PushNewArticleLayBinding).musicImage.setImageResource(
                R.mipmap.ic_key_setting1
            )
            (activity.mBinding as PushNewArticleLayBinding).listLayout.setVisibility(View.VISIBLE)
            (activity.mBinding as PushNewArticleLayBinding).styleLayout.setVisibility(View.GONE)
            (activity.mBinding as PushNewArticleLayBinding).tagLayout.setVisibility(View.GONE)
            activity.showClj = false
            (activity.mBinding as PushNewArticleLayBinding).alignLayout.setVisibility(View.VISIBLE)
        }
    }

    init {
        this.activity = activity
    }
}
