/*
 * Builds a share panel whose content area holds a view supplied by the caller, with a horizontal
 * list of share platforms below it. When a platform is tapped, the panel draws the content area
 * into a bitmap and passes that bitmap, with the chosen platform, to the registered listener.
 * While the panel is attached, a scroll listener shows a view once the scroll view reaches its
 * bottom. saveToLocal writes a bitmap to the media store and shows a toast with the result. If no
 * listener has been registered before a tap, the tap does nothing.
 */
package com.dratarex.pingwu_android.widget.shareview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.share.SharePlatform
import com.dratarex.pingwu_android.ext.id
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.widget.shareview.adapter.SharePlatformAdap

class ShareView @JvmOverloads constructor(
    private val shareContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(shareContext, attrs, defStyleAttr) {


    /**
     * These are found by id among the views that init inflates into this layout.
     */
    val nestedScrollView: NestedScrollView by id(R.id.nestedScrollView)
    val clRoot: ConstraintLayout by id(R.id.cl_root)
    val llRoot: LinearLayout by id(R.id.ll_root)
    val llContent: LinearLayout by id(R.id.ll_content)
    val zwview: View by id(R.id.zw_view)
    val ivClose: ImageView by id(R.id.iv_close)
    val rvShare: RecyclerView by id(R.id.rv_share)
    val tv_title: TextView by id(R.id.tv_title)


    /**
     * This stays null until setOnSharePlatformClickListener is called, and while it is null a
     * platform tap captures no bitmap.
     */
    private var onSharePlatformClickListener: OnSharePlatformClickListener? = null

    interface OnSharePlatformClickListener {
        fun onSharePlatformClick(platform: SharePlatform, bitmap: Bitmap)
    }

    init {
        // Attaches the inflated layout as this view's child, so the id-bound properties can find
        // their views.
        View.inflate(shareContext, R.layout.view_share_layout, this)
    }

    /**
     * Kept in a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            // 检查 NestedScrollView 是否滑动到底部
            val childHeight = nestedScrollView.getChildAt(0).bottom
            // Example: child bottom 2000, viewport height 800 and scrollY 1200 give 0, which
            // counts as the bottom. The scrollY check stops content shorter than the viewport,
            // which is already at or below 0 at rest, from showing the view. Nothing here hides it
            // again.
            val scrollValue = childHeight - (nestedScrollView.height + nestedScrollView.scrollY)
            // 当处于底部时，scrollValue 小于或等于 0
            if (scrollValue <= 0 && nestedScrollView.scrollY != 0) {
                zwview.visibility = View.VISIBLE
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is on the window's view tree, so it fires for scroll changes anywhere in
        // that tree.
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    fun saveToLocal(bitmap: Bitmap) {
        try {
             // insertImage returns the new image's URI as a string, and the title is made unique
             // by the current time in milliseconds.
             val insertImage = MediaStore.Images.Media.insertImage(
                shareContext.contentResolver,
                bitmap,
                "Pw_Share_" + System.currentTimeMillis(),
                "")
            // A null or empty result is treated as a failed save.
            if (insertImage.isNullOrEmpty()){
                ToastUtil.showShort(shareContext, "保存失败")
            }else{
                // 通知系统相册刷新
                shareContext.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + Environment.getExternalStorageDirectory())
                    )
                )
                ToastUtil.showShort(shareContext, "已保存至相册")

            }

        } catch (e: Exception) {
            // Any exception, such as missing storage permission, ends with the same failure toast.
            e.printStackTrace()
            ToastUtil.showShort(shareContext, "保存失败")
        }
    }


    /**
     * 释放内容区域中的所有子 View
     */
    fun releaseView() {
        // Removes the views added by setShareLayout.
        llContent.removeAllViews()
    }
    fun setOnCloseListener(onCloseListener: () -> Unit) {
        ivClose.setOnClickListener {
            onCloseListener.invoke()
        }

        // These empty listeners consume taps on the root containers, so only ivClose invokes the
        // close callback.
        clRoot.setOnClickListener { root->
            //拦截点击事件
        }
        llRoot.setOnClickListener { root->
            //拦截点击事件
        }
    }

    fun setOnSharePlatformClickListener(listener: OnSharePlatformClickListener) {
        this.onSharePlatformClickListener = listener
    }

    fun setShareLayout(formView:View) {
        // Each call appends another view, and earlier views stay until releaseView.
        llContent.addView(formView)
    }

    fun setSharePlatform(platformList: List<SharePlatform>) {
        var binder = SharePlatformAdap()
        rvShare.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // The first item gets a 16dp left margin and the others a 26dp gap. With three
                    // items, the left offsets are 16, 26 and 26 dp, and the right offsets are 0, 0
                    // and 16 dp.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.left = DensityUtil.dp2Px(16)
                    } else {
                        outRect.left = DensityUtil.dp2Px(26)
                    }

                    // The last index comes from the list passed to this call.
                    if (parent.getChildLayoutPosition(view) == platformList.size - 1) {
                        outRect.right = DensityUtil.dp2Px(16)
                    } else {
                        outRect.right = 0
                    }
                }
            })

        }
        binder.setList(platformList)
        binder.setOnItemClickListener { adapter, view, position ->
            onSharePlatformClickListener?.apply {

                // The bitmap uses llContent's current laid-out size, and createBitmap throws if
                // the width or height is zero.
                var bitmap2 = Bitmap.createBitmap(llContent.width, llContent.height, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap2)
                // The white fill makes transparent parts of the content appear white in the image.
                canvas.drawColor(Color.WHITE)
                llContent.draw(canvas)
                canvas.drawBitmap(bitmap2, 0f, 0f, Paint())

                val width = llContent.getWidth()
                val height = llContent.getHeight()

                Log.e("000014122","$bitmap2"+"---llContent.getWidth()=="+width +"---llContent.getHeight()=="+height +"")
                // position indexes the same list that was given to the adapter.
                onSharePlatformClickListener?.onSharePlatformClick(platformList[position],bitmap2)
            }

        }
        // The adapter is attached after its data and its click listener have been set.
        rvShare.adapter = binder
    }
}
