/*
 * Searches the user's published content by keyword and an optional category chip, showing paged
 * results and a stored list of recent keywords. A search can start from the search button, the
 * keyboard's search action or a tap on a history row. Each of these calls onRefresh, then
 * fetchArticlePageList, which saves the keyword to history and asks HistoryModel for a page. Pages
 * come back through articlePageListLiveData into handleArticleData, which picks a view type per
 * item and either replaces or appends the list. History is kept both in CommonMkv and in
 * searchPushHistoryData, whose observer decides whether two rows or all rows are shown.
 */
package com.dratarex.pingwu_android.ui.mine.history.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.KeyboardUtil
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.HistorySearchLayBinding
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.mine.CheckBehaviBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.history.HistoryModel
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryAdapter
import com.dratarex.pingwu_android.util.DensityUtil
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class HistorySearchAty : BaseActivity<HistoryModel, HistorySearchLayBinding>(R.layout.history_search_lay) {

    /**
     * When false, the history list shows only the first two keywords. The tvHistoryClear button
     * sets it to true to expand the list; a second tap clears all history and sets it back to
     * false.
     */
    private var isShowAll = false
    private var mCurrentCount = 0

    companion object {
        @JvmStatic
        fun onDeleteHistoryItemClick(aty: HistorySearchAty, mHistorySearAdapter: HistorySearAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            if (view.id == R.id.ivDel) {//删除搜索历史记录item
                mViewModel.searchPushHistoryData.value?.apply {
                    remove(mHistorySearAdapter.getItem(position))

                    mHistorySearAdapter.data.remove(mHistorySearAdapter.getItem(position))

                    CommonMkv.savePushSearchHistoryData(this)

                    mViewModel.searchPushHistoryData.value = this

                    mHistorySearAdapter.notifyDataSetChanged()

                }
            }
        }

        @JvmStatic
        fun onCheckTypeItemClick(aty: HistorySearchAty, mCheckTypeAdapt: CheckTypeAdapt, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            mCheckTypeAdapt.data.forEach {

                if (it == mCheckTypeAdapt.getItem(position)) {
                    it.isCheck = !it.isCheck
                } else {
                    it.isCheck = false
                }
            }
            aty.typeNum = ""
            mCheckTypeAdapt.data.forEach {
                if (it.isCheck) {
                    aty.typeNum = it.groupKey
                }
            }
            mCheckTypeAdapt.notifyDataSetChanged()
        }

        fun launch(context: Context) = context.startActivity(Intent(context, HistorySearchAty::class.java))
    }

    /**
     * Set from the server's currentPage on each response, and pre-incremented before a load-more
     * request.
     */
    private var mPageNo = 0
    private var mTotalCount = 0
    private var mPageList: ArrayList<BehaviorBean> = arrayListOf()
    /**
     * The groupKeys "1" to "4" here are the same keys that handleArticleData maps to view types;
     * key "5" has a view type but no chip.
     */
    private var typeList: ArrayList<CheckBehaviBean> = arrayListOf(
            CheckBehaviBean("点评", false, "1"),
            CheckBehaviBean("测评", false, "2"),
            CheckBehaviBean("文章", false, "3"),
            CheckBehaviBean("动态", false, "4")
    )

    /**
     * 分类adapt
     */
    private val mCheckTypeAdapt by lazy { CheckTypeAdapt() }

    /**
     * 搜索结果列表adapt
     */
    private val mAdapter by lazy { HistoryAdapter(arrayListOf(), 0) }

    /**
     * 历史搜索记录adapt
     */
    private val mHistorySearAdapter by lazy { HistorySearAdapter() }

    /**
     * 选中分类的 groupKey
     */
    private var typeNum = ""

    /**
     * 本次搜索的关键字
     */
    private var mKeyword = ""

    /**
     * 获取Page列表数据
     */
    private fun fetchArticlePageList(
            pageNo: Int = 1,
            groupKey: String = "",
            type: String = "publish",
            userId: String = ""
    ) {
        //记录本次搜索额关键字
        if (pageNo == 1) mKeyword = mBinding.etSearch.text.toString()
        // This also runs for load-more pages, which moves the same stored keyword back to the
        // front of history.
        updateSearJl(mKeyword)

        // The category sent is typeNum, the currently selected chip. The keyword is read from
        // the field when page 1 is requested and reused for later pages.
        mViewModel.fetchPageList(pageNo, typeNum, type, userId, mKeyword)
    }

    /**
     * Each item's view type comes from its groupKey, its number of cover images and, for posts,
     * its text and video. Examples: key "2" with one cover gives 2, otherwise 3; key "3" with one
     * cover gives 31, otherwise 3. Key "4" with empty content and one cover gives 41; with text
     * and one cover that has a videoUrl it gives 42; otherwise 4. Items with unknown keys keep
     * their existing itemType.
     */
    private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        mPageList = pageResponse.list
        mPageList.forEach { item ->
            when (item.groupKey) {
                "1" -> {//点评
                    item.itemType = 1
                }

                "2" -> {//测评
                    item.itemType = if (item.coverImage.size == 1) {//一图
                        2
                    } else {
                        3
                    }
                }

                "3" -> {//文章
                    item.itemType = if (item.coverImage.size == 1) {//一图
                        31
                    } else {
                        3
                    }

                }

                "4" -> {//动态
                    item.itemType = if (item.content.isNullOrEmpty() && item.coverImage.size == 1) {//无文字 一图
                        41
                    } else {
                        //视频
                        val videoUrl =
                                if (item.coverImage.size == 1) item.coverImage[0].videoUrl else null
                        if (!videoUrl.isNullOrEmpty()) 42 else 4
                    }

                }

                "5" -> {
                    item.itemType = 5
                }

                else -> {

                }
            }

        }

        // Turns load-more back on, since onRefresh turned it off. When the page just received
        // equals totalPage the list is marked ended; for example, page 3 of 3 calls loadMoreEnd,
        // while page 2 of 3 calls loadMoreComplete.
        fun updateState() {
            mAdapter.loadMoreModule.apply {
                isEnableLoadMore = true
                if (mPageNo == pageResponse.totalPage) {//已加载所有数据
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }

            }
        }

        // Page 1 replaces the whole list and shows the empty view when the page has no items; any
        // later page is appended.
        fun setListData() {
            if (mPageNo == 1) {
                if (mPageList.isEmpty()) mAdapter.setEmptyView(mAdapter.recyclerView.getEmptyView())
                mAdapter.setList(mPageList)
            } else {
                mAdapter.addData(mPageList)
            }
        }

        setListData()
        updateState()

    }

    /**
     * Turns load-more off so scrolling cannot request another page while page 1 is loading. The
     * default pageNo of 1 makes fetchArticlePageList read the keyword again from the field.
     */
    fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false

        fetchArticlePageList()

    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        // Pre-incrementing requests the next page. If that request fails, requestError decrements
        // mPageNo again.
        fetchArticlePageList(++mPageNo)

    }

    //更新搜索纪录缓存
    fun updateSearJl(forStr: String) {

        // The !! makes a null from the store throw instead of returning.
        val sData = CommonMkv.getPushSearchHistoryData()!!

        //开始去重
        if (sData.contains(forStr)) {
            sData.remove(forStr)
        } else if (sData.size >= 10) {//大于规定数量则删除最后一个
            sData.removeLast()
        }
        // A keyword that is already stored moves to the front rather than appearing twice.
        // Otherwise, with 10 entries the oldest one at the end is dropped first, so the size never
        // goes past 10. Example: 10 stored keywords plus a new "x" leaves 10, with "x" first.
        sData.addFirst(forStr)

        CommonMkv.savePushSearchHistoryData(sData)
        // Setting the value makes the observer rebuild the visible rows and save the list again.
        mViewModel.searchPushHistoryData.value = sData
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .titleBar(mBinding.rlTitle)
                .init()

        // Works together with the focus listener below: the clear button hides when the keyboard
        // closes and shows again on focus if the field has text.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            //软键盘收起时隐藏清除按钮
            if (mBinding.ivClear.visibility == View.VISIBLE && !isOpen) {
                mBinding.ivClear.visibility = View.GONE
            }
        }

        mBinding.apply {

            tvBack.setOnClickListener {
                finish()
            }

            etSearch.apply {
                requestFocus()

                setOnFocusChangeListener { view, b ->
                    if (b && etSearch.text.isNotEmpty())
                        ivClear.visibility = View.VISIBLE
                }

                this.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                        if (s?.isEmpty() == true) {
                            ivClear.visibility = View.GONE
                        } else {
                            ivClear.visibility = View.VISIBLE
                        }

                        // Any edit shows the results list, including the edit caused by clearing
                        // the field.
                        recyclerViewSearch.visibility = View.VISIBLE

                    }

                })
            }

            //清空搜索内容
            ivClear.setOnClickListener {
                etSearch.setText("")
                // This must come after setText(""). The watcher has just made the list visible,
                // and this line hides it again.
                recyclerViewSearch.visibility = View.GONE
                mAdapter.removeEmptyView()
            }

            //进行搜索
            tvSearch.setOnClickListener {
                // Blank or whitespace-only input shows a toast. Otherwise the untrimmed text
                // becomes the keyword, because fetchArticlePageList reads the field as it is.
                if (!isFastClick()) {
                    if (etSearch.text.toString().trim().isEmpty()) {
                        ToastUtil.showShort(this@HistorySearchAty, "请输入搜索关键词")
                    } else {
                        onRefresh()
                    }
                }
            }

            //回车搜索
            etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                    // Returns true to consume the search action, even for blank input. Any other
                    // action returns false so default handling continues.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (v?.text.toString().trim().isEmpty()) {
                            ToastUtil.showShort(this@HistorySearchAty, "请输入搜索关键词")
                            return true
                        }
                        // Hiding the keyboard also fires the visibility listener, which hides the
                        // clear button.
                        KeyboardUtil.hideSoftInput(this@HistorySearchAty)
                        etSearch.clearFocus()
                        onRefresh()
                        return true
                    }

                    return false
                }

            })

        }


        mBinding.recyclerViewType.apply {
            val spanCount = 4

            // 使用 GridLayoutManager 并指定列数
            val layoutManager = GridLayoutManager(this@HistorySearchAty, spanCount)


            this.layoutManager = layoutManager

            //添加分割线
            // 设置 GridView 的列间距
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                val spanCount = 4 // 列数 4 列

                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {

                    // 获取当前 item 所在列
                    val position = parent.getChildAdapterPosition(view) % spanCount
                    // item 宽度
                    val itemWidth = dp2px(view, 76)
                    // Every cell uses screenWidth/4 in total, and neighbouring offsets add up to
                    // an equal gap between columns. Example: width 1080px at density 3 gives
                    // itemWidth 228, medLeftSpace 270, medTotalWidthSpace 42 and medEachSpace 56.
                    // The columns get left/right offsets of 0/42, 14/28, 28/14 and 42/0, so each
                    // gap is 42+14 = 28+28 = 14+42 = 56.
                    val screenWidth = parent.width
                    val medLeftSpace = screenWidth / spanCount
                    val medTotalWidthSpace = medLeftSpace - itemWidth
                    // 每列间距
                    val medEachSpace = (screenWidth - itemWidth * spanCount) / (spanCount - 1)
                    when (position) {
                        0 -> {
                            // 第一列左边没间距
                            outRect.left = 0
                            // 第一列右边距离 (平均空间宽度 - item 单元宽度)
                            outRect.right = medTotalWidthSpace
                        }

                        1 -> {
                            // 第二列左边距离为每列间距 - 第一列右间距
                            outRect.left = medEachSpace - medTotalWidthSpace
                            // 第二列右边距离为第一列右间距 * 2 - 每列间距
                            outRect.right = 2 * medTotalWidthSpace - medEachSpace
                        }

                        2 -> {
                            // 第三列左边距离为每列间距 * 2 - 第一列右间距 * 2
                            outRect.left = 2 * medEachSpace - 2 * medTotalWidthSpace
                            // 第三列右边距离为第一列右间距 * 3 - 每列间距 * 2
                            outRect.right = 3 * medTotalWidthSpace - 2 * medEachSpace
                        }

                        3 -> {
                            // 最后一列左间距与第一列右间距相同
                            outRect.left = medTotalWidthSpace
                            // 最后一列右间距为 0
                            outRect.right = 0
                        }
                    }
                }

                private fun dp2px(view: View, value: Int): Int {
                    val scale = view.resources.displayMetrics.density
                    // Adding 0.5 before toInt rounds to the nearest pixel instead of truncating;
                    // for example, 76 × 3 + 0.5 gives 228.
                    return (value * scale + 0.5f).toInt()
                }
            })

            mCheckTypeAdapt.setList(typeList)

            mCheckTypeAdapt.setOnItemClickListener(EventDispatcher(this@HistorySearchAty, mCheckTypeAdapt, 16))




            this.adapter = mCheckTypeAdapt

        }

        mBinding.recyclerViewSearch.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.loadMoreModule.apply {
                setOnLoadMoreListener { loadMoreData() }
            }

            mAdapter.addChildClickViewIds(R.id.like)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.like -> {
                    }
                }
            }

            this.adapter = mAdapter
        }

        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.rvHistory.apply {
            layoutManager = linearLayoutManager
            //添加分割线
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Leaves a 20dp gap under every history row.
                    outRect.bottom = DensityUtil.dp2Px(20)
                }
            })

            mHistorySearAdapter.addChildClickViewIds(R.id.ivDel)

            //子view 点击
            mHistorySearAdapter.setOnItemChildClickListener(EventDispatcher(this@HistorySearchAty, mHistorySearAdapter, 17))
            // The tapped keyword fills the field, so the page-1 search uses it and moves it to the
            // front of history.
            mHistorySearAdapter.setOnItemClickListener { adapter, view, position ->
                mBinding.etSearch.setText(mHistorySearAdapter.data[position])
                onRefresh()
            }

            this.adapter = mHistorySearAdapter
        }

        // The label from the layout is saved so that collapsing the list can restore it.
        val collapsedLabel = mBinding.tvHistoryClear.text
        mBinding.tvHistoryClear.setOnClickListener {
            if (!isFastClick()) {
                // First tap: expands to the full history and changes the label. Second tap: saves
                // an empty deque and sets it on the LiveData. The observer then hides llHistory,
                // because the size is 0.
                if (!isShowAll) {
                    isShowAll = true
                    mBinding.tvHistoryClear.text = "清除全部搜索记录"

                    mHistorySearAdapter.setList(
                            mViewModel.searchPushHistoryData.value
                    )
                } else {
                    isShowAll = false
                    mBinding.tvHistoryClear.text = collapsedLabel
                    CommonMkv.savePushSearchHistoryData(ArrayDeque())
                    mViewModel.searchPushHistoryData.value = ArrayDeque()
                }
            }
        }

    }

    override fun createObserve() {
        super.createObserve()

        // Null page responses are ignored.
        mViewModel.articlePageListLiveData.observe(this) {
            it?.let {
                handleArticleData(it)

            }
        }

        mViewModel.searchPushHistoryData.observe(this) { list ->

            //更新数据
            if (list.size > 0) {
                mBinding.llHistory.visibility = View.VISIBLE

                // With two entries or fewer, the collapsed view already shows everything, so the
                // expand/clear control and its divider are hidden.
                if (list.size <= 2) {
                    mBinding.tvHistoryClear.visibility = View.GONE
                    mBinding.vLine.visibility = View.GONE
                } else {
                    mBinding.tvHistoryClear.visibility = View.VISIBLE
                    mBinding.vLine.visibility = View.VISIBLE
                }

                if (isShowAll) {
                    mHistorySearAdapter.setList(list)

                } else {
                    // The collapsed view keeps the first two entries, which are the most recent
                    // because updateSearJl adds new keywords at the front.
                    var i = 0
                    val list2 = arrayListOf<String>()
                    list.forEach {
                        if (i < 2) {
                            list2.add(it)
                        }
                        i++
                    }
                    mHistorySearAdapter.setList(list2)
                }
                // Saving on every change keeps CommonMkv in step with each path that sets
                // searchPushHistoryData.
                CommonMkv.savePushSearchHistoryData(list)
            } else {
                mBinding.llHistory.visibility = View.GONE
            }


        }
    }

    /**
     * Only a failed load-more undoes the mPageNo increment and marks the load as failed, so the
     * user can retry. A failure on page 1 leaves the current list as it is.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
