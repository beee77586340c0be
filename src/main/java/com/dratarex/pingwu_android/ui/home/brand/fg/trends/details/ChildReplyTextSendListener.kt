/*
 * On send, forwards the typed message to TrendsDetailsAty.sendHfCommen. The adapter item at the
 * stored position supplies both id arguments and the user argument, and the item is read when the
 * message is sent.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ChildReplyTextSendListener(
    private val aty: TrendsDetailsAty,
    private val adapter: CommentAdapter,
    private val position: Int
) : SendMsgEditDialog.OnTextSendListener {


    override fun onTextSend(msg: String) {
        aty.sendHfCommen(
            adapter.getItem(position).id, "", msg,
            adapter.getItem(position).id, position, "", adapter.getItem(position).user, -1
        )
    }

}
