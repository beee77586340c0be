/*
 * Sends the dialog text through aty.sendCOmmen using datas.id; when datas or its id is null, the
 * text is dropped.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.ext.SendMsgEditDialog

class SendTextListener(private val aty: TrendsDetailsAty) : SendMsgEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String) {
        aty.datas?.id?.let { aty.sendCOmmen(it, msg) }
    }
}
