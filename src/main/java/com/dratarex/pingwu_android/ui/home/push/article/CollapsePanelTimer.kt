/*
 * One-shot timer that, once 300 ms pass, opens the bottom settings panel with the text-style panel
 * shown and the tool panel hidden. onTick fires every 100 ms but does nothing.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R

/**
 * 300ms 后展开底部面板，并显示箭头对应的面板。
 */
class CollapsePanelTimer(
    private val aty: PushDraftArticleAty,
) : CountDownTimer(300, 100) {
    override fun onFinish() {
        // Runs only while the panel is still closed, so a late or repeated finish leaves an open
        // panel alone.
        if (aty.mBinding.settingPanel.visibility == View.GONE) {
            aty.mBinding.ivTextStyle.setImageResource(R.mipmap.ic_key_lj_check)
            aty.mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind1)
            aty.mBinding.settingPanel.visibility = View.VISIBLE
            aty.mBinding.toolPanel.visibility = View.GONE
            aty.mBinding.textStylePanel.visibility = View.VISIBLE
        }
    }

    override fun onTick(p0: Long) {
    }
}
