/*
 * This 300 ms one-shot timer opens the tool list on the style panel when it fires, but only if the
 * list is hidden then. videoImage gets its checked image and topicImage and musicImage their
 * unchecked ones. The tag and align panels are hidden. If the list is already visible, nothing
 * changes.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

// Opens the tool list with the style panel shown
class StyleListOpenTimer(activity: PushNewArticleAty?) : CountDownTimer(300, 100) {
    private val activity: PushNewArticleAty?
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {

        if ((activity!!.mBinding as PushNewArticleLayBinding).listLayout.getVisibility() == View.GONE) {
            (activity.mBinding as PushNewArticleLayBinding).topicImage.setImageResource(
                R.mipmap.ic_key_lj
            )
            (activity.mBinding as PushNewArticleLayBinding).videoImage.setImageResource(
                R.mipmap.ic_key_font_check
            )
            (activity.mBinding as PushNewArticleLayBinding).musicImage.setImageResource(
                R.mipmap.ic_key_setting
            )
            (activity.mBinding as PushNewArticleLayBinding).listLayout.setVisibility(View.VISIBLE)
            (activity.mBinding as PushNewArticleLayBinding).styleLayout.setVisibility(View.VISIBLE)
            (activity.mBinding as PushNewArticleLayBinding).tagLayout.setVisibility(View.GONE)
            // showClj is cleared here, as in the align timer, while the tag timer leaves it as it
            // was.
            activity.showClj = false
            (activity.mBinding as PushNewArticleLayBinding).alignLayout.setVisibility(View.GONE)
        }
    }

    init {
        this.activity = activity
    }
}
