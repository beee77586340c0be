package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup

/**
 * 300ms 后恢复工具栏高度并重置按钮图标。
 */
class LayoutRestoreTimer(
    private val aty: PushDraftArticleAty,
) : CountDownTimer(300, 100) {
    /**
     * Runs once after 300ms with no visibility check. The params object is reassigned so the
     * toolbar is laid out again at WRAP_CONTENT height.
     */
    override fun onFinish() {
        val layoutParams: ViewGroup.LayoutParams = aty.mBinding.editorToolbar.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        aty.mBinding.editorToolbar.layoutParams = layoutParams
        aty.mBinding.editorToolbar.visibility = View.VISIBLE
        aty.mBinding.ivTool.setImageResource(2131755137)
        aty.mBinding.ivTextStyle.setImageResource(2131755147)
        aty.mBinding.ivKeyboard.setImageResource(2131755141)
    }

    override fun onTick(p0: Long) {
    }
}
