/*
 * Shows each Int item as a full-size, center-cropped image: onCreateHolder builds a bare ImageView
 * holder, and onBindView loads the item into it through the load extension.
 */
package com.dratarex.pingwu_android.ui.splash

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.ext.load
import com.youth.banner.adapter.BannerAdapter

class SplashBannerAdapter(dataList: List<Int>):BannerAdapter<Int, SplashBannerAdapter.BannerViewHolder>(dataList) {
    /**
     * No layout is inflated; the ImageView itself is the page view and fills the banner.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        holder.imageView.load(data)
    }
    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
