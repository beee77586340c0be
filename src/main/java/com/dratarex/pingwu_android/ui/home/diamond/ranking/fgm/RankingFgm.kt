/*
 * Shows a ranking list for one id passed as the "id" argument. initView attaches the adapter, asks
 * the view model for the ranking and covers the RecyclerView with a shimmering skeleton of
 * placeholder rows. The observer registered in createObserve hides the skeleton, then fills the
 * adapter from mRankingList, showing the empty view when the list is empty. The observer calls
 * hide on the lateinit skeleton, so that field must be assigned before a list is delivered.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking.fgm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.RankingFgmLyBinding
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingViewModel
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.RankingAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen

class RankingFgm : BaseFragment<RankingViewModel, RankingFgmLyBinding>(R.layout.ranking_fgm_ly) {
    private val mRankingAdapter: RankingAdapter by lazy { RankingAdapter() }
    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            mRankingList.observe(viewLifecycleOwner) { list ->
                rmRecyclerViewSkeletonScreen.hide()
                if (list.isEmpty()) {
                    // The empty view is set before setList, so an empty result shows it instead of
                    // a blank list.
                    mRankingAdapter.setEmptyView(mBinding.recyclerView.getEmptyView())
                }
                mRankingAdapter.setList(list)
            }
        }
    }

    override fun initView() {
        var oneId = arguments?.getString("id")
        var mdshoe_js = mBinding.recyclerView
        mdshoe_js.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mRankingAdapter
        }
        // Without an "id" argument no request is made, and the skeleton stays until a list is
        // posted.
        oneId?.run {
            mViewModel.getProductRank(this)
        }

        // Placeholder rows shown until the ranking list arrives
        rmRecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen.Builder(mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
        }).apply {
            load(R.layout.item_skeleton_ranking)
            adapter(mRankingAdapter)
            angle(20)
            duration(1000)
            // Thirty placeholder rows, each inflated from item_skeleton_ranking, with a shimmer
            // angle of 20 and a 1000 ms cycle.
            count(30)
            shimmer(true)
            frozen(true)
        }.show()
    }

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var rmRecyclerViewSkeletonScreen: SkeletonScreen
    companion object {
        fun newInstance(oneId: String) =
                RankingFgm().apply {
                    arguments = Bundle().apply {
                        putString("id", oneId)
                    }
                }
    }

}
