/*
 * Binds each SharePlatform to one share_platform_itme row through data binding, setting the icon
 * from item.icon and the label from item.name.
 */
package com.dratarex.pingwu_android.widget.shareview.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.SharePlatformItmeBinding
import com.dratarex.pingwu_android.entity.share.SharePlatform

/** One share target a row: its icon above its name. */
class SharePlatformAdap :
    BaseQuickAdapter<SharePlatform, BaseDataBindingHolder<SharePlatformItmeBinding>>(R.layout.share_platform_itme) {
    override fun convert(holder: BaseDataBindingHolder<SharePlatformItmeBinding>, item: SharePlatform) {
        // If dataBinding is null, the run block is skipped and the row is left as inflated.
        holder.dataBinding?.run {
            icon.setImageResource(item.icon)
            label.text = item.name
        }
    }
}
