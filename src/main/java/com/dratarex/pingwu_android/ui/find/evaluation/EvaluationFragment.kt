/*
 * Shows a paged, pull-to-refresh list of feed items whose rows can hold videos, with like, follow,
 * share and delete actions on each row. Every load goes through the view model's
 * fetchSquarePageList: lazyLoadData, onRefresh and flush ask for the first page, and loadMoreData
 * asks for the next one. Each result comes back through pageListLiveData to handleData, which
 * replaces or appends rows and sets the load-more state. requestError rolls that state back on
 * failure. mPageNo is shared by handleData, loadMoreData and requestError, and the skeleton built
 * in initView has to exist before the first result arrives, because the observer hides it.
 */
package com.dratarex.pingwu_android.ui.find.evaluation

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.fastjson.JSONObject
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.AutoPlayUtils
import com.dratarex.pingwu_android.util.DialogUtils

class EvaluationFragment : BaseFragment<EvaluationFragmentViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * LinearLayoutManager
     */
    private var mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)


    /**
     * 请求页码
     */
    private var mPageNo = 1

    /**
     * adapter
     */
    private val mAdapter: EvaluationFragmentAdapter by lazy { EvaluationFragmentAdapter() }

    /**
     * Number of rows held by the adapter after the last page was applied; handleData compares it
     * with mTotalCount to decide whether more pages remain.
     */
    private var mCurrentCount = 0
    /**
     * Total item count reported by the server in the latest page response.
     */
    private var mTotalCount = 0

    /**
     * Placeholder rows shown over the list from initView until a page result arrives; built once
     * per view in initView.
     */
    private lateinit var rmRecyclerViewSkeletonScreen: SkeletonScreen

    companion object {
        /**
         * Takes no arguments, so the fragment starts from page 1 with an empty adapter.
         */
        fun newInstance() = EvaluationFragment()
    }


    /**
     * Applies one page result. mPageNo is reset from the server's currentPage rather than trusted
     * locally, so a refresh brings it back to the first page and a later loadMoreData steps on
     * from there. Page 1 replaces the rows and any later page appends them. Load-more is then
     * re-enabled and marked either finished or ready for the next page.
     */
    private fun handleData(pageResponse: PageResponse<FindListBean>) {
        mPageNo = pageResponse.currentPage
        val list = pageResponse.list
        mTotalCount = pageResponse.total
        mAdapter.apply {
            if (mPageNo == 1) {
                if (list.isEmpty()) {
                    // The empty view is only set for an empty first page; an empty later page
                    // simply appends nothing.
                    setEmptyView(mAdapter.recyclerView.getEmptyView())
                }
                setList(list)
            } else addData(list)
            // Counted after setList or addData so it covers every loaded page, not just this one.
            mCurrentCount = data.size
            //设置是否启用加载更多
            loadMoreModule.isEnableLoadMore = true
            // Ends paging on a short page or once everything is loaded. Example: total 25 with
            // pages of 10 gives counts 10, then 20, each calling loadMoreComplete; page 3 brings 5
            // rows (5 < 10) and calls loadMoreEnd. With total 20, page 2 brings the count to 20 ==
            // 20, which ends paging without requesting an empty page 3.
            if (list.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
        // Undoes loadMoreData's disabling of pull-to-refresh and stops any refresh spinner,
        // whichever path started the request.
        mBinding.swiperefreshlayout.apply {
            isEnabled = true
            isRefreshing = false
        }
    }

    /**
     * Pull-to-refresh is turned off while a page loads so a refresh cannot run alongside it. The
     * page number is pre-incremented so the request asks for the next page; requestError steps it
     * back if the request fails.
     */
    private fun loadMoreData() {
        mBinding.swiperefreshlayout.isEnabled = false
        mViewModel.fetchSquarePageList(++mPageNo)
    }

    /**
     * Load-more is switched off so reaching the list end during a refresh cannot start a page
     * request at the same time; handleData or requestError switches it back on.
     */
    private fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        //禁用加载更多
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.fetchSquarePageList()
    }

    /**
     * The lint suppression covers the notifyDataSetChanged calls made from the click handlers in
     * initView.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Bound to the view lifecycle, so a recreated view gets one observer, not a pile of them.
        // The skeleton is hidden on every emission, including a null one, while only non-null
        // pages reach handleData.
        mViewModel.pageListLiveData.observe(viewLifecycleOwner) {
            rmRecyclerViewSkeletonScreen.hide()
            it?.apply {
                handleData(it)
            }
        }
        //分享事件的变化
        App.appViewModel.shareArticleEvent.observe(this) {
        }
        //收藏请求事件的变化
        App.appViewModel.collectEvent.observe(viewLifecycleOwner) {
        }
        //用户事件的变化
        App.appViewModel.userEvent.observe(this) {
        }
    }

    /**
     * Public entry point for reloading from outside: jumps to the top, shows the spinner and
     * requests the first page the same way onRefresh does, with load-more off until the result
     * arrives.
     */
    fun flush() {
        with(mBinding.swiperefreshlayout) {
            //设置颜色
            initColors()
            mBinding.recyclerView.scrollToPosition(0)
            isRefreshing = true
            //禁用加载更多
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.fetchSquarePageList()
        }

    }

    /**
     * Sets up the list, its video handling, the row click actions, pull-to-refresh and the
     * skeleton screen, in that order.
     */
    override fun initView() {
        mBinding.apply {
            recyclerView.apply {
                // A new manager for each new view, as the last one stays attached to the old list.
                mLayoutManager = LinearLayoutManager(context)
                layoutManager = mLayoutManager//设置视图管理器
                // With no item animator, rows redrawn by notifyItemChanged after a like are
                // swapped in place without the default change animation.
                itemAnimator = null
                addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{
                    override fun onChildViewAttachedToWindow(view: View) {
                    }

                    // A row leaving the screen stops playback only if the globally current player
                    // is showing one of this row's URLs. URLs are compared because row views are
                    // recycled, and a player that is in fullscreen is left running.
                    override fun onChildViewDetachedFromWindow(view: View) {
                        //视频播放控件
                        val jzVideo = view.findViewById<Jzvd>(R.id.jz_video)
                        jzVideo?.let {
                            Jzvd.CURRENT_JZVD?.let { current ->
                                val currentUrl = current.jzDataSource.currentUrl
                                // A current player without a URL counts as no match, so nothing is
                                // released.
                                val containsUrl = if (currentUrl != null) {
                                    jzVideo.jzDataSource.urlsMap.containsValue(currentUrl)
                                } else {
                                    false
                                }
                                if (containsUrl &&
                                    Jzvd.CURRENT_JZVD?.let { it.screen != Jzvd.SCREEN_FULLSCREEN } == true
                                ) {
                                    Jzvd.releaseAllVideos()
                                }
                            }
                        }
                    }

                })
                addOnScrollListener(object: RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Once scrolling settles, AutoPlayUtils receives the id of the video view
                        // and the first and last visible positions to decide what to play.
                        if(newState==RecyclerView.SCROLL_STATE_IDLE) //0 普通
                            AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.jz_video,mLayoutManager.findFirstVisibleItemPosition(),mLayoutManager.findLastVisibleItemPosition())
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only vertical movement triggers release; AutoPlayUtils receives the
                        // visible range and 0.2f.
                        if(dy!=0){//滚动时释放视频
                            AutoPlayUtils.onScrollReleaseAllVideos(mLayoutManager.findFirstVisibleItemPosition(),mLayoutManager.findLastVisibleItemPosition(),0.2f)
                        }
                    }
                })
                mAdapter.apply {
                    // Fired by the adapter when the list nears its end while load-more is enabled.
                    loadMoreModule.setOnLoadMoreListener {
                        loadMoreData()
                    }
                    // Only views listed here send their clicks to the child-click listener below.
                    addChildClickViewIds(
                        R.id.photo_is_author_from,
                        R.id.tv_read_all,
                        R.id.cl_interact,
                        R.id.iv_focus,
                        R.id.cl_share
                    )
                    setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            // Opens the author's detail page only when the row has a user with an
                            // id, passing the author's permitDelete flag along with the id.
                            R.id.photo_is_author_from, R.id.tv_read_all -> {
                                mAdapter.getItem(position).user?.id?.let {
                                    UserDetailsAty.launch(requireContext(),it,
                                        mAdapter.getItem(position).user!!.permitDelete)
                                }
                            }

                            R.id.cl_interact->{
                                // Repeated taps within isFastClick's window are ignored so one tap
                                // sends only one like request.
                                if (isFastClick()) {
                                    return@setOnItemChildClickListener
                                }
                                if(CommonMkv.isLogin){
                                    // A row already liked sends action 1 and the callback counts
                                    // down; otherwise action 0 is sent and the callback counts up.
                                    // Example: likeNum "12" becomes "11" after an unlike. The view
                                    // stays disabled until the callback runs. A null likeNum
                                    // leaves the count alone but still flips userLike.
                                    if (mAdapter.getItem(position)?.userLike == true){
                                        view.isEnabled = false
                                        mAdapter.getItem(position)?.id?.let {
                                            mViewModel.likeOrUnLike(it, mAdapter.getItem(position).groupKey!!,1, System.currentTimeMillis().toString()){
                                                view.isEnabled = true
                                                val currentIntNumber = mAdapter.getItem(position).likeNum?.toInt()
                                                currentIntNumber?.let {
                                                    mAdapter.getItem(position).likeNum = (currentIntNumber-1).toString()
                                                }
                                                mAdapter.getItem(position).userLike = false
                                                mAdapter.notifyItemChanged(position)
                                            }
                                        }
                                    }else{
                                        view.isEnabled = false
                                        mAdapter.getItem(position).id?.let {
                                            mViewModel.likeOrUnLike(it,mAdapter.getItem(position).groupKey!!,0, System.currentTimeMillis().toString()){
                                                view.isEnabled = true
                                                val currentIntNumber = mAdapter.getItem(position).likeNum?.toInt()
                                                currentIntNumber?.let {
                                                    mAdapter.getItem(position).likeNum = (currentIntNumber+1).toString()
                                                }
                                                mAdapter.getItem(position).userLike = true
                                                mAdapter.notifyItemChanged(position)
                                            }
                                        }
                                    }
                                }else {
                                    // Logged-out flow shared by like, follow and share. While
                                    // CommonMkv.status is false, a dialog records the user's
                                    // choice through saveStatus and the tap ends there; once
                                    // status is true, the tap opens one-key login instead.
                                    if (!CommonMkv.status) {
                                        requireActivity().toTsDialog(
                                            okClick = {
                                                CommonMkv.saveStatus(true)
                                            },
                                            noClick = {
                                                CommonMkv.saveStatus(false)
                                            },
                                        )
                                        return@setOnItemChildClickListener
                                    }
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }


                            R.id.iv_focus -> {
                                if (isFastClick()) {
                                    return@setOnItemChildClickListener
                                }
                                if(CommonMkv.isLogin){
                                    // Branches on the author's fans code. Codes 1 and 3 follow at
                                    // once, and codes 2 and 4 ask for confirmation in an unfollow
                                    // dialog before unfollowing. Any other value does nothing.
                                    when(mAdapter.getItem(position).user?.fans){
                                        1->{
                                            mAdapter.getItem(position).user?.id?.let {
                                                mViewModel.followMe(it, true, System.currentTimeMillis().toString()){fans->
                                                    mAdapter.getItem(position).user?.fans = fans
                                                    // The new fans value is copied to every row by the
                                                    // same author so all of that author's follow buttons
                                                    // agree. A full notifyDataSetChanged is used because
                                                    // several rows may change.
                                                    mAdapter.data.forEach {
                                                        if (it.user?.id == mAdapter.getItem(position).user?.id){
                                                            it.user?.fans = fans
                                                        }
                                                    }
                                                    mAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                        // The confirmation dialog needs the author's name, so
                                        // nothing happens when the name is null.
                                        2->{
                                            mAdapter.getItem(position).user?.name?.let {
                                                DialogUtils.unfollow(requireContext(), it) {
                                                    mAdapter.getItem(position).user?.id?.let {
                                                        mViewModel.followMe(it,false, System.currentTimeMillis().toString()){fans->
                                                            mAdapter.getItem(position).user?.fans = fans
                                                            mAdapter.data.forEach {
                                                                if (it.user?.id == mAdapter.getItem(position).user?.id){
                                                                    it.user?.fans = fans
                                                                }
                                                            }
                                                            mAdapter.notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Same follow path as code 1.
                                        3->{
                                            mAdapter.getItem(position).user?.id?.let {
                                                mViewModel.followMe(it, true, System.currentTimeMillis().toString()){fans->
                                                    mAdapter.getItem(position).user?.fans = fans
                                                    mAdapter.data.forEach {
                                                        if (it.user?.id == mAdapter.getItem(position).user?.id){
                                                            it.user?.fans = fans
                                                        }
                                                    }
                                                    mAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                        // Same confirm-then-unfollow path as code 2.
                                        4->{
                                            mAdapter.getItem(position).user?.name?.let {
                                                DialogUtils.unfollow(requireContext(), it) {
                                                    mAdapter.getItem(position).user?.id?.let {
                                                        mViewModel.followMe(it,false, System.currentTimeMillis().toString()){fans ->
                                                            mAdapter.getItem(position).user?.fans = fans
                                                            mAdapter.data.forEach {
                                                                if (it.user?.id == mAdapter.getItem(position).user?.id){
                                                                    it.user?.fans = fans
                                                                }
                                                            }
                                                            mAdapter.notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (!CommonMkv.status) {
                                        requireActivity().toTsDialog(
                                            okClick = {
                                                CommonMkv.saveStatus(true)
                                            },
                                            noClick = {
                                                CommonMkv.saveStatus(false)
                                            },
                                        )
                                        return@setOnItemChildClickListener
                                    }
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }

                            // Fetches the row's share data first; the share dialog opens only if
                            // that data is non-null. The dialog gets two callbacks: one deletes
                            // the post after confirmation, the other fetches and saves a share
                            // link.
                            R.id.cl_share -> {
                                if (isFastClick()) {
                                    return@setOnItemChildClickListener
                                }
                                if (CommonMkv.isLogin) {
                                    mAdapter.getItem(position).id?.let { it1 ->
                                        mViewModel.getShareModule(it1,mAdapter.getItem(position).groupKey){
                                            if(it!=null){
                                                requireActivity().shareModelDialog(
                                                    requireActivity(),
                                                    mAdapter.getItem(position).groupKey,
                                                    mAdapter.getItem(position).id,
                                                    it,
                                                    mAdapter.getItem(position), { id, groupKey ->
                                                        requireContext().deleteDialog {
                                                            // The remove request sends a list under the
                                                            // "behavior" key, here holding a single id and
                                                            // groupKey pair.
                                                            val behavList =
                                                                arrayListOf<BehaviRemoveBean>()
                                                            behavList.add(
                                                                BehaviRemoveBean(
                                                                    id,
                                                                    groupKey
                                                                )
                                                            )
                                                            val map = JSONObject()
                                                            map["behavior"] = behavList
                                                            mViewModel.removePublish(map) {
                                                                // 执行成功后回调
                                                                val index = mAdapter.data.indexOfFirst { item -> item.id == id && item.groupKey == groupKey }
                                                                if (index >= 0) {
                                                                    mAdapter.data.removeAt(index)
                                                                    mAdapter.notifyItemRemoved(index)
                                                                }
                                                            }
                                                        }
                                                    }, { id, groupKey ->
                                                        (requireActivity() as BaseActivity<*, *>).showLoading()
                                                        // The loading indicator shown just before this call
                                                        // stays up until the link callback runs, then
                                                        // linkSave stores the link with its id and groupKey.
                                                        mViewModel.getShareLink(id, groupKey) {
                                                            (requireActivity() as BaseActivity<*, *>).hideLoading()
                                                            requireActivity().linkSave(it,id,groupKey)
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    if (!CommonMkv.status) {
                                        requireActivity().toTsDialog(
                                            okClick = {
                                                CommonMkv.saveStatus(true)
                                            },
                                            noClick = {
                                                CommonMkv.saveStatus(false)
                                            },
                                        )
                                        return@setOnItemChildClickListener
                                    }
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                    }
                    // Attached after the listeners and click ids are set, so the first bound rows
                    // already respond.
                    mBinding.recyclerView.adapter = mAdapter
                }
            }
            //初始化刷新视图
            swiperefreshlayout.apply {
                //设置颜色
                initColors()
                //设置下拉刷新监听
                setOnRefreshListener {
                    // Pull-to-refresh and flush share the same first-page reload.
                    onRefresh()
                }
            }

            //骨架屏设置
            val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(recyclerView)
            //骨架屏 layout
            skeletonBuilder.load(R.layout.item_skeleton_screen)
            //骨架屏的数据 adapter
            skeletonBuilder.adapter(mAdapter)
            //闪光角度
            skeletonBuilder.angle(20)
            //闪光时长
            skeletonBuilder.duration(1000)
            //骨架条目数量
            skeletonBuilder.count(10)
            // Shimmer animation on the placeholder rows, at the angle and duration set above.
            skeletonBuilder.shimmer(true)
            //闪光效果
            skeletonBuilder.frozen(true)
            // Shown right away, so the placeholders cover the list until the first page or its
            // error arrives.
            rmRecyclerViewSkeletonScreen = skeletonBuilder.show()
        }
    }

    /**
     * The first page is requested here rather than in initView, when the base fragment decides to
     * load.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.fetchSquarePageList()
    }

    override fun onResume() {
        super.onResume()
        Log.e("1111111",AutoPlayUtils.positionInList.toString())
    }

    /**
     * On error the spinner is cleared and pull-to-refresh comes back. A failed page steps the page
     * number back and marks load-more failed; a failed refresh turns load-more back on.
     */
    override fun requestError(errMsg: String?) {
        // Both error paths restore the swipe layout, because loadMoreData disables it and
        // onRefresh leaves it spinning.
        super.requestError(errMsg)
        mBinding.swiperefreshlayout.apply {
            isRefreshing = false
            isEnabled = true
        }
        // isLoading tells a failed page apart from a failed refresh. Example: loadMoreData raised
        // mPageNo from 2 to 3 and page 3 failed, so it goes back to 2 and the retry asks for page
        // 3 again.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }
}
