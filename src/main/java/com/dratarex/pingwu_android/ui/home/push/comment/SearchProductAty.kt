/*
 * Product search screen for choosing a product to review. On start it requests the recent-review
 * history and the hot-review list, and as the user types it requests name-matching products page
 * by page. Three LiveData streams from CommentModel drive three sections: recent history in
 * editListLay, hot products in productRecyclerView, and search results in contentSearchRc with
 * load-more paging. mPageNo is shared by the text watcher, the load-more listener,
 * handleArticleData and requestError, which together keep it at the last page requested or
 * received. Picking a product in any section launches PushCommentsAty with its id, name and image
 * URL, then finishes this screen.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.ext.getEmptyView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.SearchProductLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductReviewHostAdap
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductRightBottAdapter

class SearchProductAty : BaseActivity<CommentModel, SearchProductLayBinding>(R.layout.search_product_lay) {
    /**
     * Number of search results the adapter holds after the last page; it is compared with
     * mTotalCount to decide whether paging ends.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0
    private val mProductReviewHostAdap: ProductReviewHostAdap by lazy { ProductReviewHostAdap() }
    private val mProductRightBottAdapter: ProductRightBottAdapter by lazy { ProductRightBottAdapter() }
    private var mPageNo = 1

    /**
     * Whether recent-history labels show delete controls. It is passed to editListLay.setData on
     * each history refresh, so edit mode survives the reload that follows a deletion.
     */
    var isSHowDelete= false

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            namePageListLiveData.observe(this@SearchProductAty){
                if (it != null) {
                    handleArticleData(it)
                }
            }
            productReviewHotList.observe(this@SearchProductAty){
                // Ends the loading state that initData turned on.
                mBinding.setLoading(false)
                // Reads the recent-history visibility as it is at this moment, so the outcome
                // depends on whether recentReviewList was delivered first. The whole-screen empty
                // layout appears only when both sections have nothing.
                if(it.isEmpty()&&mBinding.listEditParent.visibility==View.GONE){
                    mBinding.parentRecomendlay.visibility = View.GONE
                    mBinding.emptyLay.visibility = View.VISIBLE
                }else{
                    mBinding.parentRecomendlay.visibility = View.VISIBLE
                    mBinding.emptyLay.visibility = View.GONE
                    mProductReviewHostAdap.apply {
                        if(it.isEmpty()){
                            setEmptyView(recyclerView.getEmptyView())
                        }
                        setList(it)
                    }


                }
            }
            // An empty history hides its section. Otherwise only the names go to editListLay, and
            // taps later map those names back to entries.
            recentReviewList.observe(this@SearchProductAty){
                if(it.isEmpty()){//为空时隐藏
                    mBinding.listEditParent.visibility = View.GONE

                }else{
                    mBinding.listEditParent.visibility = View.VISIBLE
                    val strList=ArrayList<String>()
                    it.forEach {
                        strList.add(it.name)
                    }
                    mBinding.editListLay.setData(strList,isSHowDelete)
                }
            }


        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init()
        initData()
        mBinding.searchEt.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Empty text hides the clear icon and the result list. Text made only of spaces
                // shows the clear icon but sends no request.
                if(p0?.length==0){
                    mBinding.clearLayIv.visibility = View.GONE
                    mBinding.contentSearchRc.visibility = View.GONE
                }else{
                    mBinding.clearLayIv.visibility = View.VISIBLE
                    if(p0.toString().trim().isNotEmpty()){
                        // Every non-blank edit restarts at page 1. For example, typing "ab" after
                        // "a" sends a fresh page-1 request instead of continuing the earlier
                        // paging.
                        mPageNo=1
                        mViewModel.getProductByName(mPageNo,p0.toString().trim())
                    }
                }
            }
        })
        mBinding.searchEt.setOnFocusChangeListener{_,hasFocus->
            if(hasFocus){//监听 获取搜索焦点
                if(mBinding.searchEt.text.length>0){
                    mBinding.clearLayIv.visibility = View.VISIBLE
                }
            }
        }

        mBinding.clearLayIv.setOnClickListener {
            mBinding.searchEt.setText("")
        }
        mBinding.imageIvBack.setOnClickListener {
            if (!isFastClick()) {
               finish()
            }
        }
        mBinding.productRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchProductAty)
            // A hot-list tap opens the comment editor for that product and closes this screen.
            mProductReviewHostAdap.setOnItemClickListener { adapter, view, position ->
                PushCommentsAty.launch(this@SearchProductAty,mProductReviewHostAdap.data[position].id,mProductReviewHostAdap.data[position].name,mProductReviewHostAdap.data[position].imageUrl)
                finish()
            }
            adapter = mProductReviewHostAdap
        }
        //最近编辑 点击条目
        mBinding.editListLay.setElementClickCallback { key,isShow->
            if(!isShow){
                 mViewModel.recentReviewList.value?.forEach {
                     if(it.name==key){
                         PushCommentsAty.launch(this@SearchProductAty,it.id,it.name,it.imageUrl)
                         finish()
                     }
                 }
            }
        }

        mBinding.editListLay.setElementDeletClickCallback { b, isDelet ->
            var idList= ArrayList<String>()
            mViewModel.recentReviewList.value?.forEach {
                if(it.name==b){
                    idList.add(it.id)
                }
            }
            isSHowDelete=isDelet
            deleteRecentReview(idList,isDelet)
        }
        // Entering edit mode rebuilds the labels from the current history with delete controls on,
        // and swaps the edit button for the done layout.
        mBinding.editVisitTx.setOnClickListener {
            var idList= ArrayList<String>()
            mViewModel?.recentReviewList?.value!!.forEach {
                idList.add(it.name)
            }
            isSHowDelete=true
            mBinding.editListLay.setData(idList,isSHowDelete)
            mBinding.editDoneLay.visibility = View.VISIBLE
            mBinding.editVisitTx.visibility = View.GONE
            mBinding.editListLay.setExpand(false)
            mBinding.editListLay.showJtpes()
        }
        // Leaving edit mode rebuilds the labels without delete controls and restores the edit
        // button.
        mBinding.doneEditVisitTx.setOnClickListener {
            var idList= ArrayList<String>()
            mViewModel?.recentReviewList?.value!!.forEach {
                idList.add(it.name)
            }
            isSHowDelete=false
            mBinding.editListLay.setData(idList,false)
            mBinding.editListLay.setExpand(false)
            mBinding.editDoneLay.visibility = View.GONE
            mBinding.editVisitTx.visibility = View.VISIBLE        }

        mBinding.clearTil.setOnClickListener {
            // Clearing sends every history id in one request and leaves delete mode.
            var idList= ArrayList<String>()
            mViewModel.recentReviewList.value?.forEach {
                idList.add(it.id)
            }
            isSHowDelete=false
            deleteRecentReview(idList,isSHow = false)
        }

        mBinding.contentSearchRc.layoutManager=LinearLayoutManager(this@SearchProductAty)
        mBinding.contentSearchRc.adapter=mProductRightBottAdapter.apply {
            setOnItemClickListener { adapter, view, position ->

                PushCommentsAty.launch(this@SearchProductAty,mProductRightBottAdapter.data[position].id,mProductRightBottAdapter.data[position].name,mProductRightBottAdapter.data[position].imageUrl)
                finish()
            }
            //触发加载更多
            loadMoreModule.setOnLoadMoreListener{
                // Advances the page before requesting it with the current trimmed text;
                // requestError steps it back if that request fails.
                mPageNo++
                mViewModel.getProductByName(mPageNo,mBinding.searchEt.text.toString().trim())
            }

        }
    }

    /**
     * 删除 最近的编辑数据
     */
    private  fun deleteRecentReview(idlist:List<String>,isSHow:Boolean){
        // Sends the ids under productIds to removeReview. Its callback reloads the history, so
        // recentReviewList redraws the section.
        val body = JSONObject()
        body["productIds"] = idlist
        Log.e("000","-------"+Gson().toJson(body))
        mViewModel.removeReview(body,isSHow = isSHow) {
            mViewModel.getRecentReview()
        }
    }
    private fun initData() {
        // Loading stays on until productReviewHotList delivers or a request fails.
        mBinding.setLoading(true)
        //获取最近的编辑历史
        mViewModel.getRecentReview()
        mViewModel.getProductReviewHot()
    }
    /**
     * 处理搜索结果的分页数据
     */
    private fun handleArticleData(pageResponse: ByLevelBean) {
        // A result that arrives after the box was cleared is not shown.
        if (mBinding.searchEt.text.isEmpty()) return
        // Page and total come from the response, so mPageNo follows the server's currentPage
        // rather than the local counter.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val items = pageResponse.list


        val adapter = mProductRightBottAdapter
        mBinding.contentSearchRc.visibility = View.VISIBLE

        // Page 1 replaces the list and shows the empty view when it has no items; later pages are
        // appended.
        if (mPageNo == 1) {
            // 第一页数据
            if (items.isEmpty()) {
                // 如果第一页没有数据，则设置空视图
                adapter.setEmptyView(adapter.recyclerView.getEmptyView())
            }
            adapter.setList(items)
        } else {
            // 后续页数据
            adapter.addData(items)
        }
        mCurrentCount = adapter.data.size
        val loadMoreModule = adapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true

        // Paging ends when a page has fewer than 10 items or the adapter holds the total. With a
        // total of 25 and pages of 10, page 3 adds 5 items and 5 < 10 ends it; with a total of 20,
        // page 2 ends it because 20 equals the total.
        if (items.size < 10||mCurrentCount == mTotalCount) {
            // 如果没有更多数据，调用loadMoreEnd方法
            loadMoreModule.loadMoreEnd()
        }else {
            // 如果还有更多数据，显示加载完成
            loadMoreModule.loadMoreComplete()

        }

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setLoading(false)
        // Only a failed load-more rolls the page back. For example, page 3 failing returns mPageNo
        // to 2, so the next load-more retries page 3.
        if (mProductRightBottAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mProductRightBottAdapter.loadMoreModule.loadMoreFail()
        }
    }
    companion object {
        /**
         * 启动
         * @param context
         */
        fun launch(context: Context) = context.startActivity(Intent(context, SearchProductAty::class.java))
    }
}
