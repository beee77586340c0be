/*
 * Runs a 300 ms countdown whose 100 ms ticks are ignored, then opens the bottom panel on its add
 * section. The icons switch to the add-selected set, extraPanel and insertPanel are hidden,
 * addPanel is shown, and the activity's showClj flag is cleared.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding

// FunctionName: PanelShowTimer
// Description: 底部面板显示计时任务
// Function: 延迟后显示底部面板及其中的添加面板

class PanelShowTimer(private val activity: PushArticleAty1) : CountDownTimer(300, 100) {

    override fun onFinish() {
        mOnFinish_internal(activity)
    }

    override fun onTick(millisUntilFinished: Long) {
        //每个间隔回调一次，无需处理
    }

    companion object {
        private fun mOnFinish_internal(activity: PushArticleAty1) {
            // Same guard as PanelHideTimer: nothing changes unless bottomPanel is still GONE. A
            // panel opened during the delay keeps its current section and showClj value.
            if ((activity.mBinding as PushArticleLay3Binding).bottomPanel.visibility != View.GONE) {
                return
            }
            (activity.mBinding as PushArticleLay3Binding).addImage.setImageResource(R.mipmap.ic_key_lj)
            (activity.mBinding as PushArticleLay3Binding).keyboardImage.setImageResource(R.mipmap.ic_key_font)
            (activity.mBinding as PushArticleLay3Binding).insertImage.setImageResource(R.mipmap.ic_key_setting1)
            (activity.mBinding as PushArticleLay3Binding).bottomPanel.visibility = View.VISIBLE
            (activity.mBinding as PushArticleLay3Binding).extraPanel.visibility = View.GONE
            (activity.mBinding as PushArticleLay3Binding).insertPanel.visibility = View.GONE
            // Cleared on this path only, together with hiding insertPanel.
            activity.showClj = false
            (activity.mBinding as PushArticleLay3Binding).addPanel.visibility = View.VISIBLE
        }
    }

}
