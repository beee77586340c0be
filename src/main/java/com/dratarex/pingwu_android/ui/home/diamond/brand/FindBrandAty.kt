/*
 * Shows a scrollable list of brands with a letter side bar and a search entry. On setup it asks
 * the view model for the brand list, binds the adapter to the recycler view and covers the list
 * with a shimmering skeleton. When brandList emits, the observer hides the skeleton and hands the
 * list to the adapter. Side bar letters jump the list to the first brand whose firstName matches,
 * the back control finishes the activity, and the search control opens SearchBrandAty with an
 * empty query.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.FindBrandLyBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.brand.adapter.BranListAdapter
import com.dratarex.pingwu_android.widget.SideBarLayout

class FindBrandAty : BaseActivity<FindBrandViewModel, FindBrandLyBinding>(R.layout.find_brand_ly) {
    /**
     * Assigned at the end of initView; the brandList observer calls hide on it, so it must be set
     * before the first emission arrives.
     */
    private lateinit var rmRecyclerViewSkeletonScreen: SkeletonScreen
    private val mBranListAdapter by lazy { BranListAdapter() }

    companion object {
        /** RoutedIntroObserver branch 17 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun dispatchObserved(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, FindBrandAty::class.java))
        }
    }

    private fun getBrandList() {
        mViewModel.getBrandList()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.brandList.observe(this) {
            rmRecyclerViewSkeletonScreen.hide()
            mBranListAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.c).init()
        //布局
        val layoutManager = LinearLayoutManager(this)
        getBrandList()
        mBinding.b.setOnClickListener {
            finish()
        }
        mBinding.a.run {
            this.layoutManager = layoutManager
            adapter = mBranListAdapter
        }
        mBinding.e.setSideBarLayout(object : SideBarLayout.OnSideBarLayoutListener {
            override fun onSideBarScrollUpdateItem(word: String?) {
                // Linear scan from the top: with firstNames A, A, B and word B, index 2 is
                // scrolled to the top edge with zero offset; when nothing matches, the list stays
                // where it is.
                for (i in 0 until mBranListAdapter.data.size) {
                    if ((mBranListAdapter.data[i]).firstName == word) {
                        //滑动到指定位置
                        layoutManager.scrollToPositionWithOffset(i, 0)
                        return
                    }
                }
            }
        })
        mBinding.d.setOnClickListener {
            // Opens the search screen with an empty query only when isFastClick returns false.
            if (!isFastClick()) {
                SearchBrandAty.launch(this@FindBrandAty, "")
            }
        }
        mBinding.a.run {
            this.layoutManager = layoutManager
        }
        // Skeleton placeholder shown on the list until the brand data arrives
        rmRecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen.Builder(mBinding.a).apply {
            load(R.layout.rm_layout_skeleton_skeleton)
            adapter(mBranListAdapter)
            count(20)
            duration(1000)
            angle(30)
            shimmer(true)
            frozen(true)
        }.show()
    }
}
