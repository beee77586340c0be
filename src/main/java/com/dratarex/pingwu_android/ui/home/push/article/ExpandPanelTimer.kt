/*
 * One-shot timer that, 300 ms after start, opens the bottom settings panel with the tool panel
 * shown and the text-style panel hidden.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R

/**
 * 300ms 后展开底部面板，并显示键盘按钮对应的面板。
 */
class ExpandPanelTimer(
    private val aty: PushDraftArticleAty,
) : CountDownTimer(300, 100) {
    override fun onFinish() {
        // Skipped when the settings panel is already visible, so the sub-panel showing at that
        // moment stays unchanged.
        if (aty.mBinding.settingPanel.visibility == View.GONE) {
            aty.mBinding.ivTool.setImageResource(R.mipmap.ic_key_font_check)
            aty.mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind1)
            aty.mBinding.settingPanel.visibility = View.VISIBLE
            aty.mBinding.toolPanel.visibility = View.VISIBLE
            aty.mBinding.textStylePanel.visibility = View.GONE
        }
    }

    override fun onTick(p0: Long) {
    }
}
