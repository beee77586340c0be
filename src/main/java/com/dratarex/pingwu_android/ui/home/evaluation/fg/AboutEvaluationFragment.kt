/*
 * Shows a paged, pull-to-refresh list of evaluation posts for one product and score filter, with
 * autoplaying videos and like, follow and share actions on each row. A refresh or a load-more
 * sends mPageNo to the view model's fetchSquarePageList. The page LiveData then feeds handleData,
 * which replaces or appends rows and decides whether load-more may continue; requestError undoes
 * the page step when a load-more fails. Row actions need a login: while logged out, the first tap
 * shows a dialog that records a status flag, and later taps open the one-key login screen. The
 * companion holds static relays that hand a value to a callback, and the factory whose arguments
 * initView reads.
 */
package com.dratarex.pingwu_android.ui.home.evaluation.fg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.RoutedIntroObserver
import com.dratarex.pingwu_android.ui.home.evaluation.EvaluationAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.AutoPlayUtils
import com.dratarex.pingwu_android.util.DialogUtils

/**
 * Must be hosted in EvaluationAty, because the page observer and requestError cast the activity to
 * that type to close its loading dialog.
 */
class AboutEvaluationFragment : BaseFragment<AboutEvaluationFgViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    private val mAdapter: EvaluationFragmentAdapter by lazy { EvaluationFragmentAdapter() }
    /**
     * mTotalCount holds the server's total and mCurrentCount holds the adapter's row count;
     * handleData compares the two to decide whether more pages exist.
     */
    private var mTotalCount = 0
    private var mCurrentCount = 0
    /**
     * Reset to 1 on refresh, incremented before each load-more, overwritten with the server's
     * currentPage in handleData, and decremented again when a load-more fails.
     */
    private var mPageNo = 1

    /**
     * Passed as a string straight to fetchSquarePageList; initView replaces it with the "score"
     * argument, or keeps "true" when that argument is absent.
     */
    private var score = "true"
    private var productId = ""
    /**
     * Shared with both scroll listeners, which ask it for the first and last visible positions.
     */
    private val mLayoutManager = LinearLayoutManager(context)

    companion object {
        /** RoutedIntroObserver branch 24 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun deliverUserEvent(obj: Any?, function1: Function1<Any?, Unit>) {
            // Invokes the callback at once on the caller's thread, passing the value unchanged.
            function1.invoke(obj)
        }

        /** RoutedIntroObserver branch 23 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun deliverCollectEvent(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /** RoutedIntroObserver branch 22 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun deliverPageList(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /** RoutedIntroObserver branch 21 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun deliverShareEvent(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun onItemClick(fg: AboutEvaluationFragment, mAdapter: EvaluationFragmentAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Opens the details screen for the tapped row's id; a row with no id opens nothing.
            mAdapter.getItem(position)?.id?.let { EvaluationDetailsActivity.launch(mAdapter.context,it) }
        }

        // The "score" and "productId" keys written here must match the keys read in initView, or
        // the fragment falls back to "true" and "".
        fun newInstance(score: String, productId: String): AboutEvaluationFragment {
            val f = AboutEvaluationFragment()
            val b = Bundle()
            b.putString("score", score)
            b.putString("productId", productId)
            f.arguments = b
            return f
        }
    }


    /**
     * Trusts the server's currentPage rather than the local counter. Page 1 replaces every row,
     * and it shows the empty view when it comes back empty; any later page is appended.
     */
    private fun handleData(data: PageResponse<FindListBean>) {
        // Clears the visible flag that initView set while the loading gif played.
        mBinding.setVisible(false)
        mPageNo = data.currentPage
        val list = data.list
        mTotalCount = data.total
        val adapter = mAdapter
        if (mPageNo == 1) {
            if (list.isEmpty()) {
                adapter.setEmptyView(adapter.recyclerView.getEmptyView())
            }
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        mCurrentCount = adapter.data.size
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Loading continues only after a full page of at least 10 rows while fewer rows are
            // shown than the total. Example with a total of 25: page 2 brings the count to 20, so
            // loadMoreComplete runs; page 3 returns 5 rows, so loadMoreEnd runs. A full page whose
            // count equals the total also ends loading.
            if (list.size >= 10 && mCurrentCount != mTotalCount) {
                loadMoreComplete()
            } else {
                this.loadMoreEnd()
            }

        }
        // Re-enables the swipe gesture that loadMoreData switched off, so the next pull can
        // refresh.
        mBinding.swiperefreshlayout.apply {
            isEnabled = true
            isRefreshing = false
        }
    }

    /**
     * Disables pull-to-refresh while the next page loads, so a refresh cannot reset mPageNo in the
     * middle of a request. The page number is raised before the request, and requestError lowers
     * it again on failure.
     */
    private fun loadMoreData() {
        mBinding.swiperefreshlayout.isEnabled = false
        mPageNo++
        mViewModel.fetchSquarePageList(mPageNo,productId,score)
    }

    private fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load-more is switched off during a refresh, so reaching the list's end cannot request
        // page 2 while page 1 is still loading; handleData switches it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mPageNo = 1
        mViewModel.fetchSquarePageList(mPageNo,productId,score)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Bound to the view's lifecycle, so no updates arrive after the view is destroyed. A null
        // value only closes the activity's loading dialog and leaves the rows unchanged.
        mViewModel.pageListLiveData.observe(viewLifecycleOwner) {
            (requireActivity() as EvaluationAty).closeShowLoading()
            it?.let {
                handleData(it)
            }
        }
        // Observed with the fragment's own lifecycle; any share-article event reloads the list
        // from page 1.
        App.appViewModel.shareArticleEvent.observe(this) {
            onRefresh()
        }

        //收藏事件
        // An observer of its own for each page: an empty lambda would be one object for both tabs.
        App.appViewModel.collectEvent.observe(viewLifecycleOwner, RoutedIntroObserver(23) { event: Any? -> })

        // Ignores the user payload and redraws every row, so any user-dependent state in the rows
        // is rebound.
        App.appViewModel.userEvent.observe(this) { event: User? ->
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Reads the arguments here, before lazyLoadData triggers the first onRefresh that sends them
     * to the view model.
     */
    override fun initView() {
        mBinding.emptyImage.loadGif(R.raw.m_loading4)
        mBinding.setVisible(true)
        score = arguments?.getString("score")?:"true"
        productId = arguments?.getString("productId")?:""
        mBinding.recyclerView.apply {
            layoutManager = mLayoutManager
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {

                override fun onChildViewDetachedFromWindow(view: View) {
                    //滑出屏幕的判断
                    val jzvd = view.findViewById<Jzvd>(R.id.jz_video)
                    // Releases playback only when the detached row holds the URL of the current
                    // player and that player is not in fullscreen. A fullscreen video keeps
                    // playing after its row scrolls off.
                    if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            //不是横屏
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
                override fun onChildViewAttachedToWindow(view: View) {}
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Autoplay is picked only once scrolling has stopped, within the range of
                    // visible rows.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisibleItem: Int = mLayoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem: Int = mLayoutManager.findLastVisibleItemPosition()
                        AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.jz_video, firstVisibleItem, lastVisibleItem)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skips callbacks with no vertical movement and passes the visible range, with
                    // 0.2f, to AutoPlayUtils so it can release videos while the list moves.
                    if (dy != 0) {
                        val firstVisibleItem: Int = mLayoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem: Int = mLayoutManager.findLastVisibleItemPosition()
                        //对全部视频对象进行releaseVideo
                        AutoPlayUtils.onScrollReleaseAllVideos(
                            firstVisibleItem,
                            lastVisibleItem,
                            0.2f
                        )
                    }
                }
            })
            mAdapter.apply {
                loadMoreModule.apply {
                    setOnLoadMoreListener { loadMoreData() }
                }
                // Row taps go through EventDispatcher, created with this fragment, the adapter and
                // the code 4.
                setOnItemClickListener(EventDispatcher(this@AboutEvaluationFragment, mAdapter, 4))
                // Only views with these ids reach the child-click listener below; taps on any
                // other view in a row count as row taps.
                addChildClickViewIds(
                    R.id.clUser,
                    R.id.ivAvatar,
                    R.id.clLike,
                    R.id.ivAttention,
                    R.id.clShare
                )
                setOnItemChildClickListener { _, view, position ->
                    when(view.id){
                        R.id.clUser, R.id.ivAvatar -> {
                            // Opens the author's profile only when the row has a user id;
                            // permitDelete is force-unwrapped, so that user must also carry a
                            // non-null permitDelete.
                            mAdapter.getItem(position)?.user?.id?.let { UserDetailsAty.launch(requireContext(), it,mAdapter.getItem(position)?.user?.permitDelete!!) }
                        }

                        R.id.clLike ->{
                            // isFastClick drops rapid repeat taps, so a quick double tap cannot
                            // send two like requests.
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    // A row the user already likes sends type 1 to undo the like;
                                    // any other row sends type 0. The button stays disabled until
                                    // the success callback enables it again.
                                    if (getItem(position)?.userLike == true) {
                                        view.isEnabled = false
                                        getItem(position)?.id?.let { it1 ->
                                            mViewModel.likeOrUnLike(it1,getItem(position).groupKey!!, 1,System.currentTimeMillis().toString()){
                                                view.isEnabled = true
                                                // likeNum is kept as a string, so "5" becomes "4"
                                                // here.
                                                getItem(position).likeNum =  getItem(position).likeNum.toInt().minus(1).toString()
                                                getItem(position).userLike = false
                                                mAdapter.notifyItemChanged(position)
                                            }
                                        }
                                    } else {
                                        view.isEnabled = false
                                        mAdapter.getItem(position).id?.let { it1 ->
                                            mViewModel.likeOrUnLike(it1,mAdapter.getItem(position).groupKey!!, 0,System.currentTimeMillis().toString()){
                                                view.isEnabled = true
                                                // Mirror of the unlike branch: "5" becomes "6" and
                                                // the row is marked as liked.
                                                getItem(position).likeNum =  getItem(position).likeNum.toInt().plus(1).toString()
                                                getItem(position).userLike = true
                                                mAdapter.notifyItemChanged(position)
                                            }
                                        }
                                    }
                                } else if(!CommonMkv.status){
                                    // When logged out and the status flag is still false, the
                                    // dialog records the user's choice in that flag. Once the flag
                                    // is true, later taps go straight to the login screen.
                                    requireActivity().toTsDialog(
                                        okClick = { CommonMkv.saveStatus(true) },
                                        noClick = { CommonMkv.saveStatus(false) }
                                    )
                                }else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                        R.id.ivAttention ->{
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    // Applies the returned fans value to the tapped row and to
                                    // every other row by the same user id, then redraws the whole
                                    // list, because those rows can sit at any position.
                                    val action = { fans: Int ->
                                        mAdapter.getItem(position).user?.fans = fans
                                        val id = mAdapter.getItem(position).user?.id
                                        mAdapter.data.forEach { data ->
                                            if (data.user?.id == id) {
                                                data.user?.fans = fans
                                            }
                                        }
                                        mAdapter.notifyDataSetChanged()
                                    }
                                    // Codes 1 and 3 call followMe with true right away. Codes 2
                                    // and 4 first ask for confirmation by the user's name, then
                                    // call it with false. A null or any other value does nothing.
                                    when(mAdapter.getItem(position).user?.fans){
                                        1  ->{
                                            mAdapter.getItem(position).user?.id?.let { mViewModel.followMe(it,true,System.currentTimeMillis().toString()){
                                                action.invoke(it)
                                            } }
                                        }
                                        2  ->{
                                            mAdapter.getItem(position).user?.name?.let { name->
                                                DialogUtils.unfollow(requireContext(),name){
                                                    mAdapter.getItem(position).user?.id?.let { mViewModel.followMe(it,false,System.currentTimeMillis().toString()){ it->
                                                        action.invoke(it)
                                                    } }
                                                }
                                            }
                                        }
                                        3  ->{
                                            mAdapter.getItem(position).user?.id?.let { mViewModel.followMe(it,true,System.currentTimeMillis().toString()){
                                                action.invoke(it)
                                            } }
                                        }
                                        4  ->{
                                            mAdapter.getItem(position).user?.name?.let { name->
                                                DialogUtils.unfollow(requireContext(),name){
                                                    mAdapter.getItem(position).user?.id?.let { mViewModel.followMe(it,false,System.currentTimeMillis().toString()){ it->
                                                        action.invoke(it)
                                                    } }
                                                }
                                            }
                                        }
                                    }
                                }  else if(!CommonMkv.status){
                                    requireActivity().toTsDialog(
                                        okClick = { CommonMkv.saveStatus(true) },
                                        noClick = { CommonMkv.saveStatus(false) }
                                    )
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                        R.id.clShare ->{
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    getItem(position).id?.let {
                                        // Fetches the share module for the row; a null bean shows
                                        // no dialog. The dialog gets two callbacks, one that
                                        // deletes the post and one that saves its link.
                                        mViewModel.getShareModule(id = it,groupKey = getItem(position).groupKey) { bean:ShareModuleBean? ->
                                           bean?.let {
                                               requireActivity().shareModelDialog(
                                                   requireActivity(),
                                                   getItem(position).groupKey,
                                                   getItem(position).id,
                                                   it,
                                                   getItem(position),
                                                   { id, groupKey ->
                                                       requireContext().deleteDialog{
                                                           // The request body is a JSONObject used as a map,
                                                           // whose "behavior" entry is a list with one id and
                                                           // groupKey pair.
                                                           val requests = ArrayList<BehaviRemoveBean>()
                                                           requests.add(BehaviRemoveBean(id, groupKey))
                                                           val dataMap: MutableMap<String, Any> = JSONObject()
                                                           dataMap["behavior"] = requests
                                                           mViewModel.removePublish(dataMap){
                                                               // Removes the row at the position captured when
                                                               // Share was tapped, and only after the server
                                                               // confirms the removal.
                                                               mAdapter.data.removeAt(position)
                                                               mAdapter.notifyItemRemoved(position)
                                                           }
                                                       }
                                                   },
                                                   { id, groupKey ->
                                                       (requireActivity() as BaseActivity<*,*>).showLoading()
                                                       mViewModel.getShareLink(id, groupKey) { path->
                                                           (requireActivity() as BaseActivity<*,*>).hideLoading()
                                                           path?.let { it2 -> requireActivity().linkSave(it2, id, groupKey) }
                                                       }
                                                   }
                                               )
                                           }
                                        }
                                    }
                                } else if(!CommonMkv.status){
                                    requireActivity().toTsDialog(
                                        okClick = { CommonMkv.saveStatus(true) },
                                        noClick = { CommonMkv.saveStatus(false) }
                                    )
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is attached only after all its listeners are set.
            adapter = mAdapter
        }
        mBinding.swiperefreshlayout.apply {
            initColors()
            setOnRefreshListener { onRefresh() }
        }

    }

    /**
     * Nothing is fetched before the base class calls this; the first page then loads through the
     * same path as a manual refresh.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * Ends the refresh spinner and re-enables swiping after any failed request.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        mBinding.swiperefreshlayout.isRefreshing = false
        mBinding.swiperefreshlayout.isEnabled = true
        // Only a failed load-more rolls the page back. For example, if page 3 fails, mPageNo
        // returns to 2, so the retry through loadMoreData asks for page 3 again.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        (requireActivity() as EvaluationAty).closeShowLoading()
    }
}
