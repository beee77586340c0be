/*
 * A full-screen media viewer on OpenImageActivity that pages images and videos in a ViewPager2
 * under an "n/total" counter. The base class gets its views through the overridden getters, and
 * all of them read the binding made in getContentView. onCreate reads the start position and count
 * from the intent bundle and keeps the counter current as the selection changes. onTouchScale
 * swaps the title bar and full-screen state as the content is dragged smaller and back.
 */
package com.dratarex.pingwu_android.ui.video

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.databinding.ShowVideoImgBinding
import com.dratarex.pingwu_android.util.DisplayCutoutUtil

class ShowVideoAndImg : OpenImageActivity() {

    /**
     * Set only in getContentView. The other getters throw if they are called before it, since the
     * property is lateinit.
     */
    private lateinit var mShowVideoImgBinding: ShowVideoImgBinding           // view绑定

    /**
     * True while the full-screen flag is cleared, so each switch in onTouchScale runs once per
     * change rather than on every scale event.
     */
    private var isShowTitle = false

    override fun getBgView(): View? {
            return mShowVideoImgBinding.vBg
    }

    override fun getContentView(): View? {
        mShowVideoImgBinding = ShowVideoImgBinding.inflate(layoutInflater)
        return mShowVideoImgBinding.root
    }

    override fun getTouchCloseLayout(): TouchCloseLayout? {
        return mShowVideoImgBinding.touchCloseLayout
    }


    override fun getViewPager2(): ViewPager2? {
        return mShowVideoImgBinding.viewPager
    }

    override fun getViewPager2Container(): FrameLayout? {
        return mShowVideoImgBinding.flTouchView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //去除bar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        //全面屏适配
        val lp = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutUtil.layoutInShortEdges(lp)
        }
        window.attributes=lp
        super.onCreate(savedInstanceState)
        // The bundle must be present, because the !! makes a missing bundle throw.
        val bundle = intent.getBundleExtra("mediesDates")
        val mImgeNum = bundle!!.getInt("imgeNum")
        val mPostion = bundle!!.getInt("postion")
        val mDataList = bundle!!.getSerializable("listDatas") as ArrayList<*>

        // Position is zero-based, so postion 2 with imgeNum 5 shows "3/5".
        val strPostion = mPostion.plus(1).toString().plus("/").plus(mImgeNum)
        mShowVideoImgBinding.tvIndex.text=strPostion
        // The counter is hidden only for a single item, that is imgeNum 1 and postion 0.
        if (mImgeNum - 1 == mPostion && mPostion == 0) {
            mShowVideoImgBinding.tvIndex.visibility=View.GONE
        } else {
            mShowVideoImgBinding.tvIndex.visibility=View.VISIBLE
        }
        // This position is zero-based too, so selecting position 4 of 5 shows "5/5".
        addOnSelectMediaListener { url, position ->
            val str = position.plus(1).toString().plus("/").plus(mImgeNum)
            mShowVideoImgBinding.tvIndex.text=str
        }
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mShowVideoImgBinding.titleBar).init()
        mShowVideoImgBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
    }


    override fun onTouchScale(scale: Float) {
        super.onTouchScale(scale)
        // Below scale 1 the title bar is hidden and the full-screen flag is cleared once. At 1 or
        // above, the status bar is hidden again and the title bar is shown.
        mShowVideoImgBinding.titleBar.visibility=if (scale < 1.0f) {
            if (!isShowTitle) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                isShowTitle = true
            }
            View.GONE
        } else {
            if (isShowTitle) {
                ImmersionBar.hideStatusBar(window)
                isShowTitle = false
            }
            View.VISIBLE
        }
    }
}
