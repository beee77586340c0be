/*
 * Shows a brand's news feed for one time period chosen from a list of periods, paged with
 * load-more. The brand id comes from the host BrandInfoAty, and the time list is requested first.
 * When the timeTime list arrives, its first period is put in the label and page 1 of that period
 * is requested. Each feed page then goes through handleData, which fills or extends the adapter
 * and sets the load-more state. mPageNo is shared by loadMoreData, requestError and handleData,
 * and tapping the label opens a TimeCheckPop whose choice reloads page 1.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends

import app.listener.ClickDispatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.PrandTrendsFgBinding
import com.dratarex.pingwu_android.entity.home.brand.DyListBean
import com.dratarex.pingwu_android.entity.home.brand.DyZxunBean
import com.dratarex.pingwu_android.entity.home.brand.TrendsTimeBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty
import com.dratarex.pingwu_android.widget.TimeCheckPop
import com.lxj.xpopup.interfaces.XPopupCallback

class BrandTrendsFg : BaseFragment<BrandTrendsModle, PrandTrendsFgBinding>(R.layout.prand_trends_fg) {

    /**
     * Options shown in the time popup; the first one is flagged true. Each timeList emission
     * appends to this list, and nothing here clears it.
     */
    var listTiems: ArrayList<TrendsTimeBean> = arrayListOf()
    private lateinit var mListHeader: View
    private val mBrandTrendsAdapter by lazy { BrandTrendsAdapter(arrayListOf()) }
    private val mTrendsTimeAdapter by lazy { TrendsTimeAdapter() }
    /**
     * Stays null until the first popup is built; onViewClick reads isShow on it to decide between
     * dismissing and showing.
     */
    private var mTimeCheckPop: TimeCheckPop? = null

    /**
     * The host must be a BrandInfoAty, or this cast throws ClassCastException.
     */
    private fun getBrandId(): String {
        return (requireActivity() as BrandInfoAty).brandId
    }

    private fun getTime(brandId: String) {
        mViewModel.getYeas(brandId)
    }

    private fun getDyList(pageNo: Int, time: String, brandId: String) {
        mViewModel.getDyzis(pageNo, time, brandId)
    }

    /**
     * If a load-more request was pending, the page bump from loadMoreData is undone so the retry
     * asks for the same page, and the footer is marked as failed.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        if (mBrandTrendsAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mBrandTrendsAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initView() {
        mBinding.imageView.loadGif(R.mipmap.wait_loading)
        mBinding.setVisible(true)
        getTime(getBrandId())
        // The view is inflated without a parent; handleData only writes the selected period into
        // its tv_tag_text.
        mListHeader =
            LayoutInflater.from(requireContext()).inflate(R.layout.header_view_trends, null, false)
        mBinding.apply {
            this.setVisible(true)
            // Pull-to-refresh stays off; new rows arrive only through load-more or a new period.
            swipeRefresh.isEnabled = false
            this.textView.setOnClickListener(ClickDispatcher(this@BrandTrendsFg, 15))
            recyclerView.run {
                layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
                mBrandTrendsAdapter.run {
                    loadMoreModule.run {
                        setOnLoadMoreListener(::loadMoreData)
                    }
                    adapter = this
                }


            }
        }
    }
    private var recyclerHight = 0
    /**
     * A new popup is built on every call, anchored at v and reading the shared listTiems; both
     * callbacks are empty.
     */
    private fun showPartShadow(v: View) {
        // Popup options are set on the library's config object directly
        val popupInfo = PopupInfo().apply {
            f = v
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

                }
            }
        }
        mTimeCheckPop = TimeCheckPop(requireActivity(), listTiems).apply {
            this.popupInfo = popupInfo
        }
        mTimeCheckPop?.show()
    }


    /**
     * The page is bumped before the request, and handleData later overwrites it with the server's
     * currentPage. For example, with page 2 shown, scrolling requests page 3, using the label text
     * as the time.
     */
    private fun loadMoreData() {
        mBinding.swipeRefresh.isEnabled = false
        mPageNo++
        getDyList(mPageNo, mBinding.textView.text.toString(), getBrandId())
    }

    private var mCurrentCount: Int = 0
    private var mPageNo: Int = 1
    private var mTotalCount: Int = 0

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            timeList.observe(this@BrandTrendsFg) {
                // An empty list sends no feed request; the empty view is shown and the label is
                // hidden.
                if (it.isEmpty()) {
                    mBinding.setVisible(false)
                    mBrandTrendsAdapter.run {
                        this.removeAllHeaderView()
                        this.setEmptyView(recyclerView.getEmptyView())
                    }
                    mBinding.textView.visibility = View.GONE
                } else {
                    // The first period becomes the default, and the label text is the time used by
                    // later load-more calls.
                    mBinding.textView.text = it[0]
                    getDyList(1, it[0], getBrandId())
                    // For example, [a, b, c] becomes (a, true), (b), (c).
                    for (i in it.indices) {
                        if (i==0){
                            listTiems.add(
                                TrendsTimeBean(
                                    it[i],
                                    true
                                )
                            )
                        }else{
                            listTiems.add(
                                TrendsTimeBean(
                                    it[i]
                                )
                            )
                        }

                    }
                }
            }
            dataList.observe(this@BrandTrendsFg) {
                mBinding.setVisible(false)
                it?.let { it1 -> handleData(it1) }

            }
        }
    }

    private fun handleData(it: DyListBean) {

        // The page number is synced with what the server reports.
        mPageNo = it.currentPage.toInt()//当前页
        mTotalCount = it.total.toInt()// 总数
        val tem = it.list;// 当前页面的数据
        // Each server row is tagged itemType 1 before it reaches the adapter.
        for (i in tem) {
            i.itemType = 1
        }
        mBrandTrendsAdapter.apply {
            //第一次   先添加后看是否需要加载更多

            if (mPageNo == 1) {
                val list = arrayListOf<DyZxunBean>()

                if (tem.isNullOrEmpty()) setEmptyView(recyclerView.getEmptyView())
                else {
                    mListHeader.findViewById<TextView>(R.id.tv_tag_text)
                        .setText(mBinding.textView.text.toString())
                    list.add(
                        DyZxunBean(
                            ArrayList(),
                            "欢迎来到评物看品牌动态",
                            mBinding.textView.text.toString(),
                            0
                        )
                    )
                }
                list.addAll(tem)
                setList(list)

            } else {
                // Later pages are appended to the rows already shown.
                addData(tem)
            }
            mCurrentCount = mBrandTrendsAdapter.data.size
            Log.e("01201", "mCurrentCount:${mCurrentCount}=====$mTotalCount")
            //更新loadMore相关状态
            loadMoreModule.run {
                isEnableLoadMore = true
                // The end is reached when the current page equals totalPage; for example, 3 of 3
                // calls loadMoreEnd. Otherwise loadMoreComplete lets the next scroll call
                // loadMoreData.
                if (mPageNo == it.totalPage.toInt())
                    loadMoreEnd()
                else
                    loadMoreComplete()
            }
            mBinding.swipeRefresh.run {
                isEnabled = false
                isRefreshing = false
            }
        }
    }

    private fun initPop() {
        showPartShadow(mBinding.textView)
        // A pick writes the chosen period into the label and reloads page 1, so later load-more
        // requests use the new period.
        mTimeCheckPop?.setOnCheckClickListener(object : TimeCheckPop.OnCheckClickListener {
            override fun onCheckData(postion: Int) {
                mBinding.textView.setText(listTiems[postion].times)
                getDyList(1, listTiems[postion].times, getBrandId())
            }
        })
    }

    companion object {
        /** RoutedIntroObserver branch 7 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun invokeObserver(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * Toggles the period popup: it is dismissed if it is showing, otherwise a fresh one is
         * built and shown.
         */
        @JvmStatic
        fun onViewClick(fg: BrandTrendsFg, view: View): Unit = with(fg) {
                //日期选择
                if (mTimeCheckPop?.isShow == true)
                    mTimeCheckPop?.dismiss()
                else
                    initPop()
        }
    }
}
