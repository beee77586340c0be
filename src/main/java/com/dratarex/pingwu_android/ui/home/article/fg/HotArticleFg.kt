/*
 * Shows one product's articles as a paged list, and handles taps on each row: opening the article,
 * opening the author's page, liking, following and sharing. initView reads the type and product id
 * from the arguments, sets up the adapter and its click handlers, then asks the view model for
 * page 1. Results come back through hotArticleList, which createObserve watches and passes to
 * handleArticleData; that method either replaces the list or appends to it. The load-more listener
 * moves mPageNo forward, and requestError moves it back when a load fails. Instances must come
 * from newInstance so the arguments exist before initView reads them.
 */
package com.dratarex.pingwu_android.ui.home.article.fg

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.HotArtFgBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.home.article.HotArticleAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.DialogUtils

class HotArticleFg :
    BaseFragment<HotFgModle, HotArtFgBinding>(R.layout.hot_art_fg) {

    /**
     * Page number of the next or current request; handleArticleData overwrites it with the
     * server's currentPage, so later load-more steps count on from the page the server reports.
     */
    private var mPageNo = 1
    /**
     * Read from the arguments in initView; its value only chooses whether score is sent as "true"
     * or "false".
     */
    private lateinit var type: String
    private lateinit var productId: String
    /**
     * Total item count reported by the server; it is compared with mCurrentCount to decide when
     * paging ends.
     */
    private var mTotalCount = 0
    /**
     * Number of rows the adapter holds after the latest page has been added.
     */
    private var mCurrentCount = 0
    /**
     * Starts empty, and handleArticleData fills it; initView attaches it to the RecyclerView and
     * registers every click handler on it.
     */
    private var mHotArticlieAdapter = HotArticlieAdapter(arrayListOf())

    companion object {
        /** RoutedIntroObserver branch 2 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun dispatchObserved(obj: Any?, function1: Function1<Any?, Unit>) {
            // Calls the callback at once on the current thread and passes the value through
            // unchanged, null included.
            function1.invoke(obj)
        }

        private const val TYPES = "type"
        private const val PRODUCT_ID = "product_id"

        // Puts type and productId into the fragment's arguments under TYPES and PRODUCT_ID so that
        // initView can read them back after the fragment is created or recreated.
        fun newInstance(type: String, productId: String): HotArticleFg {
            val fragment = HotArticleFg()
            val args = Bundle()
            args.putString(TYPES, type)
            args.putString(PRODUCT_ID, productId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
     * destroyed rather than when the fragment itself is.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.hotArticleList.observe(viewLifecycleOwner) {
            // The loading state is cleared even when the response is null, and so is the host's
            // loading display, which the next step reaches by casting the host activity to
            // HotArticleAty; this fragment therefore only works inside that activity.
            mBinding.setVisible(false)
            (requireActivity() as HotArticleAty).closeShowLoading()
            if (it != null) {
                handleArticleData(it)
            }
        }

    }

    /**
     * Order matters here: the arguments have to be read before getHotArtData uses productId and
     * type, and the adapter has to be attached before the first page arrives.
     */
    override fun initView() {
        // The empty image is a GIF loaded through the loadGif extension; setVisible(true) marks
        // the loading state, which both createObserve and requestError clear again.
        mBinding.emptyImage.loadGif(R.drawable.empty_add)
        mBinding.setVisible(true)
        // If an argument is missing, Kotlin's nullable toString gives the text "null", so these
        // lateinit fields are always set and later reads never throw.
        type = arguments?.getString(TYPES).toString()
        productId = arguments?.getString(PRODUCT_ID).toString()
        mHotArticlieAdapter.animationEnable = false
        mBinding.run {
            // Pull-to-refresh is switched off here, and loadMoreData and handleArticleData switch
            // it off again, so paging forward is the only way to load more.
            swipeRefresh.isEnabled = false
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mHotArticlieAdapter.apply {
                    loadMoreModule.setOnLoadMoreListener {
                        loadMoreData()
                    }
                    // A tap on a row opens the article details, using the tapped item's id and
                    // jumpUrl.
                    setOnItemClickListener { adapter, view, position ->
                        ArticleDetailsActivity.launch(
                            context,
                            getItem(position).id,
                            getItem(position).jumpUrl
                        )
                    }
                    // Only views registered here reach the child-click listener below, so any new
                    // clickable view in a row has to be added to this list.
                    addChildClickViewIds(
                        R.id.tvMemberNickname,
                        R.id.ivHeadPortrait,
                        R.id.tvConcern,
                        R.id.ivSupport,
                        R.id.ivReview
                    )
                    // The share, like and follow branches each check isFastClick first, then the
                    // login state; a logged-out user goes to the same dialog-or-login flow in each
                    // branch.
                    setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            // The author's page opens only when the item has a user id;
                            // permitDelete is read from that same user.
                            R.id.ivHeadPortrait, R.id.tvMemberNickname -> {
                                //跳到用户主页
                                getItem(position).user?.id?.let { userId ->
                                    UserDetailsAty.launch(requireContext(), userId,getItem(position).user!!.permitDelete)
                                }
                            }

                            R.id.ivReview -> {
                                //分享
                                if (isFastClick()) return@setOnItemChildClickListener
                                // Only a logged-in user can share; the share data is fetched with
                                // the item's id and groupKey.
                                if (CommonMkv.isLogin()) {
                                    val id = getItem(position).id
                                    // When the callback's shareInfo is null, the code returns
                                    // without showing anything; otherwise shareModelDialog gets
                                    // the item and two callbacks, and only the second callback
                                    // does any work.
                                    mViewModel.getShareModule(id, getItem(position).groupKey) { shareInfo ->
                                        shareInfo ?: return@getShareModule
                                        requireActivity().shareModelDialog(
                                            requireActivity(),
                                            getItem(position).groupKey,
                                            getItem(position).id,
                                            shareInfo,
                                            getItem(position),
                                            { id, groupKey ->

                                            },
                                            { id, groupKey ->
                                                //获取并保存分享链接
                                                (requireActivity() as BaseActivity<*, *>).showLoading()
                                                // The loading display shown just above is hidden in
                                                // this callback, and then linkSave gets the returned
                                                // link together with the id and groupKey.
                                                mViewModel.getShareLink(id, groupKey) {
                                                    (requireActivity() as BaseActivity<*, *>).hideLoading()
                                                    requireActivity().linkSave(it, id, groupKey)
                                                }
                                            }
                                        )
                                    }
                                } else {
                                    // When logged out and CommonMkv.getStatus() is false,
                                    // toTsDialog is shown and its two callbacks save true or
                                    // false; once the status is true, the one-key login screen
                                    // opens.
                                    if (!CommonMkv.getStatus()) {
                                        requireActivity().toTsDialog({ CommonMkv.saveStatus(true) },
                                            { CommonMkv.saveStatus(false) })
                                    } else {
                                        OneKeyLoginActivity.launch(requireActivity())
                                    }
                                }
                            }

                            R.id.ivSupport -> {
                                // This handler toggles the like: if the item is already liked it
                                // sends 1 and lowers the count, and otherwise it sends 0 and
                                // raises it.
                                if (isFastClick()) return@setOnItemChildClickListener
                                if (CommonMkv.isLogin()) {
                                    // Already liked, so this sends 1 and then changes the row
                                    // locally, for example likeNum "12" becomes "11" and userLike
                                    // becomes false.
                                    if (getItem(position)?.userLike == true) {
                                        // The button stays disabled until the request's callback
                                        // runs, so a second like request cannot start while the
                                        // first one is still pending.
                                        view.isEnabled = false
                                        getItem(position)?.let { l ->
                                            l.id?.let { id ->
                                                mViewModel.likeOrUnLike(
                                                    id,
                                                    getItem(position).groupKey!!,
                                                    1,
                                                    System.currentTimeMillis().toString()
                                                ) {
                                                    view.isEnabled = true
                                                    getItem(position).likeNum?.toInt()?.let { it ->
                                                        getItem(position).likeNum = (it - 1).toString()
                                                    }
                                                    getItem(position).userLike = false
                                                    // Only this row is redrawn, because only this item's
                                                    // likeNum and userLike changed.
                                                    notifyItemChanged(position)
                                                }
                                            }
                                        }
                                    } else {
                                        // Not liked yet, so this sends 0; once the callback runs,
                                        // likeNum goes up by one, for example "12" becomes "13",
                                        // and userLike becomes true.
                                        view.isEnabled = false
                                        getItem(position).id?.let {
                                            mViewModel.likeOrUnLike(
                                                it,
                                                getItem(position).groupKey!!,
                                                0,
                                                System.currentTimeMillis().toString()
                                            ) {
                                                // The button is enabled again only inside the
                                                // callback, so it stays disabled until that callback
                                                // runs.
                                                view.isEnabled = true
                                                getItem(position).likeNum?.toInt()?.let { it1 ->
                                                    getItem(position).likeNum = (it1 + 1).toString()
                                                }
                                                getItem(position).userLike = true
                                                notifyItemChanged(position)
                                            }
                                        }
                                    }
                                } else {
                                    // Same logged-out flow as in the share branch: show the dialog
                                    // while the status is false, and open login once it is true.
                                    if (!CommonMkv.getStatus()) {
                                        requireActivity().toTsDialog({ CommonMkv.saveStatus(true) },
                                            { CommonMkv.saveStatus(false) })
                                    } else {
                                        OneKeyLoginActivity.launch(requireActivity())
                                    }
                                }

                            }

                            // The author's fans value decides the action: 1 and 3 send follow
                            // (true) right away, while 2 and 4 first show the unfollow
                            // confirmation and then send false; any other value does nothing.
                            R.id.tvConcern -> {
                                if (isFastClick()) return@setOnItemChildClickListener
                                if (CommonMkv.isLogin()) {
                                    when (getItem(position).user?.fans) {
                                        1 -> {
                                            getItem(position).user?.id?.let { id ->
                                                mViewModel.followMe(
                                                    id,
                                                    true,
                                                    System.currentTimeMillis()
                                                        .toString()
                                                ) {
                                                    // The returned fans value is written to every row by
                                                    // the same author, so one author's follow state
                                                    // stays the same across all of their articles.
                                                    getItem(position).user?.fans = it
                                                    data.forEach { two ->
                                                        if (two.user?.id == getItem(position).user?.id) {
                                                            two.user?.fans = it
                                                        }
                                                    }
                                                    // A full redraw is used because any number of rows
                                                    // by this author may have changed.
                                                    notifyDataSetChanged()
                                                }
                                            }
                                        }

                                        // The unfollow dialog is only shown when the user has a
                                        // name; the request is sent from the dialog's callback.
                                        2 -> {
                                            getItem(position).user?.name?.let { name ->
                                                DialogUtils.unfollow(
                                                    requireContext(),
                                                    name
                                                ) {
                                                    getItem(position).user?.id?.let { id ->
                                                        mViewModel.followMe(
                                                            id,
                                                            false,
                                                            System.currentTimeMillis().toString()
                                                        ) {
                                                            // After the unfollow, every row by this author gets
                                                            // the new fans value, as in the follow branch.
                                                            getItem(position).user?.fans = it
                                                            data.forEach { two ->
                                                                if (two.user?.id == getItem(
                                                                        position
                                                                    ).user?.id
                                                                ) {
                                                                    two.user?.fans = it
                                                                }
                                                            }
                                                            notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Handled the same way as fans value 1: follow at once and
                                        // then spread the result to all of this author's rows.
                                        3 -> {
                                            getItem(position).user?.id?.let { id ->
                                                mViewModel.followMe(
                                                    id,
                                                    true,
                                                    System.currentTimeMillis().toString()
                                                ) {
                                                    getItem(position).user?.fans = it
                                                    data.forEach { two ->
                                                        if (two.user?.id == getItem(position).user?.id) {
                                                            two.user?.fans = it
                                                        }
                                                    }
                                                    notifyDataSetChanged()
                                                }
                                            }
                                        }

                                        // Handled the same way as fans value 2: confirm with the
                                        // dialog first and then send the unfollow.
                                        4 -> {
                                            getItem(position).user?.name?.let { name ->
                                                DialogUtils.unfollow(
                                                    requireContext(),
                                                    name
                                                ) {
                                                    getItem(position).user?.id?.let { id ->
                                                        mViewModel.followMe(
                                                            id,
                                                            false,
                                                            System.currentTimeMillis()
                                                                .toString()
                                                        ) {
                                                            getItem(position).user?.fans = it
                                                            data.forEach { two ->
                                                                if (two.user?.id == getItem(
                                                                        position
                                                                    ).user?.id
                                                                ) {
                                                                    two.user?.fans = it
                                                                }
                                                            }
                                                            notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Logged-out follow taps use the same dialog-or-login flow as
                                    // sharing and liking.
                                    if (!CommonMkv.getStatus()) {
                                        requireActivity().toTsDialog({ CommonMkv.saveStatus(true) },
                                            { CommonMkv.saveStatus(false) })
                                    } else {
                                        OneKeyLoginActivity.launch(requireActivity())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When type equals "综合", score is sent as "true", and for any other value it is sent as
        // "false"; loadMoreData repeats the same choice.
        getHotArtData(mPageNo, productId, if (type == "综合") "true" else "false")
    }

    private fun getHotArtData(
        page: Int = 1,
        productId: String,
        score: String
    ) {
        // No value comes back from this call; the result arrives through hotArticleList, and a
        // failure arrives through requestError.
        mViewModel.getProductArticlePage(
            page,
            productId,
            score
        )
    }

    /**
     * Moves the page forward before the request; if that page then fails to load, requestError
     * moves it back.
     */
    private fun loadMoreData() {
        mBinding.swipeRefresh.isEnabled = false
        mPageNo += 1
        getHotArtData(
            page = mPageNo,
            productId = productId,
            score = if (type == "综合") "true" else "false"
        )
    }

    /**
     * 处理文章列表 pageNo=1，刷新=加载第一页
     */
    private fun handleArticleData(it: PageResponse<FindListBean>) {
        // The page number is taken from the server, so the check below for page 1 (replace the
        // list) or a later page (append to it) follows the server's answer.
        mPageNo = it.currentPage
        mTotalCount = it.total
        // A row uses layout 1 when the item has exactly one cover image, and layout 0 when it has
        // none or more than one.
        for ((index, b) in it.list.withIndex()) {
            if (b.coverImage.size == 1) {
                b.itemType = 1
            } else {
                b.itemType = 0
            }
        }
        mHotArticlieAdapter.run {
            if (mPageNo == 1) {
                // The empty view is set only when the first page comes back with no items.
                if (it.list.isEmpty()) mHotArticlieAdapter.setEmptyView(recyclerView.getEmptyView())
                setList(it.list)
            } else {
                addData(it.list)
            }
        }
        // The count is taken after setList or addData, so it covers every page loaded so far.
        mCurrentCount = mHotArticlieAdapter.data.size
        // Load-more is switched on again with every response, since initView does not switch it
        // on.
        mHotArticlieAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Paging ends when a page brings fewer than 10 items or when every item has been
            // loaded. For example, with total 25 and pages of 10, page 3 brings 5 items, so
            // loadMoreEnd is called.
            if (it.list.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreEnd(false)
            } else {
                loadMoreComplete()
            }
        }
        // The swipe spinner is stopped after every response, whether it was for page 1 or a later
        // page.
        mBinding.swipeRefresh.isEnabled = false
        mBinding.swipeRefresh.isRefreshing = false
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Clears the same loading state as a successful response, so the loading display never
        // stays up after a failed request.
        mBinding.setVisible(false)
        (requireActivity() as HotArticleAty).closeShowLoading()
        // A failed load-more steps the page back and lets the user retry it.
        if (mHotArticlieAdapter.loadMoreModule.isLoading) {
            // The guard keeps mPageNo from going below 1.
            if (mPageNo > 1) mPageNo -= 1
            // Shows the failed state so that the user can tap to retry, and the retry calls
            // loadMoreData for the same page again.
            mHotArticlieAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
