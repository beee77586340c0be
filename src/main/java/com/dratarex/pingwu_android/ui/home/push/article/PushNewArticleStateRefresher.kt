package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import com.dratarex.pingwu_android.R
import android.os.CountDownTimer

/**
 * One-shot 300 ms delay, then locks the text toolbar of the new article editor while an image or
 * video is selected in the text: the tool panel closes and the format, insert, colour, style,
 * undo and redo buttons are disabled. The next state report without a selection enables them again.
 */
class PushNewArticleStateRefresher(private val aty: PushNewArticleAty) : CountDownTimer(300, 100) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (aty.mBinding.bottomPanel.visibility == View.VISIBLE) {
            aty.mBinding.bottomPanel.visibility = View.GONE
        }
        aty.mBinding.btnFormat.isEnabled = false
        aty.mBinding.btnImage.isEnabled = false
        aty.mBinding.btnClj.isEnabled = false
        aty.mBinding.btnUndo.isEnabled = false
        aty.mBinding.btnRedo.isEnabled = false
        aty.mBinding.btnStyle.isEnabled = false
    }
}
