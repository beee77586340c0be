/*
 * After a 200 ms delay, this timer fills the activity's link edit dialog with the link's href and
 * content and shows it. It then attaches a ModifyLinkTextSendListener tied to the same link and
 * activity, so text sent from the dialog modifies that link.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer

import com.dratarex.pingwu_android.entity.push.LinkBean

class LinkEditOpenTimer(activity: PushNewArticleAty?, linkBean: LinkBean) :
    CountDownTimer(200, 100) {
    private val activity: PushNewArticleAty?
    private val linkBean: LinkBean
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity!!.mLinkEditDialog.setLinkText(linkBean.href)
        activity.mLinkEditDialog.setTitle(linkBean.content)
        activity.mLinkEditDialog.show()
        activity.mLinkEditDialog.setOnTextSendListener(
            ModifyLinkTextSendListener(
                linkBean,
                activity
            )
        )
    }

    init {
        this.activity = activity
        this.linkBean = linkBean
    }
}
