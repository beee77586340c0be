package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding

/**
 * 根据选择状态切换工具栏按钮的可用状态与图标
 */
class SelectedFileTask(private val select: String, private val aty: PushArticleAty1) : CountDownTimer(300,100) {
    /**
     * Acts once, 300 ms after start. A select of "1" disables the keyboard, media, add, undo, redo
     * and insert buttons and swaps the icons. Any other value enables them again.
     */
    override fun onFinish() {
        // Outside "1", undo and redo are enabled first and then set to aty.undo and aty.redo, so
        // those flags decide the final state. Their icons follow the same flags.
        if (select == "1") {
            // bottomPanel is hidden only if it is currently visible, and is never shown here.
            if ((aty.mBinding  as PushArticleLay3Binding).bottomPanel.visibility == View.VISIBLE) {
                (aty.mBinding  as PushArticleLay3Binding).bottomPanel.visibility = View.GONE
            }
            (aty.mBinding  as PushArticleLay3Binding).keyboardButton.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).mediaButton.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).addButton.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).undoButton.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).redoButton.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).insertButton.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).keyboardImage.setImageResource(R.mipmap.ic_key_font_zh)
            (aty.mBinding  as PushArticleLay3Binding).mediaImage.setImageResource(R.mipmap.ic_key_img_zh)
            (aty.mBinding  as PushArticleLay3Binding).addImage.setImageResource(R.mipmap.ic_key_lj_zh)
            (aty.mBinding  as PushArticleLay3Binding).undoImage.setImageResource(R.mipmap.ic_key_back1)
            (aty.mBinding  as PushArticleLay3Binding).redoImage.setImageResource(R.mipmap.ic_key_go1)
            (aty.mBinding  as PushArticleLay3Binding).insertImage.setImageResource(R.mipmap.ic_key_setting_zh)
        } else {
            (aty.mBinding  as PushArticleLay3Binding).keyboardButton.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).mediaButton.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).addButton.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).undoButton.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).redoButton.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).insertButton.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).keyboardImage.setImageResource(R.mipmap.ic_key_font)
            (aty.mBinding  as PushArticleLay3Binding).mediaImage.setImageResource(R.mipmap.ic_key_img)
            (aty.mBinding  as PushArticleLay3Binding).addImage.setImageResource(R.mipmap.ic_key_lj)
            (aty.mBinding  as PushArticleLay3Binding).undoImage.setImageResource(if (aty.undo) R.mipmap.ic_key_hs else R.mipmap.ic_key_back1)
            (aty.mBinding  as PushArticleLay3Binding).undoButton.setEnabled(aty.undo)
            (aty.mBinding  as PushArticleLay3Binding).redoImage.setImageResource(if (aty.redo) R.mipmap.ic_key_qx else R.mipmap.ic_key_go1)
            (aty.mBinding  as PushArticleLay3Binding).redoButton.setEnabled(aty.redo)
            (aty.mBinding  as PushArticleLay3Binding).insertImage.setImageResource(R.mipmap.ic_key_setting)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
