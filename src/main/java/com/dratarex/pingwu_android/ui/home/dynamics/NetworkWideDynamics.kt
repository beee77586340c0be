/*
 * Shows a product's network-wide dynamics feed, filtered by a time entry the user picks from a
 * popup. On start the activity asks the view model for the time list, and the first entry becomes
 * the label text and triggers a page-1 feed request. The feed observer then fills or extends the
 * adapter. Paging state lives here: load-more moves it forward and a failed load moves it back.
 * Picking another time in the popup restarts at page 1, and the label text is the filter every
 * later page request reads.
 */
package com.dratarex.pingwu_android.ui.home.dynamics

import app.listener.ClickDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlator.lib_base.ext.getEmptyView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.NetworkWideDycsBinding
import com.dratarex.pingwu_android.entity.home.brand.DyListBean
import com.dratarex.pingwu_android.entity.home.brand.DyZxunBean
import com.dratarex.pingwu_android.entity.home.brand.TrendsTimeBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.BrandTrendsAdapter
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.TrendsTimeAdapter
import com.dratarex.pingwu_android.widget.TimeCheckPop

import com.lxj.xpopup.interfaces.XPopupCallback

class NetworkWideDynamics : BaseActivity<NetworkWiDycsModle, NetworkWideDycsBinding>(R.layout.network_wide_dycs) {

    private var mTimeCheckPop: TimeCheckPop?=null
    private var recyclerHight =0
    private  var mTotalCount = 0
    private  var mCurrentCount = 0
    /**
     * Starts with an empty list, and its load-more module drives the paging requests.
     */
    private val mBrandTrendsAdapter: BrandTrendsAdapter by lazy { BrandTrendsAdapter(ArrayList()) }
    private  val mTrendsTimeAdapter : TrendsTimeAdapter by lazy { TrendsTimeAdapter()  }
    private lateinit var mListHeader: View
    /**
     * One-based page number, taken from the server's current page in handleData, raised by
     * loadMoreData and lowered after a failed load-more.
     */
    private var mPageNo= 1
    /**
     * Read from the launch extra in initView, which must run before any observer fires, since
     * every request passes it.
     */
    private  lateinit var productId :String
    /**
     * Entries for the time popup, rebuilt on each time-list emission with only index 0 flagged as
     * selected.
     */
    var listTiems=ArrayList<TrendsTimeBean>()

    override fun createObserve() {
        super.createObserve()
        mViewModel.timeList.observe(this, Observer {
            // The first time entry is the default filter; an empty list shows the empty view
            // instead.
            if (it.isEmpty()) {
                mBinding.setVisible(false)
                mBrandTrendsAdapter.setEmptyView(mBrandTrendsAdapter.recyclerView.getEmptyView())
                return@Observer
            }
            mBinding.infoText.text=it[0]
            getDyList(1,it[0],productId)
            mBinding.setVisible(false)
           // The first entry is flagged as selected to match the label set above; entries are
           // replaced on each emission.
           listTiems.clear()
           for ((index, item) in it.withIndex()) {
               if (index==0){
                   listTiems.add(TrendsTimeBean(item,true))
               }else{
                   listTiems.add(TrendsTimeBean(item))
               }
           }
        })
        mViewModel.dataList.observe(this, Observer {
            if (it!=null){
                handleData(it)
            }


        })

    }

    private fun getDyList(pageNo:Int,time:String, ydId:String) {
        mViewModel.getDyzis(pageNo, time, productId = ydId)
    }
    private fun getTime(ydId:String){
      mViewModel.getYeas(productId = ydId)
    }
    /**
     *  分页加载
     */
    private fun handleData(data: DyListBean) {
        // Server values overwrite the local page state, so the next load-more counts on from what
        // the server reports rather than from the local counter.
        mPageNo = data.currentPage.toInt()
        mTotalCount = data.total.toInt()
        val dataList= data.list
        for (item in dataList){
            // Every fetched item is tagged with item type 1 before it reaches the adapter.
            item.itemType=1
        }
        val adapter: BrandTrendsAdapter = mBrandTrendsAdapter
        // A first page replaces the whole list, for example after picking a new time, while later
        // pages are appended.
        if (mPageNo == 1) {
            val newData: MutableList<DyZxunBean> = ArrayList()
            if (dataList.isEmpty()){
                adapter.setEmptyView(adapter.recyclerView.getEmptyView())
            }else{
                mListHeader.findViewById<TextView>(R.id.yearTx).setText(mBinding.infoText.text.toString())
                // A non-empty first page gets a synthetic entry with the welcome text and the
                // current time label placed ahead of the fetched items.
                val mEntityc= DyZxunBean(ArrayList(),"欢迎来到评物看全网动态",mBinding.infoText.text.toString(),0)
                newData.add(mEntityc)
            }
            newData.addAll(dataList)
            adapter.setList(newData)
        } else {
            adapter.addData(dataList)
        }
        mCurrentCount = data.list.size

        val loadMoreModule = adapter.loadMoreModule
        loadMoreModule.setEnableLoadMore(true)
        // For example, a current page of 2 with a total page count of 2 ends load-more; with a
        // current page of 1, it only marks this load complete so scrolling can request page 2.
        if (mPageNo == data.totalPage.toInt()) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }
        // This runs after every page, including the first, so pull-to-refresh stays off once any
        // data has loaded.
        mBinding.refreshLayout.setEnabled(false) // 分页过程中禁止下拉刷新
        mBinding.refreshLayout.setRefreshing(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        mBinding.statusImage.loadGif(R.mipmap.shuakong)
        // Uses toString on the nullable extra, so productId is always assigned a string here.
        productId= intent.getStringExtra(PRODUCT_ID).toString()
        mListHeader = LayoutInflater.from(this).inflate(R.layout.headerview_trends, null, false)
        mListHeader.findViewById<TextView>(R.id.timeTx).setText("欢迎来到评物看全网动态")
        // The time-list observer clears this visible state whether the time list is empty or not.
        mBinding.setVisible(true)
        mBinding.titleLayout.setTitleText("全网动态")
        mBinding.infoText.setOnClickListener(ClickDispatcher(this, 20))

        mBinding.listView.let{
            val layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.layoutManager = layoutManager
           mBrandTrendsAdapter.run {
               // Scrolling to the end calls loadMoreData, which requests the next page.
               loadMoreModule.setOnLoadMoreListener { loadMoreData() }
               it.adapter = this
           }
        }
        getTime(productId)


    }
    private fun loadMoreData() {
        mBinding.refreshLayout.setEnabled(false)
        // The page is advanced before the request, and the label text shown to the user serves as
        // the time filter.
        mPageNo++
        getDyList(mPageNo,mBinding.infoText.text.toString(),productId)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more rolls the page back, so a retry asks for the same page again: if
        // page 3 fails, mPageNo returns to 2 and the next load-more requests 3.
        if (mBrandTrendsAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mBrandTrendsAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun showPartShadow(view: View) {
        // The popup is built on the first tap only, and later taps re-show the same instance.
        if (null == mTimeCheckPop) {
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
                        // 显示回调
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        // 隐藏回调
                    }
                }
            }
            mTimeCheckPop = TimeCheckPop(this,listTiems)
            mTimeCheckPop?.popupInfo = popupInfo
        }
        mTimeCheckPop?.show()

    }

    private fun initPop() {
        val state=mBinding.infoText
        showPartShadow(state)
        // Installed on every tap, and a selection updates the label before fetching.
        mTimeCheckPop?.setOnCheckClickListener(object :TimeCheckPop.OnCheckClickListener{
            override fun onCheckData(postion: Int) {
                mBinding.infoText.text=listTiems[postion].times
                // Requesting page 1 makes handleData replace the list instead of appending to it.
                getDyList(1,listTiems[postion].times,productId)
            }
        })

    }
    companion object {
        /** RoutedIntroObserver branch 20 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun invokeObserver3(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun onViewClick(aty: NetworkWideDynamics, view: View) {
            // View clicks from the label are routed here to open the time popup.
            aty.initPop()
        }

        private const val PRODUCT_ID = "product_id"

        /**
         * Stores the id under the same key that initView reads back.
         */
        fun launch(context: Context, any: String) {
            Intent(context, NetworkWideDynamics::class.java).run {
                putExtra(PRODUCT_ID,any)
                context.startActivity(this)
            }
        }
    }
}
