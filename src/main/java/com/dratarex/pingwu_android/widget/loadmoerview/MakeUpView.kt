/*
 * Shows a product's media as a paged gallery, or a fallback image when there is no media. setData
 * chooses between these two states. It fills the LoadMoreView's ViewPager2 with one video or image
 * fragment per item, then builds a row of indicator bars. A page callback moves the highlight
 * along that row. mPrePosition links the callback and updateIndicator by remembering which bar is
 * lit, so the next page change can clear it.
 */
package com.dratarex.pingwu_android.widget.loadmoerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.ext.id
import com.dratarex.pingwu_android.util.DensityUtil

class MakeUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Drawables for the lit and plain bars, set in init and read by updateIndicator.
     */
    @DrawableRes
    private var mIndicatorImgSelectedResId = 0
    @DrawableRes
    private var mIndicatorUnselectedResId =
        0


    /**
     * Index of the lit bar. It starts at 0 to match initIndicator and only advances when there is
     * more than one item.
     */
    var mPrePosition = 0

    private var mContext: Context = context
    val llMake by id<LinearLayoutCompat>(R.id.llMake)
    val ivMakeUp by id<ImageView>(R.id.ivMakeUp)
    val vpLoadMore by id<LoadMoreView>(R.id.vpLoadMore)
    val llcIndicator by id<LinearLayoutCompat>(R.id.llcIndicator)
    val btShowMedia by id<TextView>(R.id.btShowMedia)
    val llcircleIndicator by id<LinearLayoutCompat>(R.id.llcircleIndicator)
    init {
        orientation = VERTICAL
        // Inflating with this as the root attaches make_up_view's children here, where the id
        // lookups above find them.
        inflate(context, R.layout.make_up_view, this)
        mIndicatorImgSelectedResId = R.mipmap.oval_selected
        mIndicatorUnselectedResId = R.mipmap.oval_unselected

    }


    /**
     * Rebuilds the row from scratch, so repeated calls don't pile up bars. Each bar is 15dp by 2dp
     * with a 3dp left gap, and bar 0 starts lit. With a count of 0 or 1 the row is hidden.
     */
    fun initIndicator(cNum: Int) {
        llcircleIndicator.removeAllViews()
        if (cNum > 1) {
            llcircleIndicator.visibility = View.VISIBLE
            for (i in 0 until cNum) {
                val view = ImageView(mContext)
                view.scaleType = ImageView.ScaleType.CENTER_CROP

                // 设置 ImageView 的布局参数
                val params =
                    LinearLayoutCompat.LayoutParams(
                        DensityUtil.dp2Px(15), DensityUtil.dp2Px(2)
                    )
                params.leftMargin = DensityUtil.dp2Px(3)
                view.layoutParams = params

                // 设置 ImageView 的图片资源
                view.setImageResource(if (i == 0) R.mipmap.oval_selected else R.mipmap.oval_unselected)

                // 将 ImageView 添加到父布局中
                llcircleIndicator.addView(view)
            }
        } else {
            llcircleIndicator.visibility = View.GONE
        }
    }

    /**
     * An empty list hides the gallery and shows ivMakeUp instead. Otherwise the same list backs
     * the LoadMoreView, the adapter count and the indicator count. goToAction runs on a tap of
     * btShowMedia. Every item must be a MediaBean, or the cast in createFragment throws.
     */
    fun setData(mModels: MutableList<Any>, activity: FragmentActivity,action: () -> Unit,goToAction: () -> Unit){
        if (mModels.size == 0) {
            llMake.visibility = View.GONE
            ivMakeUp.visibility = View.VISIBLE
        } else {
            llMake.visibility = View.VISIBLE
            ivMakeUp.visibility = View.GONE

            vpLoadMore.setMAction(action)
            vpLoadMore.setMModels(mModels)
            val adapterViewPager2 = object : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
                override fun getItemCount(): Int {
                    return mModels.size
                }

                override fun createFragment(position: Int): Fragment {
                    val makeImgFgm: Fragment
                    val its = mModels[position] as MediaBean
                    // A non-empty videoUrls containing ".mp4" gives a video page: "a/clip.mp4"
                    // yields MakeVideoFgm with pngUrl as its cover. Anything else, including an
                    // empty string, yields an image page of pngUrl.
                    if (its.videoUrls.isNotEmpty() && its.videoUrls.indexOf(".mp4") != -1) {
                        makeImgFgm = MakeVideoFgm.newInstance(its.videoUrls, its.pngUrl, 0)
                    } else {
                        makeImgFgm = MakeImgFgm.newInstance(its.pngUrl, position)
                    }
                    return makeImgFgm
                }
            }
            vpLoadMore.getMMVPager2().adapter = adapterViewPager2
            vpLoadMore.getMMVPager2().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    //用户当前在最后一页，并且有向左滑动的手势
                    if (vpLoadMore.getMCurPos() == mModels.lastIndex && vpLoadMore.isTouchLeft() && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // Only a drag that starts on the last page with a leftward touch sets the
                        // flag, and this callback never clears it.
                        vpLoadMore.setMNeedIntercept(true)
                    }
                }

                // Stores the page in the LoadMoreView and moves the highlight. For example, going
                // from page 0 to page 2 of 3 clears bar 0, lights bar 2 and stores 2.
                override fun onPageSelected(position: Int) {
                    if (llcIndicator.visibility == View.GONE){
                        llcIndicator.visibility = View.VISIBLE
                    }
                    vpLoadMore.setMCurPos(position)
                    if (mModels.size > 1) {
                        updateIndicator(mPrePosition, position, mModels.size)
                        mPrePosition = position
                    }
                }
            })
            initIndicator(mModels.size)

            btShowMedia.setOnClickListener { goToAction.invoke() }
        }
    }

    /**
     * Swaps the highlight between two bars and resets both to 15dp by 2dp. It does nothing for
     * equal positions, an empty row, or an index at or past mRealCount.
     */
    fun updateIndicator(prePos: Int, nowPos: Int, mRealCount: Int) {
        if (prePos == nowPos) return
        if (llcircleIndicator.childCount != 0) {
            if (nowPos < mRealCount && prePos < mRealCount && nowPos != prePos) {
                var view = llcircleIndicator.getChildAt(nowPos) as ImageView
                view.layoutParams.width = DensityUtil.dp2Px(15)
                view.layoutParams.height = DensityUtil.dp2Px(2)
                view.setImageResource(mIndicatorImgSelectedResId)
                view = llcircleIndicator.getChildAt(prePos) as ImageView
                view.layoutParams.width = DensityUtil.dp2Px(15)
                view.layoutParams.height = DensityUtil.dp2Px(2)
                view.setImageResource(mIndicatorUnselectedResId)
                // Changes made on existing layoutParams only show after a new layout pass.
                llcircleIndicator.requestLayout()
            }
        }
    }

}
