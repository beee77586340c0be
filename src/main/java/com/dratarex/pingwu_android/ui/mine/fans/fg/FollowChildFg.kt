/*
 * Shows a paged list of followed users and lets each row be followed or unfollowed in place.
 * initView wires the adapter and asks FansModel for page 1; pages come back through the usrGzList
 * LiveData observed in createObserve and go to handlePageData, which replaces or appends rows and
 * sets the load-more state. mPageNo is shared by the load-more listener, handlePageData and
 * requestError: it is bumped before each next-page request, overwritten by the server's current
 * page, and stepped back when a next-page request fails.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FollowChildLayBinding
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.fans.FansModel
import com.dratarex.pingwu_android.util.DialogUtils

class FollowChildFg : BaseFragment<FansModel, FollowChildLayBinding>(R.layout.follow_child_lay) {

    /**
     * Page last requested or received; starts at 1 and is kept in step with the server's
     * currentPage in handlePageData.
     */
    private var mPageNo: Int = 1
    /**
     * Row count held by the adapter after the latest page, compared with mTotalCount to decide
     * whether more pages exist.
     */
    private var mCurrentCount: Int = 0
    private var mTotalCount: Int = 0

    /**
     * Built lazily on first use in initView; a row tap opens UserDetailsAty with that row's id and
     * permitDelete, and is ignored while isFastClick reports a repeat tap.
     */
    private val mFollowUseAdapter: FollowUseAdapter by lazy {
        FollowUseAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (!isFastClick()) {
                    UserDetailsAty.launch(context, getItem(position).id, getItem(position).permitDelete)

                }

            }
        }
    }

    /**
     * Only fires the request; the list arrives later through usrGzList.
     */
    private fun getFollow(page: Int = 1, name: String = "") {
        mViewModel.getFollow(page, name)
    }

    override fun initView() {
        mBinding.icon.loadGif( R.mipmap.empty_iv)
        // Set true before the first request and back to false once a page or an error arrives.
        mBinding.setVisible(true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Pre-increments mPageNo so the request asks for the next page; requestError undoes the
        // step if that request fails.
        mFollowUseAdapter.loadMoreModule.setOnLoadMoreListener {
            // 加载下一页
            getFollow(++mPageNo)
        }

        // Without this registration the child click listener below never fires for the tv_gzs
        // button.
        mFollowUseAdapter.addChildClickViewIds(R.id.tv_gzs)


        mFollowUseAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.tv_gzs){

                if (!isFastClick()){
                    // Values 4 and 2 first show the unfollow dialog, then call followMe with
                    // false; 1 and 3 call followMe with true at once; any other value does
                    // nothing. The callback writes the returned state into each entry whose id
                    // matches the tapped row and redraws the row at position.
                    when(mFollowUseAdapter.getItem(position).fans){
                        4->{
                            mFollowUseAdapter.getItem(position).name?.let { name ->
                                DialogUtils.unfollow(requireContext(), name) {

                                    mFollowUseAdapter.getItem(position).id?.let { id ->
                                        mViewModel.followMe(id,
                                            false,
                                            System.currentTimeMillis().toString()) { state ->
                                            mFollowUseAdapter.getItem(position)?.fans=state
                                            mFollowUseAdapter.data.forEach { bean ->
                                                if (bean.id==mFollowUseAdapter.getItem(position).id){
                                                    bean.fans=state
                                                }
                                            }

                                            mFollowUseAdapter.notifyItemChanged(position)
                                        }
                                    }
                                }
                            }

                        }

                        1,3->{
                            mFollowUseAdapter.getItem(position).id?.let { id ->
                                mViewModel.followMe(id,
                                    true,
                                    System.currentTimeMillis().toString()) { state ->
                                    mFollowUseAdapter.getItem(position)?.fans=state
                                    mFollowUseAdapter.data.forEach { bean ->
                                        if (bean.id==mFollowUseAdapter.getItem(position).id){
                                            bean.fans=state
                                        }
                                    }

                                    mFollowUseAdapter.notifyItemChanged(position)
                                }
                            }
                        }

                        2->{
                            mFollowUseAdapter.getItem(position).name?.let { name ->
                                DialogUtils.unfollow(requireContext(), name) {

                                    mFollowUseAdapter.getItem(position).id?.let { id ->
                                        mViewModel.followMe(id,
                                            false,
                                            System.currentTimeMillis().toString()) { state ->
                                            mFollowUseAdapter.getItem(position)?.fans=state
                                            mFollowUseAdapter.data.forEach { bean ->
                                                if (bean.id==mFollowUseAdapter.getItem(position).id){
                                                    bean.fans=state
                                                }
                                            }

                                            mFollowUseAdapter.notifyItemChanged(position)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }


            }
        }
        mBinding.recyclerView.adapter = mFollowUseAdapter
        getFollow(mPageNo)
    }

    private fun handlePageData(pageResponse: PageResponse<FansGzBean>) {
        mPageNo = pageResponse.currentPage
        val list = pageResponse.list
        mTotalCount = pageResponse.total
        // Page 1 replaces the whole list; later pages are appended.
        if (mPageNo == 1) {
            //手动控制缺省页
            if (list.isEmpty()) {
                mFollowUseAdapter.setEmptyView(mFollowUseAdapter.recyclerView.getEmptyView())
            }
            mFollowUseAdapter.setList(list)
        } else {
            mFollowUseAdapter.addData(list)
        }
        mCurrentCount = mFollowUseAdapter.data.size
        val loadMoreModule = mFollowUseAdapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // A short page or a full count ends paging. With 25 rows in all, pages 1 and 2 bring 10
        // each and complete normally, and page 3 brings 5, which is under 10, so paging ends; with
        // 20 in all, page 2 already makes the count 20 and ends it.
        if (list.size < 10 || mCurrentCount == mTotalCount) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }


    override fun createObserve() {
        super.createObserve()
        mViewModel.usrGzList.observe(this) { pageResponse ->
            mBinding.setVisible(false)
            handlePageData(pageResponse)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        // Only a failed next-page load rolls mPageNo back, for example 3 to 2, so the next
        // load-more asks for page 3 again.
        if (mFollowUseAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mFollowUseAdapter.loadMoreModule.loadMoreFail()
        }
    }


}
