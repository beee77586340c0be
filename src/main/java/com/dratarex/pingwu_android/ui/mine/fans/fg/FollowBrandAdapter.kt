/*
 * Binds BehaviorBean rows into the same follow_user_item layout, showing the wrapped brand's name,
 * its product count, its logo or a default image, and a follow button styled from
 * brand.collection. Collected brands get the outlined background with colorFour, and the others
 * get the filled background with colorTwo, which matches the styling FansUseAdapter uses.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.FollowUserItemBinding
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.loadHsImg
import org.json.JSONObject

class FollowBrandAdapter :
    BaseQuickAdapter<BehaviorBean, BaseDataBindingHolder<FollowUserItemBinding>>(R.layout.follow_user_item),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<FollowUserItemBinding>, item: BehaviorBean) {
        val binding = holder.dataBinding ?: return
        binding.run {
            nameText.text = item.brand.name
            subtitleText.text = "产品数：${item.brand.productNum}"
            // Only load the logo when its serialized JSON has any fields
            if (JSONObject(Gson().toJson(item.brand.logo)).length() != 0) {
                avatar.loadHsImg(item.brand.logo.pngUrl)
            } else {
                // Gson leaves out null fields by default, so a logo whose fields are all null
                // serializes to {} and ends up here with the default image.
                avatar.setImageResource(R.mipmap.img_default)
            }
            val isCollection = item.brand.collection
            // collection is a plain boolean, so the label is either the followed or the follow
            // text, and the same flag picks the background and colour below.
            val isCollectionState = run { if (isCollection) "已关注" else "关注" }
            actionText.text = isCollectionState
            actionText.background =
                if (isCollection) ContextCompat.getDrawable(actionText.context, R.drawable.btn_blue_empty_bg) else ContextCompat.getDrawable(
                    actionText.context, R.drawable.btn_blue_fill_bg
                )
            actionText.setTextColor(
                if (isCollection) ContextCompat.getColor(
                    actionText.context, R.color.colorFour
                ) else ContextCompat.getColor(
                    actionText.context, R.color.colorTwo
                )
            )
        }
    }
}
