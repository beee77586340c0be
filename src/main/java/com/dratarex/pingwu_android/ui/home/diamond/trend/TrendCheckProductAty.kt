/*
 * Shows a category picker with a tab row of top-level categories, a left list of second-level
 * items and a fragment of third-level products. createObserve asks for the title list, and its
 * callback fills the tabs and oneTitlList, then requests the second level of the tab at
 * checkTitlePostion. Each new secondLevelList checks item 0, resets checkPostion and puts a
 * TrendProductFgm into drawer_frame, or shows the empty layout when that item has no third levels.
 * Later tab selections repeat the request, and onTypeItemClicked repeats the fragment swap for a
 * chosen left item.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend

import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.TrendCheckProductLyBinding
import com.dratarex.pingwu_android.entity.home.ClassifyBean
import com.dratarex.pingwu_android.entity.home.HomeTitleBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.trend.fgm.TrendProductFgm
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductLeftAdapter

class TrendCheckProductAty : BaseActivity<TrendCommentModel, TrendCheckProductLyBinding>(R.layout.trend_check_product_ly) {

    companion object {
        /**
         * Runs with the activity as receiver so it can write private fields. It makes checkPostion
         * the only checked second-level item, then shows either the empty layout or a new
         * TrendProductFgm whose first third-level entry is selected. The final
         * notifyDataSetChanged redraws the left list with the new check marks.
         */
        @JvmStatic
        fun onTypeItemClicked(aty: TrendCheckProductAty, adapter: ProductLeftAdapter, ada: BaseQuickAdapter<*, *>, v: View, checkPostion: Int): Unit = with(aty) {
            mViewModel.secondLevelList.value?.forEachIndexed { index, bean ->
                bean.ischeck = index == checkPostion
            }
            this.checkPostion = checkPostion
            // The != false test sends a missing list, a missing item and null or empty thirdLevels
            // all to the empty layout.
            if (mViewModel.secondLevelList.value?.get(this.checkPostion)?.thirdLevels?.isNullOrEmpty() != false) {
                mBinding.emptyLayout.visibility = View.VISIBLE
                mBinding.productLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.productLayout.visibility = View.VISIBLE
                //thirdLevels
                mViewModel.secondLevelList.value?.get(this.checkPostion)?.thirdLevels?.forEachIndexed { index, bean ->
                    bean.isSelected = index == 0
                }
                this.checkPostion = checkPostion
                val fragment = mViewModel.secondLevelList.value?.get(this.checkPostion)?.thirdLevels?.let {
                    TrendProductFgm.newInstance(
                        it
                    )
                }
                supportFragmentManager.beginTransaction().apply {
                    fragment?.let { replace(R.id.drawer_frame, fragment) }
                }.commit()

            }
            adapter.notifyDataSetChanged()
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, TrendCheckProductAty::class.java))
        }
    }

    /**
     * Index into secondLevelList of the checked left-list item.
     */
    private var checkPostion = 0
    /**
     * Index into oneTitlList. It equals the tab position because the skipped category is neither
     * tabbed nor listed.
     */
    private var checkTitlePostion = 0
    private lateinit var skeletonScreen: ViewSkeletonScreen
    private val oneTitlList = arrayListOf<ClassifyBean>()
    /**
     * Stays true while the first tabs are added, so the onTabSelected fired by the first addTab
     * does not send a second request.
     */
    private var isFirstInit = true

    //回调
    override fun createObserve() {
        super.createObserve()
        mViewModel.getProjectTitleListApi {
            skeletonScreen.hide()
            oneTitlList.clear()
            it?.let {
                val oneLevelBean = Gson().fromJson(it.toJson(), HomeTitleBean::class.java)
                for (classifyBean in oneLevelBean.classify) {
                    // A category with this name is skipped, which keeps tab positions aligned with
                    // oneTitlList indexes.
                    if (classifyBean.name == "推荐") {
                        continue
                    }
                    mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(classifyBean.name))
                    oneTitlList.add(classifyBean)
                }
                //每次切换的 时候 -获取分项
                mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                // Cleared only after the loop, so tab selections made during filling send no
                // request.
                isFirstInit = false
            }
        }
        mViewModel.secondLevelList.observe(this) {
            it.forEachIndexed { index, bean ->
                if (index == 0) {
                    bean.ischeck = true
                }
            }
            // Each new list starts with its first item checked, for example after a tab switch.
            checkPostion = 0
            mTypeAdapter.setList(it)
            // getOrNull keeps an empty list from throwing and shows the empty layout instead.
            if (mViewModel.secondLevelList.value?.getOrNull(checkPostion)?.thirdLevels.isNullOrEmpty()) {
                //可以为空之类的
                mBinding.emptyLayout.visibility = View.VISIBLE
                mBinding.productLayout.visibility = View.GONE
            } else {
                //thirdLevels 默认时第一个选中
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.productLayout.visibility = View.VISIBLE
                it[checkPostion].thirdLevels.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.isSelected = true
                    }
                }
                // The fragment gets the whole thirdLevels list, with entry 0 already marked
                // selected.
                val fragment = TrendProductFgm.newInstance(it[checkPostion].thirdLevels)
                supportFragmentManager.beginTransaction().run {
                    this.replace(R.id.drawer_frame, fragment)
                }.commit()
            }
        }
    }
    private val mTypeAdapter: ProductLeftAdapter by  lazy {
        ProductLeftAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ImmersionBar.with(this).titleBar(mBinding.linearLayout5).init()
        skeletonScreen = ViewSkeletonScreen.Builder(mBinding.clContent)
            .load(R.layout.skeleton_home_item)
            .duration(1000)
            .shimmer(true)
            .prepare()
            .angle(30)
            .show() // show skeleton screen

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = TextView(this@TrendCheckProductAty)
                    textView.text = tab.text // 设置选项卡的文本
                    // Converting 18 with COMPLEX_UNIT_PX returns 18 unchanged, so the label is
                    // 18sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18f, resources.displayMetrics))
                    textView.setTextColor(ContextCompat.getColor(this@TrendCheckProductAty, R.color.white))
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    // The bold white custom view marks only the selected tab. onTabUnselected
                    // clears it, which restores the default label.
                    tab.customView = textView
                    if (!isFirstInit) {
                        checkTitlePostion = tab.position
                        mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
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
        mBinding.searchBar.setOnClickListener {
            if (!isFastClick()) {
                SearchTrendProductAty.launch(this, mBinding.linearLayout5)
            }
        }

        mBinding.rvType.layoutManager = LinearLayoutManager(this)

        mTypeAdapter.run {
            // The empty view is set only if the list is already known to be empty when the view is
            // built.
            if(mViewModel.secondLevelList.value?.isEmpty() == true){
                this.setEmptyView(this.recyclerView.getEmptyView())
            }
            setOnItemClickListener(EventDispatcher(this@TrendCheckProductAty, this, 2))
        }
        mBinding.rvType.adapter = mTypeAdapter
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Hides the placeholder on a failed request, so the shimmer does not stay over the
        // content.
        skeletonScreen.hide()
    }

}
