/*
 * Binds each ShareUserInfo into the same item_share_user row layout, accepting an avatar given
 * either as a String or as an Int drawable resource id.
 */
package com.dratarex.pingwu_android.ui.adapter.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemShareUserBinding
import com.dratarex.pingwu_android.entity.share.ShareUserInfo
import com.dratarex.pingwu_android.ext.loadUserImg

class ShareUserAdapter:BaseQuickAdapter<ShareUserInfo,BaseDataBindingHolder<ItemShareUserBinding>>(R.layout.item_share_user) {

    override fun convert(holder: BaseDataBindingHolder<ItemShareUserBinding>, item: ShareUserInfo) {
        holder.dataBinding?.run {
            // headUrl is checked by its runtime type: a String goes through loadUserImg, an Int is
            // set as a local image resource, and any other value leaves the avatar view unchanged.
            if (item.headUrl is String){
                avatarImage.loadUserImg(item.headUrl as String)
            } else if (item.headUrl is Int){
                avatarImage.setImageResource(item.headUrl as Int)
            }
            nameText.text = item.name
        }
    }

}
