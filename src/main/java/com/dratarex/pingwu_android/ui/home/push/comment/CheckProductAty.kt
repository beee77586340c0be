/*
 * Shows a two-level product category picker. The ViewModel's title callback fills a TabLayout with
 * top-level categories, keeping them in oneTitlList in the same order as the tabs. Selecting a tab
 * requests that category's second levels into secondLevelList, which fills the left RecyclerView.
 * The selected second-level item's third levels go to a ProductFgm in fl_content, or the empty
 * layout shows when there are none. isFirstInit keeps the tab listener from sending a second
 * request while the first load is still adding tabs.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.CheckProductLyBinding
import com.dratarex.pingwu_android.entity.home.ClassifyBean
import com.dratarex.pingwu_android.entity.home.HomeTitleBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductLeftAdapter
import com.dratarex.pingwu_android.ui.home.push.comment.fgm.ProductFgm

class CheckProductAty : BaseActivity<CommentModel, CheckProductLyBinding>(R.layout.check_product_ly) {
    private val mTypeAdapter: ProductLeftAdapter by lazy { ProductLeftAdapter() }
    /**
     * Index into secondLevelList of the highlighted left-list item, reset to 0 whenever a new
     * second-level list arrives.
     */
    private var checkPostion = 0
    /**
     * Tab position of the current top-level category, which is also its index in oneTitlList
     * because both are filled in the same order.
     */
    private var checkTitlePostion = 0
    private var oneTitlList = arrayListOf<ClassifyBean>()
    private var isFirstInit = true

    override fun createObserve() {
        super.createObserve()
        mViewModel.getProjectTitleListApi {
            mBinding.setVisible(false)
            // Clearing first keeps indices aligned with the tabs about to be added, so stale
            // categories from an earlier response are not reused.
            oneTitlList.clear()
            it?.let {
                val titleBean = Gson().fromJson(it.toJson(), HomeTitleBean::class.java)
                // One classify entry with a fixed name is skipped, so it gets neither a tab nor a
                // list slot; tab positions therefore still equal list indices.
                titleBean.classify.forEach { classify ->
                    if (classify.name != "推荐") {
                        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(classify.name))
                        oneTitlList.add(classify)
                    }
                }
                // If every entry was skipped, oneTitlList is empty and this index lookup throws.
                mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                // Cleared only after all tabs are added, because TabLayout auto-selects the first
                // added tab and fires onTabSelected during the loop.
                isFirstInit = false
            }
        }
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        mViewModel.secondLevelList.observe(this, MultiTargetObserver(this, 0))

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        mBinding.setVisible(true)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = TextView(this@CheckProductAty)
                    // TypedValue.applyDimension with COMPLEX_UNIT_PX returns its input unchanged,
                    // so 18f stays 18 and the title is set to 18sp.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, 18f, resources.displayMetrics
                        )
                    )
                    textView.setTextColor(ContextCompat.getColor(this@CheckProductAty, R.color.color_212121))
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView.text = it.text
                    // The bold custom view shows which tab is selected; onTabUnselected removes it
                    // so the tab falls back to its default title.
                    tab.customView = textView
                    // Tabs added during the first load are already covered by the initial request
                    if (!isFirstInit) {
                        // tab.position indexes oneTitlList directly, e.g. the third tab loads the
                        // second levels of oneTitlList[2].
                        checkTitlePostion = tab.position
                        mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Setting customView to null restores the tab's default text rendering.
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        mBinding.ivBack.setOnClickListener {
            if (!isFastClick()) {
                finish()
            }
        }
        mBinding.llSearch.setOnClickListener {
            if (!isFastClick()) {
               SearchProductAty.launch(this)
            }
        }
        mBinding.rvType.apply {
            layoutManager = LinearLayoutManager(this@CheckProductAty)
            adapter = mTypeAdapter.apply {
                // Checked once, when the adapter is attached; a null or non-empty value at that
                // moment leaves no empty view set.
                if (mViewModel.secondLevelList.value?.isEmpty() == true) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setOnItemClickListener(EventDispatcher(this@CheckProductAty, this, 11))
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
    }

    companion object {
        @JvmStatic
        fun onSecondLevelChanged(aty: CheckProductAty, it: List<SecondLevelBean>): Unit = with(aty) {
            // Only the first item is flagged; flags on the other items are left as received.
            it.forEachIndexed { index, classifyBean ->
                if (index == 0) {
                    classifyBean.ischeck = true
                }
            }
            checkPostion = 0
            // Replaces the whole left-list data set with the new second levels.
            mTypeAdapter.setList(it)
            val thirdLevels =
                mViewModel.secondLevelList.value?.getOrNull(checkPostion)?.thirdLevels
            if (thirdLevels.isNullOrEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
                mBinding.flContent.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.flContent.visibility = View.VISIBLE
                // Marks only the first third level, so the new fragment opens with index 0
                // selected.
                it[checkPostion].thirdLevels.forEachIndexed { index, thirdLevel ->
                    if (index == 0) {
                        thirdLevel.isSelected = true
                    }
                }
                val newInstance = ProductFgm.newInstance(it[checkPostion].thirdLevels)
                val beginTransaction = supportFragmentManager.beginTransaction()
                // replace removes any fragment already in fl_content, so only the current
                // category's products stay shown.
                beginTransaction.replace(R.id.fl_content, newInstance)
                beginTransaction.commit()
            }
        }

        @JvmStatic
        fun onLeftItemClick(aty: CheckProductAty, typeAdapter: ProductLeftAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) { with(typeAdapter) {
            mViewModel.secondLevelList.value?.let {
                // Exactly one item ends up checked, e.g. tapping position 2 sets index 2 true and
                // every other index false.
                it.forEachIndexed { index, secondLevelBean ->
                    secondLevelBean.ischeck = index == position
                }
            }
            checkPostion = position
            val thirdLevelList =
                mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels
            if (thirdLevelList.isNullOrEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
                mBinding.flContent.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.flContent.visibility = View.VISIBLE
                var newInstance: ProductFgm? = null
                mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.let {
                    // Resets third-level selection so that index 0 is the only selected item each
                    // time a left item is tapped.
                    it.forEachIndexed { index, thirdLevel ->
                        thirdLevel.isSelected = index == 0
                    }
                }
                checkPostion = position
                mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.let {
                    newInstance = ProductFgm.newInstance(it)
                }
                val beginTransaction = supportFragmentManager.beginTransaction()
                newInstance?.let {
                    beginTransaction.replace(R.id.fl_content, it)
                }
                beginTransaction.commit()
            }
            // Full redraw is needed because the ischeck flags of several rows changed, not only
            // the tapped one.
            mTypeAdapter.notifyDataSetChanged()
        } }

        fun launch(context: Context) {
            context.startActivity(Intent(context, CheckProductAty::class.java))
        }
    }
}
