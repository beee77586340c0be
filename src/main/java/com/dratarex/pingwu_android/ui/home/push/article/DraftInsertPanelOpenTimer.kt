/*
 * When its 300 ms countdown ends (ticks are ignored), shows linearLayout6 with linearLayout7,
 * hides linearLayout4 and linearLayout2, sets three toolbar icons and clears showClj on the
 * activity.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.R

class DraftInsertPanelOpenTimer(private val aty: DraftPushArticleAty) : CountDownTimer(300, 100) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Skipped when linearLayout6 is already visible, so firing while it is open changes
        // nothing.
        if (aty.mBinding.linearLayout6.visibility == View.GONE){
            aty.mBinding.imageView7.setImageResource(R.mipmap.sp_icon3)
            aty.mBinding.imageView3.setImageResource(R.mipmap.p_icon3)
            aty.mBinding.imageView4.setImageResource(R.mipmap.sx_icon4)
            aty.mBinding.linearLayout6.visibility=View.VISIBLE
            aty.mBinding.linearLayout4.visibility=View.GONE
            aty.showClj=false
            aty.mBinding.linearLayout2.visibility= View.GONE
            aty.mBinding.linearLayout7.visibility= View.VISIBLE
        }

    }
}
