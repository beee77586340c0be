package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View

/**
 * 300ms 后展开底部面板，并显示箭头对应的面板。
 */
class CollapsePanelTimer(
    private val aty: PushDraftArticleAty,
) : CountDownTimer(300, 100) {
    /**
     * Runs once after 300ms. It does nothing if the bottom panel is already visible, so starting
     * it twice cannot reopen the panel.
     */
    override fun onFinish() {
        if (aty.mBinding.layoutBottomPanel.visibility == View.GONE) {
            aty.mBinding.ivArrow.setImageResource(2131755148)
            aty.mBinding.ivAdd.setImageResource(2131755142)
            aty.mBinding.layoutBottomPanel.visibility = View.VISIBLE
            aty.mBinding.layoutKeyboardPanel.visibility = View.GONE
            aty.mBinding.layoutArrowPanel.visibility = View.VISIBLE
        }
    }

    override fun onTick(p0: Long) {
    }
}
