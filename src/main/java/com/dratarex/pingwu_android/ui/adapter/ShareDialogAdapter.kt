/*
 * Fills share-dialog rows by loading each item's `imgeUrl` into the icon through the `load`
 * extension and setting the title text from the item's `title`.
 */
package com.dratarex.pingwu_android.ui.adapter

import com.garlator.lib_base.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemShareDialogBinding
import com.dratarex.pingwu_android.entity.ShareDialogBean

/**
 * 分享弹窗item
 */
class ShareDialogAdapter: BaseQuickAdapter<ShareDialogBean, BaseDataBindingHolder<ListItemShareDialogBinding>>(
    R.layout.list_item_share_dialog) {
    override fun convert(holder: BaseDataBindingHolder<ListItemShareDialogBinding>, item: ShareDialogBean) {
        holder.dataBinding?.run {
            iconView.load(item.imgeUrl)
            titleView.text=item.title
        }
    }
}
