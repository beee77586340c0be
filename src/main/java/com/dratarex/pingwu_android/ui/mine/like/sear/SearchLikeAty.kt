/*
 * Shows a search screen over the user's liked or collected items, chosen by the int "type" extra
 * (0 selects "like", anything else "collection"). Typing, the keyboard search action and the
 * search button all funnel into searchDate, which resets to page 1, stores the type string and
 * keyword, and asks the view model for a page. Results arrive asynchronously through
 * articlePageListLiveData, observed in createObserve and handed to handleArticleData, which
 * assigns each row a view type and replaces or appends the adapter's data. Load-more reuses the
 * stored typeNum and keyWord, so searchDate must run before loadMoreData for later pages to match
 * the search.
 */
package com.dratarex.pingwu_android.ui.mine.like.sear

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.KeyboardUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.LikeCollectSearBinding
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryAdapter
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollectModel
import com.dratarex.pingwu_android.util.DensityUtil

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SearchLikeAty : BaseActivity<LikeAndCollectModel, LikeCollectSearBinding>(R.layout.like_collect_sear) {


    /**
     * These helpers receive the activity and binding as parameters; launch supplies the "type"
     * extra that initView reads.
     */
    companion object {
        // 搜索按钮点击事件
        @JvmStatic
        fun onSearchClick(binding: LikeCollectSearBinding, aty: SearchLikeAty, view: View) {
            // 检查文本框内容长度是否大于0，且按钮不是快速连续点击
            if (binding.etContent.text.toString().trim().length > 0 && !isFastClick()) {
                // 根据当前类型执行搜索
                // 0 为点赞，其他为收藏
                aty.searchDate(
                    if (aty.type == 0) "like" else "collection",
                    binding.etContent.text.toString())
            }
        }
        /**
         * 启动 SearchLikeAty 界面
         * @param context 上下文对象，用于启动活动
         * @param type 搜索类型，表示要搜索的内容类型
         */
        fun launch(context: Context, type: Int) {
            // 创建一个启动 SearchLikeAty 的 Intent
            context.startActivity(Intent(context, SearchLikeAty::class.java)
                    // 将搜索类型作为 Intent 的额外信息传递给 SearchLikeAty
                    .putExtra("type", type)
            )
        }
    }


    var type = 0 //获取跳转过来的类型 0：点赞  其他：收藏
    /**
     * Overwritten by the server's currentPage in handleArticleData, incremented by loadMoreData
     * and decremented again when a load-more request fails.
     */
    private var mPageNo = 1
    private var mTotalCount: Int = 0                //总条数
    private var mCurrentCount: Int = 0              //当前条数
    /**
     * Holds only the most recently received page; the accumulated rows live in the adapter's data.
     */
    private var mPageList: ArrayList<BehaviorBean> = arrayListOf()

    /**
     * Kept so that loadMoreData requests further pages of the same search.
     */
    private var keyWord = ""


    private val mAdapter: HistoryAdapter by lazy { HistoryAdapter(arrayListOf(),1) }
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields the default 0, so the screen falls back to the liked-content
        // mode.
        type = intent?.getIntExtra("type",0)!!
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(mBinding.spacePadding)
                .init()

        // 设置键盘可见性变化的监听器
        KeyboardVisibilityEvent.setEventListener(this) { isOpen -> onKeyboardVisibilityChanged(this, isOpen) }

        // 设置点击事件监听器
        mBinding.apply {
            // 设置返回按钮点击事件
            backIm.setOnClickListener { onBackClick(this@SearchLikeAty, it) }
            // 设置搜索按钮点击事件
            toCancel.setOnClickListener { onSearchClick(this, this@SearchLikeAty, it) }
            // 设置搜索框焦点和文本框样式
            etContent.run {
                // 请求焦点
                requestFocus()
                // 设置搜索框提示文本
                hint = if (type == 0){
                    "搜索您赞过的内容"
                }else{
                    "搜索您收藏过的内容"
                }
                // 设置文本变化监听器
                addTextChangedListener(object :TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    // Searches on every edit, so typing "ab" fires two requests, for "a" and then
                    // "ab". Whitespace-only text shows the clear icon but sends no request, and
                    // emptying the box hides the icon without clearing the results.
                    override fun afterTextChanged(p0: Editable?) {
                        if (p0?.length == 0){
                            ivDeleteText.visibility = View.GONE
                        } else {
                            ivDeleteText.visibility = View.VISIBLE
                            if (p0.toString().trim().isEmpty()) return
                            searchDate(if (type == 0) "like" else "collection",p0.toString())
                        }
                    }
                })
                // Only shows the clear icon; hiding it is left to afterTextChanged and the
                // keyboard listener.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && etContent.text.toString().length > 0){
                        ivDeleteText.visibility = View.VISIBLE
                    }
                }
                // Returning true consumes the search action even when the text is blank; any other
                // action returns false and is left to the default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH){
                        if (mBinding.etContent.text.toString().trim().length != 0){
                            KeyboardUtil.hideSoftInput(this@SearchLikeAty)
                            mBinding.etContent.clearFocus()
                            searchDate(if (type == 0) "like" else "collection",etContent.text.toString())
                        }
                        true
                    } else {
                        false
                    }
                }
            }
            // 设置清空文本按钮点击事件
            ivDeleteText.setOnClickListener { onClearTextClick(this, it) }
            // 配置 RecyclerView
            recyclerView.run {
            // 设置适配器
                adapter = mAdapter
            // 设置布局管理器
                layoutManager = LinearLayoutManager(context)
            // 添加分割线装饰
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // 设置每个 item 的偏移量
                        override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Every row, the first included, gets a 12dp gap above it.
                        outRect.top = DensityUtil.dp2Px(12)
                    }
                })
            }
            // Only the cb_delete view is registered for child clicks, at the addChildClickViewIds
            // call below.
            mAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }

            mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            mAdapter.addChildClickViewIds(R.id.cb_delete)
        }

    }


    private fun onBackClick(aty: SearchLikeAty, view: View) {
        if (!isFastClick()){
            aty.finish()
        }
    }

    /**
     * Setting empty text triggers afterTextChanged with length 0, which hides the clear icon.
     */
    private fun onClearTextClick(binding: LikeCollectSearBinding, view: View) {
        if (!isFastClick()){
            val text: Editable = binding.etContent.text
            if (text.length > 0){
                binding.etContent.setText("")
            }
        }
    }




    /**
     * When the keyboard closes, the clear icon is hidden; it returns only on a later text change
     * or on regaining focus with text present.
     */
    private fun onKeyboardVisibilityChanged(aty: SearchLikeAty, isOpen: Boolean) {
        // 检查删除按钮是否可见且键盘是否关闭
        if(aty.mBinding.ivDeleteText.visibility == View.VISIBLE && !isOpen){ // ime keyboard ui hide
            // 隐藏删除按钮
            aty.mBinding.ivDeleteText.visibility = View.GONE
        }
    }

    /**
     * Handles only cb_delete clicks, casting the clicked row to BehaviorBean to read its id.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.cb_delete) {
            val item: BehaviorBean = adapter.getItem(position) as BehaviorBean
            val id = item.id //文章id
        }

    }

    /**
     * Returns nothing; the response comes back later through articlePageListLiveData.
     */
    private fun fetchArticlePageList(pageNo: Int = 1, type: String, keyword: String = "") {
        mViewModel.fetchPageList(pageNo, type, keyword)
    }
    private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
        // The server's page number replaces the local counter, so the next load-more continues
        // from the page actually returned.
        mPageNo = pageResponse.currentPage

        mTotalCount = pageResponse.total

        mPageList = pageResponse.list

        mBinding.recyclerView.visibility = View.VISIBLE

        //循环其中的文章  设置每个item的类型
        mPageList.forEach {
            // Maps groupKey and cover count to a view type. "1" gives 1; "2" gives 2 with one
            // cover, else 3; "3" gives 31 with one cover, else 3. Any other groupKey keeps its
            // existing itemType.
            when(it.groupKey){
                "1" ->{
                    it.itemType = 1
                }
                "2" ->{
                    if(it.coverImage.size == 1 ){
                        it.itemType = 2
                    }else{
                        it.itemType = 3
                    }
                }
                "3" ->{
                    if(it.coverImage.size == 1  ){
                        it.itemType = 31
                    }else{
                        it.itemType = 3
                    }
                }
                "4" ->{
                    // With exactly one cover and no text the type is 41; with one cover and a
                    // non-empty videoUrl it is 42; otherwise 4. For example, one cover, content
                    // "hi" and a video URL give 42, while no covers give 4.
                    var videoUrl: String? = null
                    val content = it.content //文字
                    if(it.coverImage.size == 1){
                        videoUrl = it.coverImage[0].videoUrl
                    }
                    if(content.isNullOrEmpty() && it.coverImage.size == 1){
                        it.itemType = 41
                    }else{
                        if((it.coverImage.size == 1 && !videoUrl.isNullOrEmpty())){
                            it.itemType = 42
                        }else{
                            it.itemType = 4
                        }
                    }
                }
            }
        }

        mAdapter.run {
            // Page 1 replaces the list. An empty first page also installs the empty view and a
            // white background.
            if (mPageNo == 1) {
                if (mPageList.isEmpty()){
                    mAdapter.setEmptyView(recyclerView.getEmptyView())
                    mBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }
                setList(mPageList)
            } else {
                addData(mPageList)
            }
        }
        // The accumulated row count, compared against the server total below.
        mCurrentCount = mAdapter.data.size
        mAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // With a total of 25, pages of 10, 10 and 5 arrive, and the last one ends loading
            // because 5 < 10. With a total of 20, the second page brings the count to 20, which
            // equals the total, so loading ends as well.
            if (mPageList.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreEnd()
            } else {
                loadMoreComplete()
            }
        }
    }

    private fun loadMoreData() {
        // The counter is bumped before the request; requestError steps it back if the request
        // fails.
        mPageNo++
        fetchArticlePageList(mPageNo,typeNum, keyWord)
    }

    /**
     * Refetches the current page with an empty keyword, and disables load-more until the response
     * re-enables it.
     */
    private fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchArticlePageList(mPageNo,typeNum, "")
    }

    override fun createObserve() {
        super.createObserve()
        // Null responses are ignored, so the list keeps its previous contents.
        mViewModel.articlePageListLiveData.observe(this) { response ->
            response?.let { handleArticleData(it) }
        }
    }

    /**
     * Empty until the first searchDate call stores "like" or "collection".
     */
    private var typeNum = ""

    /**
     * Disables load-more so it cannot fire while page 1 is loading; handleArticleData turns it
     * back on once the response arrives.
     */
    fun searchDate(type: String,key:String){
        mPageNo =1
        typeNum = type
        keyWord = key
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchArticlePageList(mPageNo,typeNum, keyWord)

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more rolls back the page number. If loading page 3 fails, mPageNo
        // returns to 2, so a retry asks for page 3 again. A failed first-page search changes no
        // state here.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }


}
