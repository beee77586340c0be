/*
 * Shows a brand's first-level categories in a vertical list and puts the child fragment for the
 * selected category into the showProInfo container. The category list comes from the view model's
 * callback, and LodingData fills the adapter. LodingData marks the first category as checked and
 * loads its child fragment. A row click moves the check mark to that row and replaces the child
 * fragment with one for the clicked category.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all

import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.AllProductFgBinding
import com.dratarex.pingwu_android.entity.home.brand.BrandLevelBean
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty
import com.dratarex.pingwu_android.ui.home.brand.fg.all.child.AllProductChildeFg

class AllProductFg : BaseFragment<AllProductModle, AllProductFgBinding>(R.layout.all_product_fg) {
    /**
     * The brand id is read from the host activity on each access. Any use therefore needs the
     * fragment attached to a BrandInfoAty, because requireActivity throws when the fragment is
     * detached.
     */
    private val brandId
        get() = (requireActivity() as BrandInfoAty).brandId
    private val mBrandAllClassAdapter by lazy { BrandAllClassAdapter() }
    private var dataList: List<BrandLevelBean>? = null

    override fun initView() {
        getDataClass(brandId)
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
        mBrandAllClassAdapter.setOnItemClickListener { adapter, view, position ->
            val brandLevelBean = mBrandAllClassAdapter.getItem(position)
            // Only the clicked row stays checked. For example, clicking position 2 of four rows
            // gives false, false, true, false. The full refresh then redraws every row in its new
            // style.
            mBrandAllClassAdapter.data.forEachIndexed { index, value ->
                value.ischeck = index == position
            }
            mBrandAllClassAdapter.notifyDataSetChanged()
            updatData(brandLevelBean)
        }
        recyclerView.adapter = mBrandAllClassAdapter
    }

    fun getDataClass(brandId: String) {
        mViewModel.getClassInfso(brandId) {
            // A null list ends the callback early and leaves the list and the container as they
            // were.
            if (it == null) {
                return@getClassInfso null
            }
            LodingData(it)
        }
    }

    /**
     * 加载一级数据
     */
    private fun LodingData(it: List<BrandLevelBean>) {
        // The first category is checked before display, so the highlighted row matches the child
        // fragment loaded below.
        it.forEachIndexed { index, data ->
            data.ischeck = index == 0
        }
        mBrandAllClassAdapter.setList(it)
        dataList = it
        // With categories, the container is hidden and the first category's children load. With an
        // empty list, only the container is shown.
        if (it.isNotEmpty()) {
            mBinding.container.visibility = View.GONE
            updatData(it[0])
        }else{
            mBinding.container.visibility = View.VISIBLE
        }

    }

    private fun updatData(brandLevelBean: BrandLevelBean) {
        val fg = AllProductChildeFg.newInstance(
            brandLevelBean,
            brandId
        )
        val transaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        // Using replace keeps one child fragment in showProInfo at a time. It goes through the
        // activity's fragment manager.
        transaction.replace(R.id.showProInfo, fg).commit()
    }


    override fun lazyLoadData() {
        super.lazyLoadData()

    }
}
