/*
 * Runs a 150 ms countdown with ignored ticks, then shows editToolbar. It also switches the window
 * to SOFT_INPUT_ADJUST_RESIZE, so the layout resizes above the soft keyboard instead of being
 * covered by it.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding

// FunctionName: SoftInputTimerA
// Description: 工具栏显示计时器A
// Function: 延迟后显示工具栏并将窗口设为 adjustResize

class SoftInputTimerA(private val activity: PushArticleAty1) : CountDownTimer(150, 100) {

    override fun onTick(millisUntilFinished: Long) {
        // 空操作
    }

    override fun onFinish() {
        (activity.mBinding as PushArticleLay3Binding).editToolbar.visibility = View.VISIBLE
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

}
