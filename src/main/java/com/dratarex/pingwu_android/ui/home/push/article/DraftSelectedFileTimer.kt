/*
 * After a one-shot 300 ms delay, sets the draft editor's text toolbar from the select flag. When
 * select is "1", the tool panel closes, all six buttons are disabled and they show their inactive
 * icons. Any other value enables the buttons, and undo and redo then follow the activity's undo
 * and redo flags.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

import com.dratarex.pingwu_android.R

class DraftSelectedFileTimer(private val select:String,private val aty: DraftPushArticleAty?) : CountDownTimer(300, 100) {

    override fun onTick(millisUntilFinished: Long) {

    }

    /**
     * aty must not be null by the time the timer finishes, because the !! throws otherwise.
     */
    override fun onFinish() {
        if (select=="1"){
            if (aty!!.mBinding.linearLayout6.visibility==View.VISIBLE){
                aty.mBinding.linearLayout6.visibility=View.GONE
            }
            aty.mBinding.relativeLayout3.isEnabled = false
            aty.mBinding.relativeLayout11.isEnabled = false
            aty.mBinding.relativeLayout16.isEnabled = false
            aty.mBinding.relativeLayout10.isEnabled = false
            aty.mBinding.relativeLayout18.isEnabled = false
            aty.mBinding.relativeLayout9.isEnabled = false
            aty.mBinding.imageView3.setImageResource(R.mipmap.p_ping1)
            aty.mBinding.imageView6.setImageResource(R.mipmap.r_ping)
            aty.mBinding.imageView7.setImageResource(R.mipmap.sp_ping)
            aty.mBinding.imageView5.setImageResource(R.mipmap.x_icon3)
            aty.mBinding.imageView8.setImageResource(R.mipmap.h_icon3)
            aty.mBinding.imageView4.setImageResource(R.mipmap.sx_no)
        }else{
            // All six buttons are enabled first. relativeLayout10 and relativeLayout18 are then
            // set again from the undo and redo flags, so those later lines decide the final state
            // of those two.
            aty!!.mBinding.relativeLayout3.isEnabled = true
            aty.mBinding.relativeLayout11.isEnabled = true
            aty.mBinding.relativeLayout16.isEnabled = true
            aty.mBinding.relativeLayout10.isEnabled = true
            aty.mBinding.relativeLayout18.isEnabled = true
            aty.mBinding.relativeLayout9.isEnabled = true
            aty.mBinding.imageView3.setImageResource(R.mipmap.p_icon3)
            aty.mBinding.imageView6.setImageResource(R.mipmap.r_icon3)
            aty.mBinding.imageView7.setImageResource(R.mipmap.sp_icon3)
            // imageView5 pairs with relativeLayout10, and imageView8 with relativeLayout18. For
            // example, undo true and redo false leaves the first pair enabled with x_icon4, and
            // the second pair disabled with h_icon3.
            if (aty.undo){
                aty.mBinding.imageView5.setImageResource(R.mipmap.x_icon4)
                aty.mBinding.relativeLayout10.isEnabled =  true
            }else{
                aty.mBinding.imageView5.setImageResource(R.mipmap.x_icon3)
                aty.mBinding.relativeLayout10.isEnabled =  false
            }

            if (aty.redo){
                aty.mBinding.imageView8.setImageResource(R.mipmap.h_icon4)
                aty.mBinding.relativeLayout18.isEnabled =  true
            }else{
                aty.mBinding.imageView8.setImageResource(R.mipmap.h_icon3)
                aty.mBinding.relativeLayout18.isEnabled =  false
            }

            aty.mBinding.imageView4.setImageResource(R.mipmap.sx_icon3)
        }
    }

}
