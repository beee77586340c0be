/*
 * Runs a 300 ms countdown whose 100 ms ticks are ignored, then opens the bottom panel on its
 * insert section. The icons switch to the insert-selected set, extraPanel and addPanel are hidden,
 * and insertPanel is shown.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding

// FunctionName: PanelHideTimer
// Description: 底部面板切换计时任务
// Function: 延迟后显示底部面板及其中的插入面板，隐藏添加面板

class PanelHideTimer(private val activity: PushArticleAty1) : CountDownTimer(300, 100) {

    override fun onFinish() {
        mOnFinish_internal(activity)
    }

    override fun onTick(millisUntilFinished: Long) {
        //每个间隔回调一次，无需处理
    }

    companion object {
        private fun mOnFinish_internal(activity: PushArticleAty1) {
            // Acts only if the bottom panel is still GONE when the delay ends. If something opened
            // the panel in the meantime, the timer leaves the icons and sections untouched.
            if ((activity.mBinding as PushArticleLay3Binding).bottomPanel.visibility != View.GONE) {
                return
            }
            (activity.mBinding as PushArticleLay3Binding).keyboardImage.setImageResource(R.mipmap.ic_key_font)
            (activity.mBinding as PushArticleLay3Binding).addImage.setImageResource(R.mipmap.ic_key_lj_check)
            (activity.mBinding as PushArticleLay3Binding).insertImage.setImageResource(R.mipmap.ic_key_setting)
            (activity.mBinding as PushArticleLay3Binding).bottomPanel.visibility = View.VISIBLE
            (activity.mBinding as PushArticleLay3Binding).extraPanel.visibility = View.GONE
            (activity.mBinding as PushArticleLay3Binding).insertPanel.visibility = View.VISIBLE
            (activity.mBinding as PushArticleLay3Binding).addPanel.visibility = View.GONE
        }
    }

}
