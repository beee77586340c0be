package com.dratarex.pingwu_android.ui.home.diamond.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.FindBrandLyBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.brand.adapter.BranListAdapter
import com.dratarex.pingwu_android.widget.SideBarLayout

class FindBrandAty : BaseActivity<FindBrandViewModel, FindBrandLyBinding>(R.layout.find_brand_ly) {
    private lateinit var rmRecyclerViewSkeletonScreen: q8.b
    private val mBranListAdapter by lazy { BranListAdapter() }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, FindBrandAty::class.java))
        }
    }

    private fun getBrandList() {
        mViewModel.getBrandList()
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission replaces the adapter's whole list rather than adding to it.
        mViewModel.brandList.observe(this) {
            rmRecyclerViewSkeletonScreen.a()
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
                // Picks the first item whose firstName equals the letter and scrolls it to the top
                // with no offset. If no item matches, the list does not move.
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
            // The isFastClick guard stops a quick double tap from opening two search screens.
            if (!isFastClick()) {
                SearchBrandAty.launch(this@FindBrandAty, "")
            }
        }
        mBinding.a.run {
            this.layoutManager = layoutManager
        }
        // Skeleton placeholder shown on the list until the brand data arrives
        rmRecyclerViewSkeletonScreen = q8.a_2(mBinding.a).apply {
            e = R.layout.rm_layout_skeleton_skeleton
            a = mBranListAdapter
            h = 20
            g = 1000
            d = 30
            a()
            c = true
        }.b()
    }
}
