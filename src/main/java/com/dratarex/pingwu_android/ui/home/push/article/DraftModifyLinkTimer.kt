/*
 * After a one-shot 200 ms delay, opens the draft editor's link dialog prefilled with the tapped
 * link's href and text. Sending is routed to DraftModifyLinkTextSendListener.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer

import com.dratarex.pingwu_android.entity.push.LinkBean

class DraftModifyLinkTimer(private val aty: DraftPushArticleAty, private val mLinkBean: LinkBean) :
    CountDownTimer(
        200,
        100
    ){

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        aty.mLinkEditDialog.setLinkText(mLinkBean.href)
        aty.mLinkEditDialog.setTitle(mLinkBean.content)
        aty.mLinkEditDialog.show()
        aty.mLinkEditDialog.setOnTextSendListener(DraftModifyLinkTextSendListener(mLinkBean,aty))
    }

}
