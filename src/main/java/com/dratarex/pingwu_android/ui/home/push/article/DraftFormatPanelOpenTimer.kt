/*
 * After a 300 ms countdown whose 100 ms ticks do nothing, shows linearLayout6 and linearLayout4,
 * hides linearLayout2 and linearLayout7, swaps the imageView3 and imageView4 icons and clears the
 * activity's showClj flag.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.R

class DraftFormatPanelOpenTimer (private val aty: DraftPushArticleAty) : CountDownTimer(300, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }
    override fun onFinish() {
        // Acts only while linearLayout6 is hidden, so a panel that is already open is left as it
        // is.
        if (aty.mBinding.linearLayout6.visibility == View.GONE){
            aty.mBinding.imageView3.setImageResource(R.mipmap.p_icon4)
            aty.mBinding.imageView4.setImageResource(R.mipmap.sx_icon3)
            aty.mBinding.linearLayout6.visibility=View.VISIBLE
            aty.mBinding.linearLayout4.visibility=View.VISIBLE
            aty.mBinding.linearLayout2.visibility=View.GONE
            aty.showClj=false
            aty.mBinding.linearLayout7.visibility= View.GONE
        }
    }
}
