/*
 * Click callback that ignores its argument and opens the activity's delete dialog, handing it a
 * DeleteCommentAction bound to the same activity, adapter and row position.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.garlator.lib_base.ext.deleteDateDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * 调用弹窗
 */
internal class ConfirmDeleteComment(
    private val aty: TrendsDetailsAty,
    private val adapter: CommentAdapter,
    private val position: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        aty.deleteDateDialog(DeleteCommentAction(aty, adapter, position))
    }
}
