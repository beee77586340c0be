/*
 * Binds each ShareModel into an item_share_user row, loading its icon into the avatar view through
 * loadHsImg and showing its title as the name.
 */
package com.dratarex.pingwu_android.ui.adapter.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemShareUserBinding
import com.dratarex.pingwu_android.entity.share.ShareModel
import com.dratarex.pingwu_android.ext.loadHsImg

class SharePzAdapter:BaseQuickAdapter<ShareModel,BaseDataBindingHolder<ItemShareUserBinding>>(R.layout.item_share_user) {

    override fun convert(holder: BaseDataBindingHolder<ItemShareUserBinding>, item: ShareModel) {
        // dataBinding is nullable, so when the holder has no binding the row is simply left as it
        // is.
        holder.dataBinding?.run {
            avatarImage.loadHsImg(item.icon)
            nameText.text = item.title
        }
    }

}
