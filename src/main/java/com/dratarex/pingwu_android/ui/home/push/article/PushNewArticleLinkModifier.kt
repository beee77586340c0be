package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.push.LinkBean
import android.os.CountDownTimer

/**
 * One-shot 200 ms delay (time for the keyboard to close), then opens the link dialog of the new
 * article editor prefilled with the tapped link's href and text; sending edits that link.
 */
class PushNewArticleLinkModifier(private val aty: PushNewArticleAty, private val mLinkBean: LinkBean) :
    CountDownTimer(200, 100) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        aty.mLinkEditDialog.setLinkText(mLinkBean.href)
        aty.mLinkEditDialog.setTitle(mLinkBean.content)
        aty.mLinkEditDialog.show()
        aty.mLinkEditDialog.setOnTextSendListener(ModifyLinkTextSendListener(mLinkBean, aty))
    }
}
