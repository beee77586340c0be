/*
 * Handles ShowImageWebView events for the trends detail page, running each one on the UI thread
 * via runOnUiThread: a height event binds the header for item, and an image event opens the image
 * viewer. bindHeader wires the title bar's right icon to onShareClick, which starts the share
 * chain of getShareModule, ShareModuleCallback and ShareLinkRequest, or a login prompt for
 * logged-out users.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.os.Bundle
import com.garlator.lib_base.utils.DateUtil
import com.flyjingfish.openimagelib.OpenImage
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsModle
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.widget.ShowImageWebView

class TrendsDetailsHeightListener(
    private val aty: TrendsDetailsAty,
    private val item: FindListBean
) :
    ShowImageWebView.OnHeightListener {
    /**
     * Each height event rebinds the whole header, including the click listener.
     */
    override fun getHeight() {
        Log.e("01201", "设置------")
        aty.runOnUiThread { bindHeader(aty, item) }
    }

    /**
     * Passes the tapped image count, index and media list straight to openImageViewer.
     */
    override fun showImges(imageNum: Int, postion: Int, datalist: ArrayList<MediaBean>) {
        aty.runOnUiThread { openImageViewer(imageNum, postion, datalist, aty) }
    }


    companion object {
        /**
         * Launches ShowVideoAndImg through OpenImage, opening on position and passing imageNum,
         * position and datalist in a bundle.
         */
        fun openImageViewer(
            imageNum: Int,
            position: Int,
            datalist: ArrayList<MediaBean>,
            aty: Activity
        ) {
            // The bundle keys keep the spellings imgeNum and postion.
            val bundle = Bundle()
            bundle.putInt("imgeNum", imageNum)
            bundle.putInt("postion", position)
            bundle.putSerializable("listDatas", datalist)
            val images: ArrayList<MediaBean?> = ArrayList()
            // the viewer's options are set directly on its fields
            val viewer = OpenImage.with(aty)
            viewer.isAutoScrollScanPosition = true
            viewer.srcImageViewScaleType = ImageView.ScaleType.CENTER
            viewer.autoSetScaleType = true
            viewer.setImageUrlList(datalist)
            viewer.r = false
            viewer.errorResId = R.mipmap.ic_imge_erro
            viewer.openImageStyle = R.style.KuaishouPhotosTheme
            viewer.u = false
            viewer.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
            // The viewer opens on the tapped index.
            viewer.clickDataPosition = position
            viewer.clickViewPosition = position
            viewer.show()
        }

        /**
         * Fast repeat taps return at once; when logged in, a null dates does nothing, otherwise
         * the share module is requested for it.
         */
        fun onShareClick(aty: TrendsDetailsAty, view: View) {
            if (isFastClick()) {
                return
            } else {
                if (CommonMkv.isLogin()) {  // 是否登录
                    aty.dates?.let {
                        (aty.mViewModel as TrendsDetailsModle).getShareModule(
                            it.id,
                            it.groupKey,
                            ShareModuleCallback(aty, it)
                        )
                    }
                } else {
                    // When getStatus is false, toTsDialog gets SaveStatusTrue and SaveStatusFalse;
                    // otherwise the one-key login screen opens.
                    if (!CommonMkv.getStatus()) aty.toTsDialog(SaveStatusTrue, SaveStatusFalse) else {
                        OneKeyLoginActivity.launch(aty)
                    }
                }
            }
        }

        /**
         * Ends the loading state, sets contentView to WRAP_CONTENT height, re-lays out the root 20
         * ms later, then fills the header from datas and item.
         */
        fun bindHeader(aty: TrendsDetailsAty,item: FindListBean) {
            aty.mBinding.setLoading(false)
            val params: ViewGroup.LayoutParams = aty.mBinding.contentView.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            aty.mBinding.contentView.layoutParams = params

            aty.mBinding.rootLayout.run {
                postDelayed(this::requestLayout, 20L)
            }


            aty.mBinding.apply {
                headerLayout.visibility = View.VISIBLE
                titleBar.setRightView(R.drawable.icon_more).setOnClickListener { onShareClick(aty, it) }
                tvTitle.text = aty.datas.title
                tvTime.text = DateUtil.convert(aty.datas.time)
                // A non-empty logo URL shows the logo and hides the source name; an empty or null
                // one shows the name instead.
                if (!item.threeSource.logoUrl.isNullOrEmpty()) {
                    ivgLy.visibility = View.VISIBLE
                    tvSource.visibility = View.GONE
                    ivgLy.loadHsImg(item.threeSource.logoUrl)
                } else {
                    tvSource.text = item.threeSource.name
                    tvSource.visibility = View.VISIBLE
                    ivgLy.visibility = View.GONE
                }
            }
        }

    }
}
