/*
 * Binds each dynamic post in a list: its title, a source shown as the professional badge, the
 * third-party logo or the source's name, the formatted time, and a nested media grid. Tapping a
 * grid item opens an OpenImage viewer with ShowVideoAndImg as its activity. Tapping the card opens
 * TrendsDetailsAty. The companion helpers receive the item, adapter and binding as arguments
 * rather than reading adapter state.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppHelpers
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TrendsChildItemBinding
import com.dratarex.pingwu_android.entity.home.brand.Dynamic
import com.dratarex.pingwu_android.ext.getMediasShown
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.RecyclerNullUtil

/**
 * Every convert call builds a new MediaSouceAdapter and new click listeners, so rebinding a
 * recycled holder replaces the previous row's media and handlers.
 */
class TrendsChildAdapter :
    BaseQuickAdapter<Dynamic, BaseDataBindingHolder<TrendsChildItemBinding>>(layoutResId = R.layout.trends_child_item) {
    override fun convert(holder: BaseDataBindingHolder<TrendsChildItemBinding>, item: Dynamic) {
        holder.dataBinding?.apply {
            trendsTitle.text = item.title
            // Only permitMine equal to "1" selects the badge; any other value, including null,
            // falls to the third-party source. Without a logo URL the name is shown, or 未知来源 when
            // the name is null or empty.
            val isProfession = item.permitMine == "1"
            val source1 = tvLy
            val logo1 = ivgLy
            if(isProfession) {
                logo1.visibility = View.VISIBLE
                source1.visibility = View.GONE
                logo1.load(R.mipmap.profession)
            }else{
                if (item.threeSource.logoUrl.isNullOrEmpty()) {
                    source1.text = if (item.threeSource.name.isNullOrEmpty()) "未知来源" else item.threeSource.name
                    source1.visibility = View.VISIBLE
                    logo1.visibility = View.GONE
                }else{
                    logo1.visibility = View.VISIBLE
                    source1.visibility = View.GONE
                    logo1.load(item.threeSource.logoUrl)
                }
            }

            trendsTime.text = DateUtil.dateToYearMonthDay(item.time,"HH:mm")
            executePendingBindings()
            val layoutParams = this.rootLayout.layoutParams as RecyclerView.LayoutParams
            // Only the last row gets a bottom margin of 0, for example layoutPosition 9 of 10
            // items. Other rows keep whatever margin their layout params already hold.
            val position = holder.layoutPosition
            if (position == itemCount - 1) {
                layoutParams.bottomMargin = 0
            }
            this.rootLayout.layoutParams = layoutParams
            val brandAdapter = MediaSouceAdapter(60)
            val mediasData = item.mediasDatas
            val mediasItemList = getMediasItemList(mediasData)


            // The nested grid is hidden when getMediasItemList returns nothing, so a post without
            // usable media takes no grid space.
            trendsReclImg.visibility = if (mediasItemList.isEmpty())  View.GONE else View.VISIBLE
            brandAdapter.setList(mediasItemList)
            RecyclerNullUtil().clickNo(trendsReclImg, holder.itemView)

            // position1 is the index inside the nested grid. It becomes both the viewer's start
            // position and the Bundle "postion" value.
            brandAdapter.setOnItemClickListener { adap, view, position1 ->
                openMediaViewer(item, brandAdapter, this, adap, view, position1)
            }
            trendsReclImg.adapter = brandAdapter
            this.rootLayout.setOnClickListener { view -> launchDetailsOnClick(this@TrendsChildAdapter, item, view) }
            executePendingBindings()
        }
    }

    companion object {
        fun openMediaViewer(
            item: Dynamic,
            adapter: MediaSouceAdapter,
            binding: TrendsChildItemBinding,
            adap: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {

            // The viewer receives the media count, the tapped index and the media the grid shows
            // (getMediasItemList drops those with no url). The keys "imgeNum", "postion" and
            // "listDatas" must match what ShowVideoAndImg reads.
            val bundle = Bundle()
            val medias = getMediasShown(item.mediasDatas)
            bundle.putInt("imgeNum", medias.size)
            bundle.putInt("postion", position)
            bundle.putSerializable("listDatas", medias)


            // 打开图片/视频浏览页，与外部 RecyclerView 中的图片对应
            OpenImage.with(adapter.context)
                .apply {
                    // Pointing OpenImage at the nested grid, with R.id.iv_image returned for every
                    // item, lets it find the thumbnail view in each grid cell.
                    recyclerView = binding.trendsReclImg
                    sourceImageViewIdGet = SourceImageViewIdGet { url: OpenImageUrl, index: Int -> getImageViewId(url, index) }
                    AppHelpers.setupImgVideoFragment(this)
                    srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                    autoSetScaleType = true
                    setImageUrlList(medias)
                    errorResId = R.mipmap.ic_imge_erro
                    openImageStyle = R.style.KuaishouPhotosTheme
                    addPageTransformer(ScaleInTransformer())
                    // Data and view positions are both the tapped index. This relies on the grid's
                    // cells matching, one to one, the list given to setImageUrlList.
                    clickDataPosition = position
                    clickViewPosition = position
                    u = false
                    setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                    show()
                }


        }

        private fun launchDetailsOnClick(
            adapter: TrendsChildAdapter,
            item: Dynamic,
            view: View
        ) {
            // The unbraced if governs only the next statement: the details screen opens unless
            // isFastClick reports a repeated tap.
            if (!isFastClick())
            TrendsDetailsAty.launch(adapter.context, item)
        }

        // 列表中图片 ImageView 的 id，与位置无关
        private fun getImageViewId(
            it: OpenImageUrl,
            position: Int
        ) =
            R.id.iv_image
    }
}
