/*
 * Shows BrandUrl items as banner pages, each with a logo, a title and a time formatted as "MM-dd
 * HH:mm". A tap on a page opens TrendsDetailsAty. onCreateHolder inflates banner_item into a
 * holder that looks up its four views once. onBindView then fills that reused holder for each
 * position, sets 16dp side margins and attaches a click listener that captures the current item.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.DateUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.brand.BrandUrl
import com.dratarex.pingwu_android.entity.home.brand.Dynamic
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty
import com.dratarex.pingwu_android.util.DensityUtil
import com.youth.banner.adapter.BannerAdapter

class BrandHomeBannerAdapter(datas: MutableList<BrandUrl>, private val context: Context) :
    BannerAdapter<BrandUrl, BrandHomeBannerAdapter.BannerHomeViewHolder>(datas) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHomeViewHolder {

        // Passing parent gives the inflated view its layout params, and attachToRoot false leaves
        // adding the view to the RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false)
        return BannerHomeViewHolder(view)
    }

    override fun onBindView(holder: BannerHomeViewHolder, data: BrandUrl?, position: Int, size: Int) {

        // Prefer the PNG logo, fall back to the JPG one
        if (data?.brandLogo?.pngUrl?.isNotEmpty() == true) {
            // A missing data, brandLogo or URL counts as empty. If neither URL is set, the
            // recycled image view is cleared.
            holder.img.loadHsImg(data?.brandLogo?.pngUrl!!, roudce = 8)
        } else if (data?.brandLogo?.jpgUrl?.isNotEmpty() == true) {
            holder.img.loadHsImg(data?.brandLogo?.jpgUrl!!, roudce = 8)
        } else {
            holder.img.setImageDrawable(null)
        }

        holder.title.text = data?.title
        // This line needs both data and its time to be non-null, because the !! throws otherwise.
        holder.time.text = DateUtil.dateToYearMonthDay(data?.time!!, "MM-dd HH:mm")

        // The cast works only while clBanner's params are RecyclerView.LayoutParams, which is true
        // for a view placed directly in the RecyclerView.
        val lp = holder.clBanner.layoutParams as RecyclerView.LayoutParams
        lp.marginStart = DensityUtil.dp2Px(16)
        lp.marginEnd = DensityUtil.dp2Px(16)
        // Assigning the params back asks for a new layout, so the 16dp margins take effect on
        // recycled views too.
        holder.clBanner.layoutParams = lp

        holder.clBanner.setOnClickListener { onBannerClick(data, this) }
    }

    private fun onBannerClick(url: BrandUrl, adapter: BrandHomeBannerAdapter) {
        // When isFastClick() returns true, this tap is dropped and nothing is launched.
        if (isFastClick()) return
        // Copies the item's jumpUrl, title, time and id into a Dynamic, the type the details
        // screen takes.
        var dynamic = Dynamic(jumpUrl = url.jumpUrl, title = url.title, time = url.time, id = url.id)
        TrendsDetailsAty.launch(adapter.context, dynamic = dynamic)
    }

    /**
     * Each view is found once here, so onBindView can reuse these fields without searching the
     * view tree again.
     */
    class BannerHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById<ImageView>(R.id.banner_img)
        var title: TextView = itemView.findViewById<TextView>(R.id.banner_title)
        var time: TextView = itemView.findViewById<TextView>(R.id.banner_time)
        var clBanner: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_banner)
    }

}
