/*
 * One-shot timer that, once 300 ms have passed, gives the editor toolbar back its natural height
 * and shows it. It also returns the tool, text-style and keyboard icons to their unselected
 * images.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.dratarex.pingwu_android.R

/**
 * 300ms 后恢复工具栏高度并重置按钮图标。
 */
class LayoutRestoreTimer(
    private val aty: PushDraftArticleAty,
) : CountDownTimer(300, 100) {
    override fun onFinish() {
        val layoutParams: ViewGroup.LayoutParams = aty.mBinding.editorToolbar.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the params back through the setter makes the view request a new layout;
        // changing the height field alone would not apply it.
        aty.mBinding.editorToolbar.layoutParams = layoutParams
        aty.mBinding.editorToolbar.visibility = View.VISIBLE
        aty.mBinding.ivTool.setImageResource(R.mipmap.ic_key_font)
        aty.mBinding.ivTextStyle.setImageResource(R.mipmap.ic_key_lj)
        aty.mBinding.ivKeyboard.setImageResource(R.mipmap.ic_key_hind)
    }

    override fun onTick(p0: Long) {
    }
}
