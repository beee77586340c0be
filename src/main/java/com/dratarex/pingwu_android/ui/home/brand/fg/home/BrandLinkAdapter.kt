/*
 * Binds each Link to an item showing its name label and an icon loaded from threeSourceUrl. Like
 * the hot list, it gives the first item a 16dp start margin and the last item a 16dp end margin.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.home

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.BrandLinkItemBinding
import com.dratarex.pingwu_android.entity.home.brand.Link
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.util.DensityUtil

class BrandLinkAdapter : BaseQuickAdapter<Link, BaseDataBindingHolder<BrandLinkItemBinding>>(R.layout.brand_link_item) {
    override fun convert(holder: BaseDataBindingHolder<BrandLinkItemBinding>, item: Link) {
        val bind = holder.dataBinding
        if (bind != null) {
            bind.label.text = item.linkName
            bind.icon.loadHsImg(item.threeSourceUrl)
            bind.executePendingBindings()
            val v:ViewGroup.MarginLayoutParams= bind.container.layoutParams as RecyclerView.LayoutParams
            // Both margins are reset on every bind because recycled holders would otherwise keep
            // edge margins from an earlier position; with one item, only the start margin is set.
            v.marginStart=0
            v.marginEnd=0
            when(holder.layoutPosition){
                0->v.marginStart=DensityUtil.dp2Px(16);
                itemCount-1->v.marginEnd=DensityUtil.dp2Px(16);
            }
            bind.container.layoutParams=v
        }
    }
}
