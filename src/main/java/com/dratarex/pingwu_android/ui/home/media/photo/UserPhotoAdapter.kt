/*
 * Binds each MediasBean row of a load-more list to a grid of its media images, and provides a
 * static routine that opens a full-screen, drag-to-close preview of a set of image URLs with the
 * item's author and title shown over it. convert builds a new PhotoGridAdapter on every bind and
 * gives that grid a MultiTaskHandler as its click target, carrying this adapter, the image list
 * and the item. handleMediaClick runs with the adapter as receiver so it can use the adapter's
 * context for the preview.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import app.dispatch.MultiTaskHandler
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnCustomLayoutCallback
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.widgets.TitleLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemUserPhotoBinding
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ui.adapter.PhotoGridAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class UserPhotoAdapter :
    BaseQuickAdapter<MediasBean, BaseDataBindingHolder<ListItemUserPhotoBinding>>(R.layout.list_item_user_photo),
    LoadMoreModule {

    /**
     * Rows whose medias is null get no new grid adapter, so the grid keeps whatever adapter the
     * recycled holder last had.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun convert(
        holder: BaseDataBindingHolder<ListItemUserPhotoBinding>,
        item: MediasBean
    ) {
        holder.dataBinding?.let { binding ->

            item.medias?.let {
                val adapter = PhotoGridAdapter(context, getMediasItemList(it),)
                binding.photoGrid.adapter = adapter
                // 点击图片时打开大图预览
                adapter.clickTarget = MultiTaskHandler(this@UserPhotoAdapter, 0, getMediasItemList(it), item)
            }

        }

    }

    companion object {
        @JvmStatic
        fun handleMediaClick(userPhotoAdapter: UserPhotoAdapter, imageList: ArrayList<String>, item: MediasBean, view: View, position: Int): Unit = with(userPhotoAdapter) { 
                    // Each call reconfigures the shared ImagePreview instance before start();
                    // position must be a valid index into imageList for the preview to open on the
                    // tapped image.
                    ImagePreview.getInstance()
                        .setContext(context)
                        .setImageList(imageList)
                        .setIndex(position)
                        // 设置是否需要下拉关闭功能
                        .setEnableDragClose(true)
                        .setEnableDragCloseIgnoreScale(false)
                        // 设置是否支持单击退出
                        .setEnableClickClose(false)
                        // 设置过渡动画对应的View
                        .setTransitionView(view)
                        // 设置是否显示下载按钮
                        .setShowDownButton(false)
                        .setTransitionShareElementName("shared_element_container")
                        .setPreviewLayoutResId(R.layout.custom_progress_layout, object:OnCustomLayoutCallback{
                            // Runs on the preview's custom layout: the title bar gets a share icon
                            // whose click does nothing, and the author block is made visible
                            // before it is filled.
                            override fun onLayout(parentView: View) {
                                val titleLayout : TitleLayout = parentView.findViewById(com.garlator.lib_base.R.id.title)
                                // 右侧按钮的点击暂不处理
                                titleLayout.setRightView(R.drawable.title_share_menu_icon).setOnClickListener { }
                                val authorView : ConstraintLayout = parentView.findViewById(R.id.session_author)
                                authorView.visibility = View.VISIBLE

                                // Head image, name and title are each set only when non-null, and
                                // all three sit inside the user check, so for an item without a
                                // user the author block keeps its layout defaults, title included.
                                val user = item.user
                                user?.let {
                                    val headUrl = user.headUrl
                                    if (headUrl != null) {
                                        val head : ImageView = parentView.findViewById(R.id.civ_user)
                                        head.load(headUrl)
                                    }
                                    user.name?.let {
                                        val userName: TextView = parentView.findViewById(R.id.session_head_name)
                                        userName.text = it
                                    }
                                    item.title?.let {
                                        val sessionTitle: TextView = parentView.findViewById(R.id.session_title)
                                        sessionTitle.text = it
                                    }

                                }
                            }

                        }).start()
        } 
    }
}
