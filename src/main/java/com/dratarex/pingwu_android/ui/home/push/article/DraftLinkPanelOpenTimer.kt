/*
 * When its 300 ms countdown ends, shows linearLayout6 with linearLayout2, hides linearLayout4 and
 * linearLayout7 and sets three toolbar icons; unlike the other two panel timers, it leaves showClj
 * untouched.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.R

class DraftLinkPanelOpenTimer (private val aty: DraftPushArticleAty) : CountDownTimer(300, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }
    override fun onFinish() {
        // Runs only when linearLayout6 is hidden, so an open panel is not rearranged.
        if (aty.mBinding.linearLayout6.visibility == View.GONE){
            aty.mBinding.imageView3.setImageResource(R.mipmap.p_icon3)
            aty.mBinding.imageView7.setImageResource(R.mipmap.sp_icon)
            aty.mBinding.imageView4.setImageResource(R.mipmap.sx_icon3)
            aty.mBinding.linearLayout6.visibility=View.VISIBLE
            aty.mBinding.linearLayout4.visibility=View.GONE
            aty.mBinding.linearLayout2.visibility=View.VISIBLE
            aty.mBinding.linearLayout7.visibility= View.GONE
        }
    }
}
