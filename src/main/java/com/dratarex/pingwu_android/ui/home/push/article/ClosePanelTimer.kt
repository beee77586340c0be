/*
 * A one-shot 300 ms timer with an empty tick. When it finishes while bottomPanel is hidden, it
 * shows bottomPanel and extraPanel, hides insertPanel and addPanel, swaps three toolbar icons and
 * clears aty.showClj. Every view is reached by casting aty.mBinding to PushArticleLay3Binding, so
 * the activity's binding must be of that type when the timer fires.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding

class ClosePanelTimer(private val aty: PushArticleAty1) :
    CountDownTimer(300, 100) {
    override fun onFinish() {
        // Runs only while bottomPanel is hidden, so finishing again after it is shown changes nothing.
        if ((aty.mBinding as PushArticleLay3Binding).bottomPanel.visibility == View.GONE) {
            (aty.mBinding  as PushArticleLay3Binding).addImage.setImageResource(R.mipmap.ic_key_lj)
            (aty.mBinding  as PushArticleLay3Binding).keyboardImage.setImageResource(R.mipmap.ic_key_font_check)
            (aty.mBinding  as PushArticleLay3Binding).insertImage.setImageResource(R.mipmap.ic_key_setting)
            (aty.mBinding  as PushArticleLay3Binding).bottomPanel.visibility = View.VISIBLE
            (aty.mBinding  as PushArticleLay3Binding).extraPanel.visibility = View.VISIBLE
            (aty.mBinding  as PushArticleLay3Binding).insertPanel.visibility = View.GONE
            aty.showClj = false
            (aty.mBinding  as PushArticleLay3Binding).addPanel.visibility = View.GONE
        }
    }

    /**
     * Ticks every 100 ms do nothing; only onFinish changes the views.
     */
    override fun onTick(millisUntilFinished: Long) {
    }
}
