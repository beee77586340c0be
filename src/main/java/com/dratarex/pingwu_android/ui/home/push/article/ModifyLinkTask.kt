/*
 * After a 200 ms delay, fills aty's link dialog with the existing link's href and content and
 * shows it. It then attaches an Article1LinkModifyListener, so the edit applies to that LinkBean.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import com.dratarex.pingwu_android.entity.push.LinkBean

class ModifyLinkTask(private val aty: PushArticleAty1, private val linkBean: LinkBean) :
    CountDownTimer(200, 100) {
    override fun onFinish() {
        aty.mLinkEditDialog.setLinkText(linkBean.href)
        aty.mLinkEditDialog.setTitle(linkBean.content)
        aty.mLinkEditDialog.show()
        aty.mLinkEditDialog.setOnTextSendListener(Article1LinkModifyListener(linkBean, aty))
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
