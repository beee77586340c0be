package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import android.view.View
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding

/**
 * 根据选择状态切换工具栏按钮的可用状态与图标
 */
class SelectedFileTimer(private val select: String, private val aty: PushArticleAty1) : CountDownTimer(300,100) {
    /**
     * Acts once, 300 ms after start. A select of "1" disables q, y, D, x, F and w and swaps the
     * icons. Any other value enables them again.
     */
    override fun onFinish() {
        // Outside "1", x and F are enabled first and then set to aty.undo and aty.redo, so those
        // flags decide the final state. The icons for c and f follow the same flags.
        if (select == "1") {
            // k is hidden only if it is currently visible, and is never shown here.
            if ((aty.mBinding  as PushArticleLay3Binding).k.visibility == View.VISIBLE) {
                (aty.mBinding  as PushArticleLay3Binding).k.visibility = View.GONE
            }
            (aty.mBinding  as PushArticleLay3Binding).q.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).y.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).D.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).x.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).F.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).w.setEnabled(false)
            (aty.mBinding  as PushArticleLay3Binding).a.setImageResource(2131755139)
            (aty.mBinding  as PushArticleLay3Binding).d.setImageResource(2131755146)
            (aty.mBinding  as PushArticleLay3Binding).e.setImageResource(2131755149)
            (aty.mBinding  as PushArticleLay3Binding).c.setImageResource(2131755136)
            (aty.mBinding  as PushArticleLay3Binding).f.setImageResource(2131755140)
            (aty.mBinding  as PushArticleLay3Binding).b.setImageResource(2131755153)
        } else {
            (aty.mBinding  as PushArticleLay3Binding).q.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).y.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).D.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).x.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).F.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).w.setEnabled(true)
            (aty.mBinding  as PushArticleLay3Binding).a.setImageResource(2131755137)
            (aty.mBinding  as PushArticleLay3Binding).d.setImageResource(2131755144)
            (aty.mBinding  as PushArticleLay3Binding).e.setImageResource(2131755147)
            (aty.mBinding  as PushArticleLay3Binding).c.setImageResource(if (aty.undo) 2131755143 else 2131755136)
            (aty.mBinding  as PushArticleLay3Binding).x.setEnabled(aty.undo)
            (aty.mBinding  as PushArticleLay3Binding).f.setImageResource(if (aty.redo) 2131755150 else 2131755140)
            (aty.mBinding  as PushArticleLay3Binding).F.setEnabled(aty.redo)
            (aty.mBinding  as PushArticleLay3Binding).b.setImageResource(2131755151)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
