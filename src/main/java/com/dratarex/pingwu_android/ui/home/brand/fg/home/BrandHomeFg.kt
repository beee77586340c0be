/*
 * Shows a brand's home page inside BrandInfoAty: initView starts a brand-info request through the
 * view model using the brand id read from the host activity, sets up two horizontal lists and
 * covers each section with a shimmering skeleton placeholder. When the view model callback
 * delivers data, all nine skeleton screens are hidden, the result is turned into a BrandInfoBean
 * by a JSON round trip and kept in item, and loadData fills logo, name, follow button, banner with
 * dot indicator, links and products, hiding sections with no data. The callback hides skeleton
 * fields that initView assigns after starting the request. The follow button goes through a login
 * check, or a prompt dialog, before the view model toggles the brand's fans flag and the button is
 * redrawn.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.home

import app.listener.ClickDispatcher
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.garlator.lib_base.ext.toJson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.BrandHomeFgBinding
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.entity.home.brand.Link
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.DialogUtils
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.youth.banner.listener.OnPageChangeListener

class BrandHomeFg : BaseFragment<BrandHomeModle, BrandHomeFgBinding>(R.layout.brand_home_fg) {
    /**
     * Created on first use; loadData fills this adapter with the brand's products and the one
     * below with its links.
     */
    private val mBrandHotAdapter by lazy {
        BrandHotAdapter()
    }
    private val mBrandLinkAdapter by lazy {
        BrandLinkAdapter()
    }
    /**
     * Recycler skeletons stand in for a list's adapter with placeholder rows until hide() is
     * called in the info callback.
     */
    private lateinit var recyclerViewSkeletonScreen: SkeletonScreen
    private lateinit var rmRecyclerViewSkeletonScreen: SkeletonScreen

    /**
     * Each view skeleton covers one bound view with a placeholder layout; all are hidden together
     * once brand info arrives.
     */
    private lateinit var viewSkeletonScreen: ViewSkeletonScreen
    private lateinit var tvViewSkeletonScreen: ViewSkeletonScreen
    private lateinit var gzViewSkeletonScreen: ViewSkeletonScreen
    private lateinit var bannerViewSkeletonScreen: ViewSkeletonScreen
    private lateinit var zsqViewSkeletonScreen: ViewSkeletonScreen
    private lateinit var ksrkViewSkeletonScreen: ViewSkeletonScreen
    private lateinit var remenViewSkeletonScreen: ViewSkeletonScreen

    /**
     * Last loaded brand info, null until the info callback runs; onFollowClick dereferences it
     * with !! on the logged-in path, so it must be loaded by then.
     */
    var item: BrandInfoBean? = null

    @SuppressLint("MissingInflatedId")
    override fun initView() {
        // The request starts before the skeleton screens below are assigned; its callback later
        // hides all of them.
        getBranInfo(brandId)
        mBinding.f.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Item clicks are forwarded together with the link adapter so onLinkItemClick can read
            // the tapped Link and start an activity from that adapter's context.
            mBrandLinkAdapter.setOnItemClickListener { quickAdapter, itemView, position ->
                onLinkItemClick(mBrandLinkAdapter, quickAdapter, itemView, position)
            }
            adapter = mBrandLinkAdapter
        }
        mBinding.c.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mBrandHotAdapter
        }
        // Every view skeleton uses the same recipe: a placeholder layout, 20 corner radius, 1000
        // ms animation, shown at once.
        viewSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.d) //作用布局
            .load(R.layout.brand_lis)
            .radius(20)
            .duration(1000)
            .show()
        tvViewSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.e) //作用布局
            .load(R.layout.text_screen)
            .radius(20)
            .duration(1000)
            .show()
        gzViewSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.b) //作用布局
            .load(R.layout.text_screen)
            .radius(20)
            .duration(1000)
            .show()
        bannerViewSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.a) //作用布局
            .load(R.layout.banner_screen)
            .radius(20)
            .duration(1000)
            .show()
        zsqViewSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.h) //作用布局
            .load(R.layout.text_screen)
            .radius(20)
            .duration(1000)
            .show()
        ksrkViewSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.j) //作用布局
            .load(R.layout.text_screen)
            .radius(20)
            .duration(1000)
            .show()
        // Shows 10 rows of skeleton_view_item with shimmer in place of the link adapter until
        // hidden.
        recyclerViewSkeletonScreen = RecyclerViewSkeletonScreen.Builder(mBinding.f)
            .adapter(mBrandLinkAdapter)
            .load(R.layout.skeleton_view_item) //骨架屏item布局
            .count(10)                   //设置骨架屏item个数
            .radius(20)
            .duration(1000)
            .shimmerColor()
            .shimmer(true)
            .show()
        remenViewSkeletonScreen = ViewSkeletonScreen.Builder(mBinding.k) //作用布局
            .load(R.layout.text_screen)
            .radius(20)
            .duration(1000)
            .show()
        rmRecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen.Builder(mBinding.c)
            .adapter(mBrandHotAdapter)
            .load(R.layout.skeleton_view_item1) //骨架屏item布局
            .count(10)                   //设置骨架屏item个数
            .radius(20)
            .duration(1000)
            .shimmerColor()
            .shimmer(true)
            .show()
        // Clicks on this view are routed through ClickDispatcher with this fragment and the code
        // 14.
        mBinding.b.setOnClickListener(ClickDispatcher(this, 14))
    }


    /**
     * Last selected banner page; starts at 0 to match initIndicator, which marks the first dot
     * selected.
     */
    private var mPrePosition = 0

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * Rebuilds the dot row from scratch: one 6 dp square per banner image, each after the first
     * with a 6 dp left margin, and the first drawn selected. For 3 images that is 3 dots spanning
     * 6+6+6+6+6 = 30 dp. With 0 or 1 image no dots are added and the row is INVISIBLE, so it still
     * keeps its layout space.
     */
    private fun initIndicator(cNum: Int) {
        with(mBinding.h) {
            //先移除所有view
            this.removeAllViews()
            if (cNum > 1) {
                this.visibility = View.VISIBLE
                //添加indicatorView
                for (i in 0 until cNum) {
                    val indicatorView = ImageView(requireContext())
                    indicatorView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val params = LinearLayoutCompat.LayoutParams(
                        DensityUtil.dp2Px(6),
                        DensityUtil.dp2Px(6)
                    )
                    //设置每个indicatorView的左边距
                    if (i != 0) {
                        params.leftMargin = DensityUtil.dp2Px(6)
                    }
                    indicatorView.layoutParams = params
                    //第一个颜色不同
                    indicatorView.setImageResource(if (i == 0) R.drawable.banner_indicator_selected else R.drawable.banner_indicator_normal)
                    mBinding.h.addView(indicatorView)
                }
            } else {
                this.visibility = View.INVISIBLE
            }
        }
    }

    // 更新指示器的选中位置
    private fun updateIndicator(prePos: Int, nowPos: Int, mRealCount: Int) {
        if (prePos == nowPos) {
            return
        }
        if (mBinding.h.childCount == 0) return
        if (nowPos >= mRealCount || prePos >= mRealCount) {
            return
        }
        if (nowPos == prePos) {
            return
        }
        val nowView: ImageView = mBinding.h.getChildAt(nowPos) as ImageView
        nowView.layoutParams.width = DensityUtil.dp2Px(6)
        nowView.layoutParams.height = DensityUtil.dp2Px(6)
        nowView.setImageResource(R.drawable.banner_indicator_selected)
        val lastView: ImageView = mBinding.h.getChildAt(prePos) as ImageView
        lastView.layoutParams.width = DensityUtil.dp2Px(6)
        lastView.layoutParams.height = DensityUtil.dp2Px(6)
        lastView.setImageResource(R.drawable.banner_indicator_normal)
        // Re-runs layout so the size and drawable changes on the two dots take effect.
        mBinding.h.requestLayout()
    }

    private fun getBranInfo(brandId: String) {
        mViewModel.getBrandInfo(brandId) {
            viewSkeletonScreen.hide()
            tvViewSkeletonScreen.hide()//作用布局
            gzViewSkeletonScreen.hide()
            bannerViewSkeletonScreen.hide()
            zsqViewSkeletonScreen.hide()
            ksrkViewSkeletonScreen.hide()
            recyclerViewSkeletonScreen.hide()
            remenViewSkeletonScreen.hide()
            rmRecyclerViewSkeletonScreen.hide()//隐藏骨架屏，显示真实页面
            // Serializes the callback result with the lib_base toJson extension and parses it back
            // with Gson, which yields a BrandInfoBean whatever type the view model delivered.
            item = Gson().fromJson(it.toJson(), BrandInfoBean::class.java)
            loadData(item!!)
        }
    }

    /**
     * Read from the host activity on every access; a host other than BrandInfoAty makes the cast
     * throw ClassCastException.
     */
    private val brandId: String
        get() = (requireActivity() as BrandInfoAty).brandId

    private fun loadData(brandInfo: BrandInfoBean) {
        Log.e("000", brandInfo.toString())
        with(brandInfo) {
            mBinding.d.loadHsImg(brand.logoUrl, roudce = 4)
            mBinding.e.text = brand.name
            showGul(brand.fans)
            // With no banner images, links or products, every content section is hidden and i is
            // shown; otherwise i is hidden and the checks below decide each section.
            if (this.brandUrl.isNullOrEmpty() && this.links.isNullOrEmpty() && this.products.isNullOrEmpty()) {
                mBinding.g.visibility = View.GONE
                mBinding.f.visibility = View.GONE
                mBinding.j.visibility = View.GONE
                mBinding.k.visibility = View.GONE
                mBinding.c.visibility = View.GONE
                mBinding.i.visibility = View.VISIBLE
            } else {
                mBinding.i.visibility = View.GONE
            }
            if (this.brandUrl.isNullOrEmpty()) {
                mBinding.g.visibility = View.GONE
            } else {
                mBinding.g.visibility = View.VISIBLE
                // The banner pages on its own every 5000 ms and gets one page per brandUrl entry.
                mBinding.a.isAutoLoop(true)
                mBinding.a.setLoopTime(5000)
                mBinding.a.setAdapter(
                    BrandHomeBannerAdapter(
                        this.brandUrl.toMutableList(),
                        requireContext()
                    )
                )
                // Dots are built from the same list size as the banner pages, so dot indexes match
                // page positions.
                initIndicator(brandInfo.brandUrl.size)

                mBinding.a.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // brandUrl.size is passed as the bound, so updateIndicator ignores any
                    // position with no matching dot.
                    override fun onPageSelected(position: Int) {
                        updateIndicator(mPrePosition, position, brandInfo.brandUrl.size)
                        mPrePosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
            }

            // Links drive both the link list f and the section view j, which are shown or hidden
            // together.
            if (this.links.isNullOrEmpty()) {
                mBinding.f.visibility = View.GONE
                mBinding.j.visibility = View.GONE
            } else {
                mBinding.f.visibility = View.VISIBLE
                mBinding.j.visibility = View.VISIBLE
                mBrandLinkAdapter.setList(this.links)
            }
            // Products drive k and the list c the same way.
            if (this.products.isNullOrEmpty()) {
                mBinding.k.visibility = View.GONE
                mBinding.c.visibility = View.GONE
            } else {
                mBinding.k.visibility = View.VISIBLE
                mBinding.c.visibility = View.VISIBLE
                mBrandHotAdapter.setList(this.products)
            }
        }

    }


    /**
     * Logged-out users never reach the view model: while the stored status is false a dialog is
     * shown whose two callbacks store true or false, and once it is true the one-key login screen
     * opens instead.
     */
    private fun onFollowClick(view: View) {
        if (!CommonMkv.isLogin()) {
            if (!CommonMkv.getStatus()) {
                requireActivity().toTsDialog({
                    CommonMkv.saveStatus(true)
                }) {
                    CommonMkv.saveStatus(false)
                }
            } else {
                requireActivity().let { OneKeyLoginActivity.launch(it) }
            }
        } else {
            // isFastClick filters repeated taps so one click sends at most one collection request.
            if (!isFastClick()) {
                // fans == 1 sends collection type 0 at once and on success stores 0 and redraws;
                // any other value first asks through DialogUtils.unfollow, then sends type 1 and
                // stores 1. Each request carries the current time in milliseconds as a string.
                if (item!!.brand.fans == 1) {
                    mViewModel.collection(0, brandId, System.currentTimeMillis().toString()) {
                        item!!.brand.fans = 0
                        showGul(0)
                    }
                } else {
                    DialogUtils.unfollow(requireContext(), item!!.brand.name) {
                        mViewModel.collection(
                            1,
                            brandId,
                            System.currentTimeMillis().toString()
                        ) {
                            item!!.brand.fans = 1
                            showGul(1)
                        }
                    }
                }

            }

        }

    }

    /**
     * Draws the follow button for a fans value: 1 gives green text, bg_brand_follow and an
     * ic_tag_add icon at the start; any other value gives gray text, bg_followed and removes the
     * icon.
     */
    fun showGul(fans: Int) {
        if (fans == 1) {
            mBinding.b.text = "关注"
            mBinding.b.setTextColor(ContextCompat.getColor(requireActivity(), R.color._4db556))
            mBinding.b.setBackgroundResource(R.drawable.bg_brand_follow)
            mBinding.b.setCompoundDrawables(
                TextDrawableUtil().getTextDrawables(
                    requireContext(),
                    R.mipmap.ic_tag_add
                ), null, null, null
            )
        } else {
            mBinding.b.text = "已关注"
            mBinding.b.setTextColor(ContextCompat.getColor(requireActivity(), R.color._999999))
            mBinding.b.setBackgroundResource(R.drawable.bg_followed)
            mBinding.b.setCompoundDrawables(null, null, null, null)
        }
    }


    /**
     * Reads the tapped item from mBrandLinkAdapter rather than the adapter argument, ignores taps
     * with an empty URL and opens the URL with an ACTION_VIEW intent. When no installed activity
     * handles it, the ActivityNotFoundException is logged instead of crashing.
     */
    private fun onLinkItemClick(linkAdapter: BrandLinkAdapter, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (isFastClick()) {
            return
        }
        val link = mBrandLinkAdapter.data[i] as Link
        if (link.linkUrl.isNotEmpty()) {
            Intent().apply {
                action = "android.intent.action.VIEW"
                val uri: Uri = Uri.parse(link.linkUrl)
                data = uri
                try {
                    linkAdapter.context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    Log.e("BrandHomeFg", "No activity for link: ${link.linkUrl}", e)
                }
            }
        }
    }

    /**
     * Static entry point so code outside the instance can trigger the private onFollowClick of a
     * given fragment.
     */
    companion object {
        @JvmStatic
        fun onViewClick(fg: BrandHomeFg, view: View) {
            fg.onFollowClick(view)
        }
    }
}
