/*
 * Binds each FindListBean feed entry to a data-bound list row and pages through LoadMoreModule.
 * Each bind fills in the avatar, the publish date, the follow badge, the like, comment and share
 * labels, a media grid and a tag list. Tapping the More button opens the entry's details page.
 * Tapping a media cell opens a full-screen preview through OpenImage, and that preview goes to
 * ShowVideoAndImg with a Bundle of the shown covers.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListDynamicFragmentItemBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.getMediasShown
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.RecyclerNullUtil

import app.helpers.AppHelpers

/**
 * Every row uses the single list_dynamic_fragment_item layout, and LoadMoreModule gives the list
 * its paging footer.
 */
class DynamicFragmentAdapter() : BaseQuickAdapter<FindListBean, BaseDataBindingHolder<ListDynamicFragmentItemBinding>>(
    R.layout.list_dynamic_fragment_item
), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ListDynamicFragmentItemBinding>, item: FindListBean) {
        // The binding can be null, and then the apply block is skipped, so the row keeps whatever
        // the recycled view last showed.
        val binding: ListDynamicFragmentItemBinding? = holder.dataBinding

        binding?.apply {
            // Setting the item queues the layout's own bindings, and executePendingBindings at the
            // end of the block runs them at once rather than on the next frame.
            setItem(item)
            item.user?.headUrl?.let {
                civUserIcon.loadUserImg(it)
            }
            item.user?.publishTime?.let {
                tvDate.text = DateUtil.convert(it)
            }
            // The fans code picks the badge: 0 hides it, 1 shows "关注" (follow) in green with the
            // icon, 2 shows "已关注" (followed) in grey, 3 shows "回关" (follow back) in green, and 4
            // shows "互相关注" (mutual) in grey. Any other non-zero value leaves the badge untouched.
            item.user?.apply {
                if (fans != 0) {
                    val iv = binding.ivFollowIcon
                    val tv = binding.tvFollowText
                    val fl = binding.fansLayout
                    when(fans){
                        1 ->{
                            fl.visibility = View.VISIBLE
                            tv.setTextColor(ContextCompat.getColor(context, R.color._4db556))
                            iv.visibility = View.VISIBLE
                            fl.setBackgroundResource(R.drawable.bg_follow)
                            tv.text = "关注"
                        }
                        2 ->{
                            fl.visibility = View.VISIBLE
                            tv.setTextColor(ContextCompat.getColor(context, R.color._999999))
                            iv.visibility = View.GONE
                            fl.setBackgroundResource(R.drawable.bg_followed)
                            tv.text = "已关注"
                        }
                        3 ->{
                            fl.visibility = View.VISIBLE
                            tv.setTextColor(ContextCompat.getColor(context, R.color._4db556))
                            iv.visibility = View.GONE
                            fl.setBackgroundResource(R.drawable.bg_follow)
                            tv.text = "回关"
                        }
                        4 ->{
                            fl.visibility = View.VISIBLE
                            tv.setTextColor(ContextCompat.getColor(context, R.color._999999))
                            iv.visibility = View.GONE
                            fl.setBackgroundResource(R.drawable.bg_followed)
                            tv.text = "互相关注"
                        }
                        else ->{

                        }
                    }
                }else{
                    binding.fansLayout.visibility = View.GONE
                }
            }
            tvLike.apply {
                // The label shows the count unless it is "0", null or empty, which fall back to
                // the word "赞". For example "12" shows 12 and "0" shows 赞.
                text = if (item.likeNum == "0") "赞"
                else {
                    if (!item.likeNum.isNullOrEmpty()) item.likeNum
                    else "赞"
                }
                // Bounds are set to each drawable's minimum size because setCompoundDrawables,
                // unlike the intrinsic-bounds variant, draws nothing for a drawable with empty
                // bounds.
                val drawable1: Drawable = context.resources.getDrawable(R.mipmap.ic_dz_off,null)
                drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                val drawable2: Drawable = context.resources.getDrawable(R.mipmap.ic_dz_on,null)
                drawable2.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
                // Only userLike == true picks the on icon and the red text, so false and null both
                // show the off icon in grey.
                setCompoundDrawables(if (item.userLike == true) drawable2 else drawable1, null, null, null)
                setTextColor(
                    if (item.userLike == true) ContextCompat.getColor(context, R.color._f26868)
                    else context.getColor(R.color._999999)
                )

            }
            // The comment and share labels follow the same rule as likes, falling back to "评论" and
            // "分享".
            tvMsg.text = if(item.commentNum == "0") "评论"
            else {
                if(!item.commentNum.isNullOrEmpty()) item.commentNum.toString()
                else "评论"
            }
            tvShare.text = if(item.forwardNum == "0") "分享"
            else {
                if(!item.forwardNum.isNullOrEmpty()) item.forwardNum
                else "分享"
            }
            // The listener is replaced on every bind, so a recycled row always opens the item it
            // currently shows.
            val moreItem = holder.getView<TextView>(R.id.btn_More)
            moreItem.setOnClickListener{
                openDynamicDetails(item)
            }

            // A fresh grid adapter and click listener are built on each bind, and the grid is
            // hidden when the cover list is null or empty.
            val listDatas = getMediasItemList(item.coverImage)
            val adapter = MediaSouceAdapter()
            adapter.setList(listDatas)
            if (listDatas.isNullOrEmpty()) {
                holder.getView<RecyclerView>(R.id.recycleView_moment_images).visibility = View.GONE
            } else {
                holder.getView<RecyclerView>(R.id.recycleView_moment_images).visibility = View.VISIBLE
            }
            RecyclerNullUtil().clickNo(holder.getView(R.id.recycleView_moment_images),holder.itemView)
            // The tap forwards the grid position to openMediaPreview, which reads the covers from
            // the item again.
            adapter.setOnItemClickListener { adap, view, position ->
                openMediaPreview(item, adapter, holder, position)
            }
            holder.getView<RecyclerView>(R.id.recycleView_moment_images).setAdapter(adapter)
            // The tag list gets a new LabelAdapter on each bind and is hidden when tags is null or
            // empty.
            val labelAdapter = LabelAdapter(context,item.tags)
            tagRecycler.setAdapter(labelAdapter)
            if (item.tags.isNullOrEmpty()){
                tagRecycler.visibility = View.GONE
            }else{
                tagRecycler.visibility = View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }



    private fun openDynamicDetails(item:FindListBean) {
        // isFastClick drops rapid repeat taps, and a null id opens nothing.
        if (!isFastClick()){
            item.id?.let { DynamicDetailsActivity.launch(context, it,true) }
        }
    }
    /**
     * openMediaPreview lives in the companion object and uses no adapter state, so it needs the
     * grid adapter for its context and the holder to find the grid.
     */
    companion object {
    //媒体文件预览
    fun openMediaPreview(
        item: FindListBean,
        adapter: MediaSouceAdapter,
        holder: BaseDataBindingHolder<ListDynamicFragmentItemBinding>,
        position: Int) {
        // These keys must keep their exact spelling, "imgeNum" and "postion", to match whatever
        // reads this Bundle in ShowVideoAndImg. The count and list are the covers the grid shows
        // (getMediasItemList drops those with no url).
        val medias = getMediasShown(item.coverImage)
        // This Bundle goes through setOpenImageActivityCls to the ShowVideoAndImg screen that
        // OpenImage starts.
        val args = Bundle().apply {
            putInt("imgeNum", medias.size)
            putInt("postion", position)
            putSerializable("listDatas", medias)
        }
        // The grid RecyclerView and the image_view_pager id let OpenImage find the tapped cell's
        // image view for the opening animation.
        val openImage = OpenImage.with(adapter.context).apply {
            recyclerView = holder.getView<RecyclerView>(R.id.recycleView_moment_images)
            sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.image_view_pager }
            AppHelpers.setupImgVideoFragment(this)
            srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
            autoSetScaleType = true
            setImageUrlList(medias)
            errorResId = R.mipmap.ic_imge_erro
            addPageTransformer(ScaleInTransformer())
            openImageStyle = R.style.KuaishouPhotosTheme
            // The tapped position is used as both the data index and the view index.
            clickDataPosition = position
            clickViewPosition = position
            u = false
            setOpenImageActivityCls(ShowVideoAndImg::class.java, args, null)
        }
        // Configuration alone opens nothing, and the preview starts only at show().
        openImage
            .show()
    }
    }

}
