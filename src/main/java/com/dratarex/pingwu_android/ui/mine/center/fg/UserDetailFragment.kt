/*
 * Shows one category of a user's published items as a paged list, fetching pages through
 * MinePublishViewModel and rendering them with HistoryAdapter. initView reads the category label
 * from the arguments, shows a placeholder image and wires the scroll, decoration and click
 * handling. lazyLoadData starts onRefresh, and each page comes back through the observer set in
 * createObserve, where handleArticleData merges it into the adapter. Load-more increments mPageNo
 * before fetching, and requestError rolls it back when that request fails. Follow, like and delete
 * actions call the view model and then patch adapter rows in place rather than reloading, while
 * video auto-play and release run only for the "测评" category.
 */
package com.dratarex.pingwu_android.ui.mine.center.fg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.IncludeRecyclerviewBinding
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryAdapter
import com.dratarex.pingwu_android.ui.mine.publish.fragment.MinePublishViewModel
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.AutoPlayUtils
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.DialogUtils

/**
 * 个人中心 根据资讯分类加载不同的页面
 */
class UserDetailFragment : BaseFragment<MinePublishViewModel, IncludeRecyclerviewBinding>(R.layout.include_recyclerview) {

    companion object {
        /**
         * Routes a row tap by the row's groupKey: "1" opens ReviewChildDetailsActivity, "3" opens
         * ArticleDetailsActivity with the row's jumpUrl, "4" opens DynamicDetailsActivity, and "5"
         * opens ProductDetailsActivity with the nested product id. For "1", "3" and "4" nothing
         * opens when the row id is null, and any other groupKey is ignored.
         */
        @JvmStatic
        fun onItemClick(fg: UserDetailFragment, mAdapter: HistoryAdapter, adapter: BaseQuickAdapter<*, *>, view: View, u: Int): Unit = with(fg) { with(mAdapter) {
            // Inside the nested with blocks, the bare getItem calls resolve to the mAdapter
            // parameter and context resolves to the fragment. Only the when subject reads the
            // fragment's own adapter property.
            when (fg.mAdapter.getItem(u).groupKey) {
                "1" -> {
                    getItem(u).id?.let { ReviewChildDetailsActivity.launch(context, it) }
                }
                "3" -> {
                    getItem(u).id?.let {
                        ArticleDetailsActivity.launch(
                            context,
                            it,
                            getItem(u).jumpUrl
                        )
                    }
                }
                "4" -> {
                    getItem(u).id?.let {
                        DynamicDetailsActivity.launch(
                            context,
                            it
                        )
                    }
                }
                "5" -> {
                    ProductDetailsActivity.launch(context, getItem(u).product.id)
                }
            }
        } }

        private const val CATEGORY_ID = "categoryId"

        /**
         * The label stored here is read back by initView, by fetchArticlePageList and by the video
         * listeners. The default empty string matches none of the labels, so typeNum stays "" but
         * a request is still made, because getString returns "" rather than null.
         */
        fun newInstance(categoryId: String = "") = UserDetailFragment().apply {
            arguments = Bundle().apply {
                putString(CATEGORY_ID, categoryId)
            }
        }
    }

    /**
     * handleArticleData compares these two counts to decide whether load-more can continue.
     */
    private var mCurrentCount = 0 //当前条数
    private var mTotalCount = 0 //总数

    /**
     * Adapter position of the row whose draft editor was launched from retryWrite. The reislg
     * result callback removes the row at this position when the editor returns RESULT_OK.
     */
    private var updateArtiId = 0

    /**
     * 当前页码
     */
    private var mPageNo = 1

    /**
     * 加载更多List
     */
    private var mPageList: ArrayList<BehaviorBean> = ArrayList()

    /**
     * Lazy because it needs requireActivity cast to UserDetailsAty, so the first access must come
     * after the fragment is attached to that activity. The second adapter argument is 0 only when
     * a user is logged in and their id equals the page owner's userId; in every other case,
     * including logged out, it is 1.
     */
    val mAdapter: HistoryAdapter by lazy {
        val aty = requireActivity() as UserDetailsAty
        val userId = CommonMkv.getUser()?.id
        if (CommonMkv.isLogin) {
            if (userId == aty.userId) HistoryAdapter(
                ArrayList(),
                0
            )
            else HistoryAdapter(ArrayList(), 1)
        } else {
            HistoryAdapter(ArrayList(), 1)
        }
    }

    private val mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)


    /**
     * Maps the category label to typeNum and then requests one page. typeNum is kept as a field
     * because handleArticleData reads it later to assign item types. A label outside the five
     * listed leaves typeNum at its previous value, and null arguments mean no request is sent.
     */
    private fun fetchArticlePageList(
        pageNo: Int = 1,
        groupKey: String = "",
        type: String = "publish",
        userId: String = ""
    ) {
        arguments?.getString(CATEGORY_ID)?.let {
            when (it) {
                "全部" -> typeNum = ""
                "文章" -> typeNum = "3"
                "测评" -> typeNum = "2"
                "点评" -> typeNum = "1"
                "动态" -> typeNum = "4"
            }
            mViewModel.fetchPageList(pageNo, typeNum, type, userId)
        }
    }

    private var typeNum = ""
    override fun createObserve() {
        super.createObserve()
        // Each emission carries one page of results. Null emissions are skipped, so the
        // placeholder stays until a real page or requestError arrives.
        mViewModel.articlePageListLiveData.observe(this) { pageResponse ->
            pageResponse?.let {
                handleArticleData(pageResponse)
            }
        }
    }

    override fun initView() {

        arguments?.getString(CATEGORY_ID)?.let {
            when (it) {
                "全部" -> typeNum = ""
                "文章" -> typeNum = "3"
                "测评" -> typeNum = "2"
                "点评" -> typeNum = "1"
                "动态" -> typeNum = "4"
            }
        }
        // The placeholder GIF is shown and the list hidden until the first response or error;
        // handleArticleData and requestError both flip this.
        mBinding.imageView.visibility = View.VISIBLE
        mBinding.recyclerView.visibility = View.GONE

        mBinding.imageView.loadGif(R.drawable.pic_kong)

        mBinding.recyclerView.apply {
            layoutManager = mLayoutManager
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {

                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    // A video is released only when the detached row's player holds the URL of the
                    // currently playing Jzvd and that player is not fullscreen. This lets
                    // fullscreen playback survive its row scrolling off screen.
                    if (arguments?.getString(CATEGORY_ID) == "测评") {
                        val jzVideo = view.findViewById<Jzvd>(R.id.videoVideoPlayer)
                        jzVideo?.let {
                            if (Jzvd.CURRENT_JZVD != null && jzVideo.jzDataSource.containsTheUrl(
                                    Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                                )
                            ) {
                                val jzvd = Jzvd.CURRENT_JZVD
                                if (jzvd != null && jzvd.screen != Jzvd.SCREEN_FULLSCREEN) {
                                    Jzvd.releaseAllVideos()
                                }
                            }
                        }
                    }
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (arguments?.getString(CATEGORY_ID) == "测评") {
                        // Once scrolling settles, AutoPlayUtils is given the current first and
                        // last visible positions so it can start a video among those rows.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            AutoPlayUtils.onScrollPlayVideo(
                                recyclerView,
                                R.id.videoVideoPlayer,
                                mLayoutManager.findFirstVisibleItemPosition(),
                                mLayoutManager.findLastVisibleItemPosition()
                            )
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (arguments?.getString(CATEGORY_ID) == "测评") {
                        // Only vertical movement triggers the release check over the visible
                        // range, and a purely horizontal scroll does nothing.
                        if (dy != 0) {
                            AutoPlayUtils.onScrollReleaseAllVideos(
                                mLayoutManager.findFirstVisibleItemPosition(),
                                mLayoutManager.findLastVisibleItemPosition(), 0.2f
                            )
                        }
                    }
                }
            })


            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item, including the first, gets a 12dp top gap, converted to pixels by
                    // DensityUtil.
                    outRect.top = DensityUtil.dp2Px(12)
                }
            })


            mAdapter.apply {
                // Load-more requests go through loadMoreData, which pre-increments mPageNo.
                loadMoreModule.setOnLoadMoreListener { loadMoreData() }
                // Only views with these ids are delivered to the child-click listener below; taps
                // elsewhere in a row go to the item click listener.
                addChildClickViewIds(
                    R.id.iv_follow,
                    R.id.iv_share,
                    R.id.iv_like,
                    R.id.iv_head_portrait,
                    R.id.iv_nickname,
                    R.id.retryWrite
                )
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        // The avatar and the nickname both open the author's profile, passing the
                        // nested user's permitDelete along with the id.
                        R.id.iv_head_portrait, R.id.iv_nickname -> {
                            mAdapter.getItem(position).userId?.let {
                                UserDetailsAty.launch(
                                    requireContext(),
                                    it,
                                    mAdapter.getItem(position).user.permitDelete
                                )
                            }
                        }
                        R.id.iv_follow -> {
                            // fans values 1 and 3 follow immediately, and values 2 and 4 first
                            // show the unfollow confirmation before calling followMe with false.
                            // The value returned in the callback becomes the new fans value for
                            // every row by the same user, since one author can appear in many
                            // rows. That is why the whole list is refreshed and the host
                            // UserDetailsAty is synced afterwards.
                            if (!isFastClick()) {
                                //关注状态变化后同步列表中同一用户的条目
                                when (mAdapter.getItem(position).user?.fans) {
                                    1 -> {
                                        mAdapter.getItem(position).user?.id?.let { id ->
                                            mViewModel.followMe(id, true, System.currentTimeMillis().toString()) {
                                                // The tapped row is updated first, and the loop then
                                                // copies the same value to matching rows by
                                                // comparing against that row's user id.
                                                mAdapter.getItem(position).user?.fans = it
                                                mAdapter.data.forEach { bean ->
                                                    if (bean.user?.id == mAdapter.getItem(position).user?.id) {
                                                        bean.user?.fans = it
                                                    }
                                                }
                                                mAdapter.notifyDataSetChanged()
                                                val activity = requireActivity()
                                                if (activity is UserDetailsAty) {
                                                    mAdapter.getItem(position).user?.let { user ->
                                                        activity.syncFans(user.fans)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    2 -> {
                                        mAdapter.getItem(position).user?.name?.let { name ->
                                            DialogUtils.unfollow(requireContext(), name) {
                                                mAdapter.getItem(position).user?.id?.let { id ->
                                                    mViewModel.followMe(id, false, System.currentTimeMillis().toString()) {
                                                        mAdapter.getItem(position).user?.fans = it
                                                        mAdapter.data.forEach { bean ->
                                                            if (bean.user?.id == mAdapter.getItem(position).user?.id) {
                                                                bean.user?.fans = it
                                                            }
                                                        }
                                                        mAdapter.notifyDataSetChanged()
                                                        val activity = requireActivity()
                                                        if (activity is UserDetailsAty) {
                                                            mAdapter.getItem(position).user?.let { user ->
                                                                activity.syncFans(user.fans)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    3 -> {
                                        mAdapter.getItem(position).user?.id?.let { id ->
                                            mViewModel.followMe(id, true, System.currentTimeMillis().toString()) {
                                                mAdapter.getItem(position).user?.fans = it
                                                mAdapter.data.forEach { bean ->
                                                    if (bean.user?.id == mAdapter.getItem(position).user?.id) {
                                                        bean.user?.fans = it
                                                    }
                                                }
                                                mAdapter.notifyDataSetChanged()
                                                val activity = requireActivity()
                                                if (activity is UserDetailsAty) {
                                                    mAdapter.getItem(position).user?.let { user ->
                                                        activity.syncFans(user.fans)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    4 -> {
                                        mAdapter.getItem(position).user?.name?.let { name ->
                                            DialogUtils.unfollow(requireContext(), name) {
                                                mAdapter.getItem(position).user?.id?.let { id ->
                                                    mViewModel.followMe(id, false, System.currentTimeMillis().toString()) {
                                                        mAdapter.getItem(position).user?.fans = it
                                                        mAdapter.data.forEach { bean ->
                                                            if (bean.user?.id == mAdapter.getItem(position).user?.id) {
                                                                bean.user?.fans = it
                                                            }
                                                        }
                                                        mAdapter.notifyDataSetChanged()
                                                        val activity = requireActivity()
                                                        if (activity is UserDetailsAty) {
                                                            mAdapter.getItem(position).user?.let { user ->
                                                                activity.syncFans(user.fans)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Re-editing is offered only to logged-in users and only for groupKey "3"
                        // rows. The position is stored so the result callback can remove the row
                        // once editing succeeds.
                        R.id.retryWrite -> {
                            if (CommonMkv.isLogin) {
                                if (mAdapter.getItem(position).groupKey == "3") {
                                    updateArtiId = position
                                    reislg.launch(
                                        DraftPushArticleAty.newIntent(
                                            requireContext(),
                                            mAdapter.getItem(position).id,
                                            mAdapter.getItem(position).groupKey
                                        )
                                    )
                                }
                            } else if (!CommonMkv.getStatus()) {
                                // When not logged in and the saved status flag is false,
                                // toTsDialog lets the user set the flag to true or false. Once the
                                // flag is true, the tap goes to OneKeyLoginActivity instead.
                                requireActivity().toTsDialog(
                                    { CommonMkv.saveStatus(true) },
                                    { CommonMkv.saveStatus(false) }
                                )
                            } else {
                                OneKeyLoginActivity.launch(requireActivity())
                            }
                        }
                        R.id.iv_like -> {
                            // The tapped view is disabled while the request runs and re-enabled
                            // only in the success callback, so repeated taps cannot stack
                            // requests. A liked row sends action 1 and decrements the count; an
                            // unliked row sends action 0 and increments it.
                            if (!isFastClick()) {
                                if (mAdapter.getItem(position)?.userLike == true) {
                                    view.isEnabled = false
                                    mAdapter.getItem(position)?.id?.let { id ->
                                        mViewModel.likeOrUnLike(
                                            id,
                                            mAdapter.getItem(position).groupKey!!,
                                            1,
                                            System.currentTimeMillis().toString()
                                        ) {
                                            view.isEnabled = true
                                            // likeNum is kept as a string, so it is parsed,
                                            // adjusted and written back. For example, "12" becomes
                                            // "11" here. A null likeNum is left as is, but the
                                            // like flag still flips.
                                            val likeNum = mAdapter.getItem(position).likeNum?.toInt()
                                            if (likeNum != null) {
                                                mAdapter.getItem(position).likeNum = (likeNum - 1).toString()
                                            }
                                            mAdapter.getItem(position).userLike = false
                                            mAdapter.notifyItemChanged(position)
                                        }
                                    }
                                } else {
                                    view.isEnabled = false
                                    mAdapter.getItem(position).id?.let { id ->
                                        mViewModel.likeOrUnLike(
                                            id,
                                            mAdapter.getItem(position).groupKey!!,
                                            0,
                                            System.currentTimeMillis().toString()
                                        ) {
                                            view.isEnabled = true
                                            // Same string round trip as the unlike branch, so "12"
                                            // becomes "13".
                                            val likeNum = mAdapter.getItem(position).likeNum?.toInt()
                                            if (likeNum != null) {
                                                mAdapter.getItem(position).likeNum = (likeNum + 1).toString()
                                            }
                                            mAdapter.getItem(position).userLike = true
                                            mAdapter.notifyItemChanged(position)
                                        }
                                    }
                                }
                            }
                        }
                        // Sharing needs a logged-in user. The share dialog opens only when
                        // getShareModule returns a non-null bean, and the dialog gets two
                        // callbacks: one for delete and one for copying a link.
                        R.id.iv_share -> {
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin) {
                                    mAdapter.getItem(position).id?.let { id ->
                                        mViewModel.getShareModule(id, mAdapter.getItem(position).groupKey) { bean ->
                                            if (bean != null) {
                                                requireActivity().shareModelDialog(
                                                    requireActivity(),
                                                    mAdapter.getItem(position).groupKey,
                                                    mAdapter.getItem(position).id,
                                                    bean,
                                                    mAdapter.getItem(position),
                                                    { itemId, groupKey ->
                                                        requireContext().deleteDialog {
                                                            // The delete request body is a JSON object whose
                                                            // "behavior" key holds a single-item list with the
                                                            // item id and group key.
                                                            val list = ArrayList<BehaviRemoveBean>()
                                                            list.add(BehaviRemoveBean(itemId, groupKey))
                                                            val map = JSONObject()
                                                            map["behavior"] = list
                                                            mViewModel.removePublish(map) {
                                                                // The row is removed at the position captured when
                                                                // the share button was tapped, not looked up again
                                                                // by id.
                                                                mAdapter.data.removeAt(position)
                                                                mAdapter.notifyItemRemoved(position)
                                                            }
                                                        }
                                                    },
                                                    { itemId, groupKey ->
                                                        (requireActivity() as BaseActivity<*, *>).showLoading()
                                                        mViewModel.getShareLink(itemId, groupKey) { link ->
                                                            (requireActivity() as BaseActivity<*, *>).hideLoading()
                                                            requireActivity().linkSave(link, itemId, groupKey)
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                } else if (!CommonMkv.getStatus()) {
                                    requireActivity().toTsDialog(
                                        { CommonMkv.saveStatus(true) },
                                        { CommonMkv.saveStatus(false) }
                                    )
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                    }
                }
                // Row taps go through an EventDispatcher built from this fragment, this adapter
                // and 19.
                setOnItemClickListener(EventDispatcher(this@UserDetailFragment, this, 19))
                // The adapter is attached only after every listener is registered, so the first
                // bind already has child-click ids and load-more wired.
                mBinding.recyclerView.adapter = this
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires. Only RESULT_OK removes the edited
     * row; any other result leaves the list unchanged.
     */
    private val reislg = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            mAdapter.data.removeAt(updateArtiId)
            mAdapter.notifyItemRemoved(updateArtiId)
        }
    }


    private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
        // Any response hides the placeholder, even an empty one; in that case the adapter's empty
        // view is shown instead.
        mBinding.imageView.visibility = View.GONE
        mBinding.recyclerView.visibility = View.VISIBLE
        // mPageNo is only ever raised to the server's currentPage, never lowered, so the server
        // value cannot undo a local increment.
        if (mPageNo < pageResponse.currentPage) {
            mPageNo = pageResponse.currentPage
        }
        mTotalCount = pageResponse.total

        // mPageList holds just the latest page. Accumulation happens inside the adapter through
        // setList and addData.
        mPageList = pageResponse.list


        // itemType picks the row layout from the category. Category "1" gives 1 and "4" gives 4.
        // For "2", one cover image gives 2 and any other count gives 3. For "3", one cover image
        // gives 31, otherwise 3. Category "" keeps whatever itemType the server sent.
        mPageList.forEach {
            when (typeNum) {
                "1" -> it.itemType = 1
                "2" -> it.itemType = if (it.coverImage.size == 1) 2 else 3
                "3" -> it.itemType = if (it.coverImage.size == 1) 31 else 3
                "4" -> it.itemType = 4
            }
        }

        mAdapter.apply {
            // The first page replaces the adapter contents, so a refresh drops rows from earlier
            // pages. The empty view is set only when that first page is empty.
            if (mPageNo == 1) {
                if (mPageList.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())

                }
                setList(mPageList)
            } else {
                addData(mPageList)
            }
            // mCurrentCount is the total number of rows loaded so far, not the size of this page.
            mCurrentCount = this.data.size
            loadMoreModule.apply {
                isEnableLoadMore = true
                // Load-more continues only when this page held at least 10 rows and the loaded
                // count has not reached the total. For example, with a total of 25, pages of 10
                // give counts of 10 and 20 and continue, and the third page of 5 ends loading. A
                // full last page that makes the count equal the total also ends it.
                if (mPageList?.size!! >= 10 && mCurrentCount != mTotalCount) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
            }
        }
    }


    /**
     * 上拉加载更多
     */
    private fun loadMoreData() {
        // For the page owner's own profile the userId argument is left empty; for anyone else's
        // profile, or when logged out, the page owner's userId is sent.
        if (CommonMkv.isLogin) {
            if (CommonMkv.getUser()?.id == (requireActivity() as UserDetailsAty).userId) {
                fetchArticlePageList(++mPageNo)
            } else {
                fetchArticlePageList(++mPageNo, userId = (requireActivity() as UserDetailsAty).userId)
            }
        } else {
            fetchArticlePageList(++mPageNo, userId = (requireActivity() as UserDetailsAty).userId)
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Load-more is disabled while the first page is fetched, so a scroll cannot trigger page 2
        // mid-refresh. handleArticleData turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        if (CommonMkv.isLogin) {
            if (CommonMkv.getUser()?.id == (requireActivity() as UserDetailsAty).userId) {
                fetchArticlePageList()
            } else {
                fetchArticlePageList(userId = (requireActivity() as UserDetailsAty).userId)
            }
        } else {
            fetchArticlePageList(userId = (requireActivity() as UserDetailsAty).userId)
        }
    }

    /**
     * On failure the loading image is hidden and the list is shown as it is. A failed load-more
     * request rolls back the page number and marks the load-more module as failed.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        // isLoading separates a failed load-more from a failed refresh. Only load-more
        // pre-incremented mPageNo, so only that case decrements it.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }

        // The list is revealed even after a failed first load, so the placeholder does not stay up
        // indefinitely.
        mBinding.imageView.visibility = View.GONE
        mBinding.recyclerView.visibility = View.VISIBLE
    }
}
