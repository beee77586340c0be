/*
 * Lets the user pick at most three third-level categories under tabbed top-level categories and
 * returns the picks to the caller. It starts from the list passed in the intent and loads the
 * top-level tabs. Picking a tab loads its second-level list through the view model, which the
 * observer shows on the left, with the first entry's third levels in a three-column grid on the
 * right. Taps on the grid, the chip row and the search screen's result all edit the shared
 * `sendThrelist` and keep the `isSelected` flags on the current second level's items in step with
 * it. Save sends the list back as RESULT_OK.
 */
package com.dratarex.pingwu_android.ui.home.push.article.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import app.listener.ClickDispatcher
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.CheckTypeLyBinding
import com.dratarex.pingwu_android.entity.home.ClassifyBean
import com.dratarex.pingwu_android.entity.home.HomeTitleBean
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.push.article.ArticleModel
import java.io.Serializable
import java.util.ArrayList

class CheckTypeAty : BaseActivity<ArticleModel, CheckTypeLyBinding>(R.layout.check_type_ly) {
    /**
     * Top-level entries in the same order as the tabs added in initView, so a tab position indexes
     * straight into this list.
     */
    private var oneTitlList:ArrayList<ClassifyBean> = arrayListOf()
    /**
     * Stays true until the first second-level request has been sent from the title callback; while
     * true, onTabSelected only styles the tab and does not send a request.
     */
    private var isFirstInit: Boolean = true
    /**
     * Index of the highlighted entry in `secondLevelList.value`; every `thirdLevels` lookup in
     * this class goes through it.
     */
    private var checkPostion:Int =0
    /**
     * Position of the selected tab, which is also an index into `oneTitlList`.
     */
    private var checkTitlePostion:Int =0
    private val mTypeAdapter:TypeAdapter by lazy {
        TypeAdapter()
    }

    private val mTypeRightAdapter:TypeRightAdapter by lazy {
        TypeRightAdapter()
    }

    /**
     * Current picks, replaced by the intent's list in initView, shown by the chip row and returned
     * on save; every path that adds to it first checks that it holds fewer than three.
     */
    private var sendThrelist:ArrayList<ThirdLevel> = arrayListOf()
    /**
     * Launcher for the search screen, assigned in initView.
     */
    private lateinit var registerSearch: ActivityResultLauncher<Intent>



    private val mCheckTypeAdapter:CheckTypeAdapter by lazy {
        CheckTypeAdapter()
    }

    /**
     * Fires on each new second-level list, after the first load and after each tab change.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            secondLevelList.observe(this@CheckTypeAty) {
                mBinding.setShowEmpty(false)
                // A null or empty result hides both lists and shows the shared empty layout.
                if (it.isNullOrEmpty()){
                    mBinding.rvType.visibility = View.GONE
                    mBinding.rvTypeRight.visibility = View.GONE
                    findViewById<View>(R.id.empty_ly).visibility = View.VISIBLE
                }else {
                    mBinding.rvType.visibility = View.VISIBLE
                    mBinding.rvTypeRight.visibility = View.VISIBLE
                    findViewById<View>(R.id.empty_ly).visibility = View.GONE
                    // Marks only index 0 as checked and resets `checkPostion` to match, so the
                    // left list and the right grid both start on the first entry.
                    it.forEachIndexed { index, secondLevelBean ->
                        if (index==0) {
                            secondLevelBean.ischeck = true
                        }
                    }
                    checkPostion =0
                    mTypeAdapter.setList(it)
                    // Flags the first entry's third levels that share an id with a current pick,
                    // so the grid shows existing picks as selected.
                    it[checkPostion].thirdLevels.forEach {thr->
                        sendThrelist.forEach {sh->
                            if (thr.id ==sh.id){
                                thr.isSelected = true
                            }
                        }
                    }
                    // The grid gets an empty view only when the first entry has no third levels.
                    mTypeRightAdapter.apply {
                        val emptyList = it[checkPostion].thirdLevels
                        if (emptyList==null|| emptyList.isEmpty())  setEmptyView(this.recyclerView.getEmptyView())
                    }.setList(it[checkPostion].thirdLevels)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.titleBar)
            .init()

        mBinding.loading.loadGif(R.mipmap.loading)

        // Called with true before each request and with false when data or an error comes back.
        mBinding.setShowEmpty(true)
        var  queryType = intent.getStringExtra("querytype").toString()
        // The callback parses the title data, adds one tab for every classify entry except the one
        // whose name equals the literal below, and keeps those entries in `oneTitlList`.
        mViewModel.getProjectTitleListApi(queryType){
            mBinding.setShowEmpty(false)
            oneTitlList.clear()
            if (it != null) {
                // Round-trips the response through JSON to get a typed HomeTitleBean.
                val itlist = Gson().fromJson(it.toJson(), HomeTitleBean::class.java)
                // The first addTab selects that tab and fires onTabSelected while `isFirstInit` is
                // still true, so that event only styles the tab and the explicit request below
                // loads its data.
                itlist.classify.forEach {homeTitleBean ->
                    if (homeTitleBean.name != "推荐"){
                        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(homeTitleBean.name))
                        oneTitlList.add(homeTitleBean)
                    }
                }
                mBinding.setShowEmpty(true)
                //查询二级分类
                mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                // From here on, each tab selection sends its own second-level request.
                isFirstInit =false
            }
            // Shows the chip row when the caller passed in earlier picks.
            if(sendThrelist.size!=0 ){
                mCheckTypeAdapter.setList(sendThrelist)
                mBinding.checkLy.visibility = View.VISIBLE
            }

        }

        // The extra must be an ArrayList of ThirdLevel, which `launch` supplies; the cast throws
        // otherwise.
        sendThrelist = intent.getSerializableExtra("thressBean") as ArrayList<ThirdLevel>
        // Save starts enabled only when there are picks to return.
        if(sendThrelist.size!=0 ) mBinding.titleBar.setClickEn(true)
        mBinding.titleBar.setSaveClick {
            if (sendThrelist.size == 0) {
                ToastUtil.showShort(this@CheckTypeAty, "未选择分类")
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("thressBean", sendThrelist))
                finish()
            }
        }
        // Handles the category chosen on the search screen.
        registerSearch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // With three picks already the returned category is dropped with a toast.
                if (sendThrelist.size == 3) {
                    ToastUtil.showShort(this@CheckTypeAty, "最多可选择三个分类")
                } else {
                    // Flags the matching item in the current grid if present; the returned item
                    // may belong to another second level, in which case only the pick list
                    // changes.
                    val callbackBean = result.data?.getSerializableExtra("bean") as ThirdLevel
                    mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.forEach {
                        if (callbackBean.id== it.id )it.isSelected = true
                    }
                    // Skips categories already picked, compared by id.
                    var check = false
                    sendThrelist.forEach {
                        if (callbackBean.id== it.id ) check= true
                    }

                    if (!check) {
                        mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.forEach {
                            if (callbackBean.id== it.id )it.isSelected = true
                        }
                        sendThrelist.add(callbackBean)
                        mBinding.checkLy.visibility = View.VISIBLE
                        mBinding.titleBar.setClickEn(true)
                        mCheckTypeAdapter.setList(sendThrelist)
                        mTypeRightAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Opens the search screen through the shared click dispatcher.
        mBinding.searchLy.setOnClickListener(ClickDispatcher(this, 22))
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //tab选中一级分类
                if (tab != null) {
                    val tabTextView = TextView(this@CheckTypeAty)
                    // applyDimension with COMPLEX_UNIT_PX returns 18 unchanged, so the tab text is
                    // 18sp.
                    tabTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18f,resources.displayMetrics))
                    tabTextView.setTextColor(ContextCompat.getColor(this@CheckTypeAty, R.color.black))
                    tabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabTextView.text = tab.text
                    tab.customView = tabTextView
                    // Only user-driven selections load data; the first automatic selection is
                    // handled by the title callback.
                    if (!isFirstInit){
                        checkTitlePostion = tab.position
                        mBinding.setShowEmpty(true)
                        mViewModel.getSecondLevel(oneTitlList[checkTitlePostion].id.toString())
                    }

                }
            }

            // Clearing the custom view puts the tab back to the TabLayout's default look.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mBinding.rvType.apply {
            layoutManager = LinearLayoutManager(this@CheckTypeAty)
            mTypeAdapter.apply {
                // The empty view is set here only if the list is already empty; while it is still
                // null, none is set.
                if (mViewModel.secondLevelList.value?.isEmpty() == true) setEmptyView(recyclerView.getEmptyView())
                setOnItemClickListener(EventDispatcher(this@CheckTypeAty, this, 8))
            }
            adapter = mTypeAdapter
        }

        mBinding.rvTypeRight.apply {
            // Three columns, each cell offset 40 px from the top.
            layoutManager = GridLayoutManager(this@CheckTypeAty,3)
            addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.top = 40
                }

            })
            mTypeRightAdapter.apply {
                setOnItemClickListener(EventDispatcher(this@CheckTypeAty, this, 9))
            }
            adapter = mTypeRightAdapter
        }

        // Horizontal chip row of current picks, each with a delete button.
        mBinding.rvCheck.apply {
            layoutManager = LinearLayoutManager(this@CheckTypeAty).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mCheckTypeAdapter.apply {
                addChildClickViewIds(R.id.iv_delete)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.iv_delete) {
                        // Clears the flag on the matching grid item when it belongs to the second
                        // level on screen.
                        var clickathree : ThirdLevel? = null
                        mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.forEach {
                            if (it.id ==sendThrelist[position].id ){
                                it.isSelected = false
                                clickathree =sendThrelist[position]
                            }
                        }
                        // Both branches resolve to the chip at `position`, so that entry is the
                        // one removed.
                        sendThrelist.remove(clickathree ?: sendThrelist[position])
                        // Hides the chip row and disables save once nothing is picked.
                        if (sendThrelist.size == 0){
                            mBinding.checkLy.visibility = View.GONE
                            mBinding.titleBar.setClickEn(false)
                        }else {
                            mCheckTypeAdapter.setList(sendThrelist)
                        }
                        mTypeRightAdapter.notifyDataSetChanged()
                    }
                }
            }
            adapter = mCheckTypeAdapter
        }

    }
    companion object{
        /**
         * Toggles the tapped grid item in and out of `sendThrelist` and mirrors the change in the
         * chip row and the save button.
         */
        @JvmStatic
        fun onTypeRightItemClick(aty: CheckTypeAty, typeRightAdapter: TypeRightAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) { with(typeRightAdapter) {
            // Reads the current flag of the tapped item, treating a missing item as unselected.
            val isContain = mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.get(position)?.isSelected?:false
            if (isContain){
                mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.get(position)?.isSelected = false
                var removeBean: ThirdLevel? = null
                sendThrelist.forEach {
                    if (it.id ==mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.get(position)!!.id )
                        removeBean = it
                }

                // Removes the pick with the same id; if none matches, the call gets null and
                // removes nothing.
                sendThrelist.remove(removeBean)
                mCheckTypeAdapter.setList(sendThrelist)
                mCheckTypeAdapter.notifyDataSetChanged()
                if (sendThrelist.size == 0) {
                    mBinding.checkLy.visibility = View.GONE
                    mBinding.titleBar.setClickEn(false)
                }
            }else {
                // Adding a fourth pick is refused with a toast.
                if (sendThrelist.size == 3) {
                    ToastUtil.showShort(aty, "最多可选择三个分类")
                    // Leaves the inner `with`, which is the last expression of the outer one, so
                    // notifyItemChanged below is skipped.
                    return@with
                }
                // The grid's own object is added to the picks, so its flag and the picked entry
                // are the same instance.
                mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.get(position)?.isSelected = true
                mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.get(position)?.let {
                    sendThrelist.add(it)
                    mBinding.checkLy.visibility = View.VISIBLE
                }
                mBinding.titleBar.setClickEn(true)
                mCheckTypeAdapter.setList(sendThrelist)
                mCheckTypeAdapter.notifyDataSetChanged()
            }
            // Redraws only the tapped cell of the grid adapter.
            notifyItemChanged(position)
        } }

        /**
         * Switches the right grid to the tapped second-level entry and moves the left highlight to
         * it.
         */
        @JvmStatic
        fun onTypeItemClick(aty: CheckTypeAty, typeAdapter: TypeAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) { with(typeAdapter) {
            // Every later grid or chip handler now reads this entry's third levels.
            checkPostion = position
            // Exactly one entry ends up with `ischeck` set, the one at `checkPostion`.
            mViewModel.secondLevelList.value?.forEachIndexed { index, secondLevelBean ->
                secondLevelBean.ischeck = index == checkPostion
            }
            //添加之前重新选中局部刷新正确状态
            mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels?.forEach {thr->
                thr.isSelected = false
                // Each flag is first cleared and then set again only when a pick shares its id, so
                // flags left over from earlier visits match the pick list.
                sendThrelist.forEach {sh->
                    if (thr.id ==sh.id){
                        thr.isSelected = true
                    }
                }
            }
            // An absent or empty `thirdLevels` list gets the empty view before the list is swapped
            // in.
            mTypeRightAdapter.apply {
                val emptyList = mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels
                if (emptyList==null|| emptyList.isEmpty())  setEmptyView(recyclerView.getEmptyView())
            }.setList( mViewModel.secondLevelList.value?.get(checkPostion)?.thirdLevels)
            // Redraws the left list so the old and new highlights both update.
            notifyDataSetChanged()
        } }

        /**
         * Opens the search screen under the current tab's id with the current picks and their
         * count; its result comes back to `registerSearch`.
         */
        @JvmStatic
        fun onViewClick(aty: CheckTypeAty, view: View): Unit = with(aty) {
            SearchTypeAty.launch(this, registerSearch,sendThrelist,oneTitlList[checkTitlePostion].id.toString(),sendThrelist.size)
        }

        /**
         * Starts this screen through the caller's launcher; the caller reads the result's
         * "thressBean" extra, and `thressBean` must be a serializable list, since the cast throws
         * otherwise.
         */
        fun launch(context: Context,mLaunch:ActivityResultLauncher<Intent>,thressBean:List<ThirdLevel>,querytype:String) {
            mLaunch.launch(
                Intent(context, CheckTypeAty::class.java)
                    .putExtra("thressBean", thressBean as Serializable)
                    .putExtra("querytype", querytype)
            )
        }
    }

    /**
     * Also clears the loading state when a request fails.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setShowEmpty(false)
    }

}
