/*
 * Shows a paged list of news rows filtered by a time value that the user picks from a popup. On
 * start the screen asks the view model for the available times. The timeList observer fills
 * listTiems, marks the first entry selected, shows it in tvTrendsTime and requests page 1 for it.
 * Each dataList result goes through handleData, which replaces the list on page 1 or appends on
 * later pages, then sets the load-more state from totalPage. mPageNo is shared by handleData,
 * loadMoreData and requestError: load-more advances it before the request, and a failed load-more
 * steps it back.
 */
package com.dratarex.pingwu_android.ui.home.diamond.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.NewsListLyBinding
import com.dratarex.pingwu_android.entity.home.brand.DyListBean
import com.dratarex.pingwu_android.entity.home.brand.DyZxunBean
import com.dratarex.pingwu_android.entity.home.brand.TrendsTimeBean
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.BrandTrendsAdapter
import com.dratarex.pingwu_android.widget.TimeCheckPop
import com.lxj.xpopup.interfaces.XPopupCallback

class NewsAty : BaseActivity<NewsViewModel, NewsListLyBinding>(R.layout.news_list_ly) {

    /**
     * Non-null only while a popup exists; its onDismiss callback sets this back to null, so the
     * toggle in initView treats null as closed.
     */
    private var mTimeCheckPop: TimeCheckPop? = null
    private var mCurrentCount = 0
    private var mTotalCount = 0
    private lateinit var mListHeader: View
    private val mBrandTrendsAdapter: BrandTrendsAdapter by lazy { BrandTrendsAdapter(arrayListOf()) }
    /**
     * The popup is built on this same list instance; it is rebuilt on every timeList emission,
     * with only the first entry marked selected.
     */
    var listTiems: ArrayList<TrendsTimeBean> = arrayListOf()

    /**
     * Starts at 1 and is overwritten by the server's currentPage on each result.
     */
    private var mPageNo = 1

    companion object {
        /** RoutedIntroObserver branch 19 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun dispatchToFunction(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, NewsAty::class.java))
        }
    }
    private fun handleData(data: DyListBean) {
        // The server value takes over the local counter, so a reply with currentPage 3 makes the
        // next load-more request page 4.
        mPageNo = data.currentPage.toInt()
        mTotalCount = data.total.toInt()
        // apply returns data.list itself, so every row of the received list is set to itemType 1
        // in place rather than in a copy.
        val newList = data.list.apply {
            forEach {
                it.itemType = 1
            }
        }
        mBrandTrendsAdapter.run {
            // Page 1 replaces the whole list; any later page is appended.
            if (this@NewsAty.mPageNo == 1) {
                val mNewList = arrayListOf<DyZxunBean>()
                // An empty first page shows the empty view and leaves the list empty; a non-empty
                // one gets the welcome row in front.
                if (newList.isEmpty() ) {
                    setEmptyView(recyclerView.getEmptyView())
                } else {
                    mListHeader.run {
                        findViewById<TextView>(R.id.time_trend).text =
                            mBinding.tvTrendsTime.text.toString()
                    }
                    // A built row carrying the fixed welcome text and the selected time, placed
                    // before the server rows.
                    val new = DyZxunBean(arrayListOf(), "欢迎来到乐选看新品", mBinding.tvTrendsTime.text.toString(), 0)
                    mNewList.add(new)
                }
                mNewList.addAll(newList)
                setList(mNewList)
            } else {
                addData(newList)
            }
            mCurrentCount = data.list.size
            loadMoreModule.isEnableLoadMore = true
            // The end footer shows once the current page equals totalPage: page 3 of 3 ends, page
            // 2 of 3 still allows another load.
            if (mPageNo == data.totalPage.toInt()) {
                Log.e("014512", ".........12121212121212121212121212121212121212")
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
        mBinding.swipeRefresh.isEnabled =false
        mBinding.swipeRefresh.isRefreshing = false

    }

    private fun getDyList(pageNo: Int, time:String,brandId :String){
        mViewModel.getDyzis(pageNo,time,brandId)
    }

    /**
     * Each call builds and shows a fresh popup. A pick writes the chosen time into tvTrendsTime
     * and restarts at page 1 with an empty brandId.
     */
    private fun initPop(){
        val mStartView = mBinding.tvTrendsTime
        showPartShadow(mStartView)
        mTimeCheckPop?.setOnCheckClickListener(object : TimeCheckPop.OnCheckClickListener{
            override fun onCheckData(postion: Int) {
               mBinding.tvTrendsTime.text = listTiems.get(postion).times
                getDyList(1,listTiems.get(postion).times,"")
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        // Times are requested only when a network is available; otherwise the error state shows,
        // and the retry listener repeats the same check.
        if (isNetworkAvailable(this)) {
            mViewModel.getYeas("")
        }else{
            mBinding.stateLayout.showError()
        }
        mBinding.stateLayout.setRetryListener {
            if (isNetworkAvailable(this)) {
                mViewModel.getYeas("")
            }else{
                mBinding.stateLayout.showError()
            }
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mListHeader = LayoutInflater.from(this).inflate(R.layout.header_view_trends, null, false).apply {
            findViewById<TextView>(R.id.mContent).text = "欢迎来到乐选看新品"
        }
        mBinding.swipeRefresh.isEnabled =false

        // The arrow is turned to 180 when opening and back to 0 when closing; a null popup always
        // counts as closed.
        mBinding.llTrendsTime.setOnClickListener {
            if(mTimeCheckPop!=null){
                if(mTimeCheckPop!!.isShow){
                    mBinding.ivArrow.rotation = 0.0f
                    mTimeCheckPop?.dismiss()
                }else{
                    mBinding.ivArrow.rotation = 180.0f
                    initPop()
                }
            }else{
                mBinding.ivArrow.rotation = 180.0f
                initPop()
            }

        }
        mBinding.recyclerView.run {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = manager
            mBrandTrendsAdapter.run {
                // Scrolling to the end of the list triggers loadMoreData.
                loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            }

            adapter = mBrandTrendsAdapter
        }

    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        mBinding.swipeRefresh.isEnabled = false
        // The page is advanced before the request, and requestError undoes this if that request
        // fails.
        getDyList(++mPageNo,mBinding.tvTrendsTime.text.toString(),"")
    }
    /**
     * The dismiss callback resets the arrow and clears mTimeCheckPop, so the next tap builds a new
     * popup.
     */
    private fun showPartShadow(view: View) {
        val popupInfo = PopupInfo().apply {
            f = view
            p = true
            o = false
            q = true
            r = 300
            a = true
            h = true
            i = object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {
                }

                override fun onDismiss(popupView: BasePopupView) {
                    mBinding.ivArrow.rotation = 0.0f
                    mTimeCheckPop = null
                }


            }
        }
        mTimeCheckPop = TimeCheckPop(this,listTiems).apply {
            this.popupInfo = popupInfo
        }
        mTimeCheckPop!!.show()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            timeList.observe(this@NewsAty,Observer{
                // An empty list shows the empty state. Otherwise the first time is selected and
                // its page 1 is requested at once.
                if(it.isEmpty()){
                    mBinding.stateLayout.showEmpty()
                }else{
                    mBinding.stateLayout.showContent()
                    mBinding.tvTrendsTime.text = it.get(0)
                    getDyList(1,it.get(0),"")
                    // The request above reads it[0] directly, so rebuilding listTiems afterwards
                    // does not change it. For times [A, B], A is marked selected and B is not.
                    listTiems.clear()
                    for((index,i) in it.withIndex()){
                        if(index==0){
                            listTiems.add(TrendsTimeBean(i,true))
                        }else{
                            listTiems.add(TrendsTimeBean(i))
                        }
                    }
                }
            })
            dataList.observe(this@NewsAty, Observer{
                // The loading view hides on every emission, including null; a null result skips
                // handleData.
                mBinding.loadingView.visibility =View.GONE
                if (it != null) {
                    handleData(it)
                }

            })
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // A failure on page 1 replaces the screen with the error state. On later pages the loaded
        // rows stay, a toast appears and load-more is marked failed so the same page can be retried.
        if (mPageNo == 1) {
            mBinding.stateLayout.showError()
        } else {
            // The page is stepped back only while a load-more is in flight. A failed request for
            // page 3 leaves mPageNo at 2, so the next load-more asks for page 3 again.
            if (mBrandTrendsAdapter.loadMoreModule.isLoading) {
                mPageNo--
                mBrandTrendsAdapter.loadMoreModule.loadMoreFail()
            }
            ToastUtil.showShort(this, msg!!)
        }
    }
}
