/*
 * Binds each MediasBean row of the official-photo list: it shows the item's title and a nested
 * list of its media. Tapping a nested entry opens a full-screen preview of that item's media,
 * starting at the tapped position. convert builds a new MediaSouceAdapter on every bind and sends
 * its clicks to onMediaItemClick. That method packs the media count, the position and the media
 * list into a Bundle for ShowVideoAndImg, then configures OpenImage against the row's nested
 * RecyclerView. LoadMoreModule supplies the loadMoreModule that the hosting fragment uses for
 * paging.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import android.view.View
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemOfficialPhotoBinding
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.ext.getMediasItemPngList
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import app.helpers.AppHelpers

class OfficialPhotoAdapter : BaseQuickAdapter<MediasBean, BaseDataBindingHolder<ListItemOfficialPhotoBinding>>(
    R.layout.list_item_official_photo
), LoadMoreModule {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun convert(holder: BaseDataBindingHolder<ListItemOfficialPhotoBinding>, item: MediasBean) {
        // The holder is marked not recyclable, so each row keeps its own view together with the
        // nested adapter set on it.
        holder.setIsRecyclable(false)
        holder.dataBinding?.let { binding ->
            binding.textView.text = item.title
            val adapter = MediaSouceAdapter()
            // The nested list shows getMediasItemPngList(item.medias). The preview opened on click
            // is given item.medias itself.
            adapter.setList(getMediasItemPngList(item.medias))
            RecyclerNullUtil().clickNo(
                holder.getView(R.id.rv_list),
                holder.itemView
            )
            holder.getView<RecyclerView>(R.id.rv_list).apply {
                // The listener captures this item and this holder, so a click always previews the
                // row that this bind filled.
                adapter.setOnItemClickListener { adap, view, position -> onMediaItemClick(item, adapter, holder, adap, view, position) }
                this.adapter = adapter
            }
        }
    }

    companion object {
        fun onMediaItemClick(item: MediasBean, adapter: MediaSouceAdapter, holder: BaseDataBindingHolder<ListItemOfficialPhotoBinding>, adap: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(holder) {
                    // Extras handed to ShowVideoAndImg: the media count, the tapped position and
                    // the full media list, stored under the key strings exactly as written.
                    var bundle = Bundle()
                    bundle.putInt("imgeNum", item.medias.size)
                    bundle.putInt("postion", position)
                    bundle.putSerializable("listDatas", item.medias)

                    // 配置并打开图片/视频预览
                    OpenImage.with(adapter.context).apply {
                        // OpenImage uses the nested RecyclerView and the iv_image id to find each
                        // entry's source image view to animate from.
                        recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
                        // 列表项中图片控件的 id
                        sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_image }
                        AppHelpers.setupImgVideoFragment(this)
                        srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                        autoSetScaleType = true
                        setImageUrlList(item.medias)
                        errorResId = R.mipmap.ic_imge_erro
                        openImageStyle = R.style.KuaishouPhotosTheme
                        addPageTransformer(ScaleInTransformer())
                        // The data position and the view position are both the tapped index, so
                        // the preview opens on that entry and animates from its own view.
                        clickDataPosition = position
                        clickViewPosition = position
                        u = true

                        // show() comes last, after every option above has been set.
                        setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                        show()
                    }
        }
    }
}
