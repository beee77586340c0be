/*
 * A file-private callback that accepts a nullable page of replies, ignores it and does nothing.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.entity.common.ReplyBean

private object ReplyPageListNoOp : (PageResponse<ReplyBean>?) -> Unit {
    override fun invoke(p1: PageResponse<ReplyBean>?) {

    }
}
