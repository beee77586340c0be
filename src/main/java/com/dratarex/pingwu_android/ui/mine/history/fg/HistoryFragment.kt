/*
 * Shows one category of the user's behavior records as a paged list. The list is the browsing
 * history when types is 0 and published content otherwise. HistoryModel fetches each page, and its
 * LiveData passes the result to handleArticleData, which sets item view types and either replaces
 * or extends the adapter's list. Swipe-to-refresh and load-more share mPageNo, and each turns the
 * other off while it runs. initView must run before any data arrives, because it reads types, sets
 * typeNum and builds the lateinit sticky decoration. A check mode, driven by HistoryAty through
 * checkAll, showIsCheck and removeDateFlush, supports removing several records at once, and every
 * selection change is reported back to HistoryAty.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.garlator.lib_base.utils.ScreenUtil
import com.gavin.com.library.StickyDecoration
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.HistorySwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.EditDialog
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
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty
import com.dratarex.pingwu_android.ui.mine.history.HistoryModel
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.AutoPlayUtils
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.DialogUtils

/**
 * The generic arguments tie every request to HistoryModel and inflate the swipe-refresh plus
 * recycler binding from the given layout.
 */
class HistoryFragment :
    BaseFragment<HistoryModel, HistorySwiperefreshRecyclerviewBinding>(R.layout.history_swiperefresh_recyclerview) {
    companion object {
        private val CATEGORY_ID = "categoryId"
        private val TYPES = "types"
        /**
         * categoryId is a display label that initView maps to typeNum, for example "文章" becomes
         * "3". types chooses history (0) or publish (any other value) and also decides the
         * adapter's constructor arguments.
         */
        fun newInstance(categoryId: String = "", types: Int) = HistoryFragment().apply {
            arguments = Bundle().apply {
                putString(CATEGORY_ID, categoryId)
                putInt(TYPES, types)
            }
        }
    }
    /**
     * Assigned only in initView. handleArticleData removes and re-adds it, so a page result that
     * arrived before initView would throw on this lateinit property.
     */
    lateinit var builder: StickyDecoration
    private var mCurrentCount = 0
    private var mTotalCount = 0

    /**
     * Read from the arguments in initView before mAdapter is first touched. It drives the request
     * type, the adapter arguments and the choice between sticky headers and plain spacing.
     */
    private var types = 0
    /**
     * The page that was requested last. loadMoreData increments it before the request, onRefresh
     * resets it to 1, requestError decrements it after a failed load-more, and each response
     * overwrites it with the server's currentPage.
     */
    private var mPageNo = 1

    /**
     * Holds only the most recent page from the server. The adapter's data holds the full list
     * built up across pages.
     */
    private var mPageList: MutableList<BehaviorBean> = arrayListOf()
    /**
     * Lazy, so it is built on first access in initView, after types has been read. With types 1
     * the adapter gets 0 and true; with any other value it gets 1 and false.
     */
    val mAdapter: HistoryAdapter by lazy {
        HistoryAdapter(arrayListOf(), if (types == 1) 0 else 1, types == 1)
    }

    /**
     * Remembers whether the host's controls should be visible. onResume applies it again so
     * HistoryAty matches this fragment whenever it comes back to the front.
     */
    var isShows = true
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts. The editor launched through it reloads from page 1 only when it returns
     * RESULT_OK.
     */
    private val registerForAtyResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }

    /**
     * The category filter comes from the typeNum field, not from a parameter. The request type is
     * "history" when types is 0 and "publish" otherwise.
     */
    private fun fetchArticlePageList(
        pageNo: Int = 1,
        groupKey: String = "",
        type: String = if (types == 0) "history" else "publish",
        userId: String = ""
    ) {
        mViewModel.fetchPageList(pageNo,typeNum,type,userId)
    }
    /**
     * Filter code sent with every page request. It stays "" (all categories) when the label
     * matches none of the cases in initView.
     */
    private var typeNum = ""

    /**
     * Handles a page result that came through the LiveData observer. It records paging state,
     * gives each item a view type, fills the adapter, then updates load-more and swipe state.
     */
    private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        mPageList = pageResponse.list
        pageResponse.list.forEachIndexed { index, item ->
            when (item.groupKey) {
                "1" -> {
                    // Each groupKey maps to a view type. groupKey "2" gives 2 with one cover image
                    // and 3 with several. groupKey "3" gives 31 with one cover and 3 otherwise.
                    // Any other groupKey leaves itemType as the bean already had it.
                    item.itemType = 1
                }

                "2" -> {
                    // 不同位置的标签单个的带一个图片大的 多个的带多图的
                    item.itemType = if (item.coverImage.size == 1) 2 else 3
                }

                "3" -> {
                    item.itemType = if (item.coverImage.size == 1) 31 else 3
                }

                "4" -> {
                    item.itemType = 4
                }

                "5" -> {
                    item.itemType = 5
                }
            }
        }
        val adapter = mAdapter
        // A first page, whether from a refresh or the first load, replaces the list. Later pages
        // are appended.
        if (mPageNo == 1) {
            val hiAty = requireActivity() as HistoryAty
            // An empty first page hides the host's controls, shows the empty view and drops the
            // sticky decoration, so no group header is drawn above the empty state.
            if (mPageList.isEmpty()) {
                isShows = false
                hiAty.hindOrShow(false)
                adapter.setEmptyView(adapter.recyclerView.getEmptyView())
                mBinding.recyclerView.removeItemDecoration(builder)
            } else {
                isShows = true
                hiAty.hindOrShow(true)
                if (types == 0) {
                    // RecyclerView accepts the same decoration more than once, and initView has
                    // already added it for types 0. Removing it first keeps exactly one copy
                    // across repeated refreshes.
                    mBinding.recyclerView.removeItemDecoration(builder)
                    mBinding.recyclerView.addItemDecoration(builder)
                }
            }
            adapter.setList(mPageList)
        } else {
            adapter.addData(mPageList)
        }
        val loadMoreModule = adapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // When this page is the last one, for example currentPage 3 of totalPage 3, load-more
        // shows its end state. Otherwise it stays ready for the next page.
        if (mPageNo == pageResponse.totalPage){
            loadMoreModule.loadMoreEnd()
        }else{
            loadMoreModule.loadMoreComplete()
        }
        // Turns swipe-to-refresh back on after loadMoreData turned it off, and stops the refresh
        // spinner that onRefresh started.
        mBinding.swipeRefresh.isEnabled = true
        mBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Swipe is turned off so a refresh cannot run alongside load-more. The pre-increment asks for
     * the next page, so page 1 becomes a request for 2.
     */
    private fun loadMoreData() {
        mBinding.swipeRefresh.isEnabled = false
        fetchArticlePageList(++mPageNo)
    }

    override fun createObserve() {
        super.createObserve()
        // Tied to the fragment's lifecycle. Each emission first clears the visible flag that
        // initView set on the binding. A null result is ignored, so paging state is left
        // unchanged.
        mViewModel.articlePageListLiveData.observe(this) {
            mBinding.setVisible(false)
            if (it != null) {
                handleArticleData(it)
            }
        }
    }
    /**
     * Marks every loaded item with the same flag and redraws each row. The host's selected count
     * is not refreshed here; showCheckNum does that.
     */
    fun checkAll(isCheck: Boolean){
        mAdapter.data.forEachIndexed{ position, behaviorBean ->
            behaviorBean.isChecked = isCheck
            mAdapter.notifyItemChanged(position)
        }
    }

    @RequiresApi(33)
    override fun initView() {
        mBinding.emptyImage.loadGif(R.mipmap.empty)
        mBinding.setVisible(true)
        // Turns the category label into the request's filter code. "全部" gives "", "文章" 3, "动态" 4,
        // "点评" 1, "测评" 2 and "产品" 5.
        val categoryId = arguments?.getString(CATEGORY_ID)
        categoryId?.let {
            when(it){
                "全部" -> {
                    typeNum = ""
                }
                "文章" -> {
                    typeNum = "3"
                }
                "动态" -> {
                    typeNum = "4"
                }
                "点评" -> {
                    typeNum = "1"
                }
                "测评" -> {
                    typeNum = "2"
                }
                "产品" -> {
                    typeNum = "5"
                }
            }
        }
        // newInstance always sets the arguments. Without them the !! throws, while a missing key
        // alone falls back to 0.
        types = arguments?.getInt(TYPES, 0)!!
        // Group headers show each record's history time
        builder = StickyDecoration.Builder.init { position ->
            if (mAdapter.data.size > position && position > -1) mAdapter.data[position].historyTime else null
        }
            .setGroupBackground(ContextCompat.getColor(requireActivity(), R.color.color_FAFAFA))
            .setGroupHeight(DensityUtil.dp2Px(36))
            .setDivideColor(ContextCompat.getColor(requireActivity(), R.color.color_FAFAFA))
            .setDivideHeight(DensityUtil.dp2Px(if (typeNum == "5") 8 else 12))
            .setGroupTextColor(ContextCompat.getColor(requireActivity(), R.color.color_99))
            .setGroupTextSize(ScreenUtil.sp2px(requireContext(), 14f))
            .setTextSideMargin(DensityUtil.dp2Px(if (typeNum == "5") 0 else 16))
            .build()
        mBinding.apply {
            recyclerView.apply {
                // Products (typeNum "5") use a two-column vertical grid, and every other category
                // uses a linear list. Both managers are created, because the scroll listener below
                // always queries the linear one.
                val manager = GridLayoutManager(requireContext(), 2,RecyclerView.VERTICAL, false)
                val mLayoutManager = LinearLayoutManager(context)
                layoutManager = if (typeNum == "5") manager else mLayoutManager
                if (typeNum == "5") {
                    // Gives the grid manager to the sticky decoration so group headers fit the
                    // two-column layout. The side padding lines the grid up with the narrower
                    // product margins set on the builder.
                    builder.resetSpan(recyclerView, manager)
                    setPadding(DensityUtil.dp2Px(13), 0, DensityUtil.dp2Px(13), 0)
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Video auto-play runs only for "测评" and "全部". Those categories never have
                        // typeNum "5", so the linear manager queried here is the one actually
                        // installed.
                        if (arguments?.getString(CATEGORY_ID) == "测评" || arguments?.getString(CATEGORY_ID) == "全部"){
                            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                                //滑动停止时调用 可以判断children的位置
                                AutoPlayUtils.onScrollPlayVideo(recyclerView,R.id.ivVideoView,mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                            }
                        }
                    }

                    // Any vertical movement passes the visible range and a 0.2 threshold to
                    // AutoPlayUtils, which handles releasing players as the user scrolls.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (arguments?.getString(CATEGORY_ID) == "测评" || arguments?.getString(CATEGORY_ID) == "全部") {
                            if (dy != 0) {
                                AutoPlayUtils.onScrollReleaseAllVideos(
                                    mLayoutManager.findFirstVisibleItemPosition(),
                                    mLayoutManager.findLastVisibleItemPosition(),
                                    0.2f
                                )
                            }
                        }
                    }
                })
                // History mode (types 0) gets the sticky date headers. Published mode gets a plain
                // 12dp gap above every item instead.
                addItemDecoration(if(types == 0) builder else object : RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.top = DensityUtil.dp2Px(12)
                    }
                })
                // With no item animator, the frequent notifyItemChanged calls for checks and likes
                // redraw in place without change animations.
                itemAnimator = null
                val hiAty = requireActivity() as HistoryAty
                // "" (all) turns on the tag display. "3" (articles) turns it on with the second
                // flag false. Other categories keep the adapter's default.
                if (typeNum == ""){
                    mAdapter.setShowTag(true)
                } else if (typeNum == "3"){
                    mAdapter.setShowTag(true,false)
                }
                mAdapter.apply {
                    loadMoreModule.setOnLoadMoreListener { loadMoreData() }
                    // Only these view ids send clicks to the child listener below.
                    addChildClickViewIds(R.id.tv_activity_stype_new,R.id.tv_child_cancel,R.id.checkBox,R.id.tvAgree,R.id.ivUserAvaster,R.id.tvTag,R.id.rl_plate)
                    setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            // Opens the author's profile only for non-anonymous records (anonymous
                            // == 0).
                            R.id.ivUserAvaster, R.id.tvAgree -> {
                                if (mAdapter.getItem(position).anonymous == 0) {
                                    val userId = mAdapter.getItem(position).userId
                                    UserDetailsAty.launch(requireContext(), userId, mAdapter.getItem(position).user.permitDelete)
                                }
                            }

                            // Updates the icon directly, so no row is redrawn, then reports the
                            // whole list to the host so it can update its selected count.
                            R.id.checkBox -> {
                                mAdapter.getItem(position).isChecked = !mAdapter.getItem(position).isChecked
                                (view as ImageView).setImageResource(
                                    if (mAdapter.getItem(position).isChecked) R.mipmap.ic_gli_yx else R.mipmap.ic_gli_wx
                                )
                                hiAty.showNum(mAdapter.data)
                            }

                            R.id.tv_activity_stype_new -> {
                                if (!isFastClick()) {
                                    // fans values 1 and 3 follow at once. Values 2 and 4 first ask
                                    // for confirmation with the user's name, then unfollow.
                                    // isFastClick blocks rapid repeat taps.
                                    when (mAdapter.getItem(position).user.fans) {
                                        1 -> {
                                            val id = mAdapter.getItem(position).user.id
                                            // After the request, the new fans value is copied to
                                            // every loaded record by the same user. The same
                                            // author can appear in several rows, which is why the
                                            // whole list is redrawn.
                                            mViewModel.followMe(id, true, System.currentTimeMillis().toString()) { fans ->
                                                mAdapter.getItem(position).user.fans = fans
                                                mAdapter.data.forEach { bean ->
                                                    if (bean.user.id == mAdapter.getItem(position).user.id) {
                                                        bean.user.fans = fans
                                                    }
                                                }
                                                mAdapter.notifyDataSetChanged()
                                            }
                                        }

                                        2 -> {
                                            mAdapter.getItem(position).user?.name?.let { name ->
                                                DialogUtils.unfollow(requireContext(), name) {
                                                    mAdapter.getItem(position).user?.id?.let { id ->
                                                        mViewModel.followMe(id, false, System.currentTimeMillis().toString()) { fans ->
                                                            mAdapter.getItem(position).user?.fans = fans
                                                            mAdapter.data.forEach { bean ->
                                                                if (bean.user?.id == mAdapter.getItem(position).user?.id) {
                                                                    bean.user?.fans = fans
                                                                }
                                                            }
                                                            mAdapter.notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        3 -> {
                                            mAdapter.getItem(position).user?.id?.let { id ->
                                                mViewModel.followMe(id, true, System.currentTimeMillis().toString()) { fans ->
                                                    mAdapter.getItem(position).user?.fans = fans
                                                    mAdapter.data.forEach { bean ->
                                                        if (bean.user?.id == mAdapter.getItem(position).user?.id) {
                                                            bean.user?.fans = fans
                                                        }
                                                    }
                                                    mAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        }

                                        4 -> {
                                            mAdapter.getItem(position).user?.name?.let { name ->
                                                DialogUtils.unfollow(requireContext(), name) {
                                                    mAdapter.getItem(position).user?.id?.let { id ->
                                                        mViewModel.followMe(id, false, System.currentTimeMillis().toString()) { fans ->
                                                            mAdapter.getItem(position).user?.fans = fans
                                                            mAdapter.data.forEach { bean ->
                                                                if (bean.user?.id == mAdapter.getItem(position).user?.id) {
                                                                    bean.user?.fans = fans
                                                                }
                                                            }
                                                            mAdapter.notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            R.id.rl_plate -> {
                                // Runs only for a logged-in user. Editing is handled only for
                                // articles (groupKey "3"): an editable one opens the draft editor,
                                // whose RESULT_OK reloads the list; otherwise EditDialog is shown.
                                if (!isFastClick() && CommonMkv.isLogin()) {
                                    when (mAdapter.getItem(position).groupKey) {
                                        "1" -> {
                                            getItem(position).id
                                        }

                                        "3" -> {
                                            if (mAdapter.getItem(position).activityEdit) {
                                                val id = getItem(position).id
                                                registerForAtyResult.launch(
                                                    DraftPushArticleAty.newIntent(context, id, mAdapter.getItem(position).groupKey)
                                                )
                                            } else {
                                                requireContext().EditDialog()
                                            }
                                        }

                                        "4" -> {}
                                        "5" -> {}
                                    }
                                }
                            }

                            R.id.tv_child_cancel -> {
                                if (!isFastClick()) {
                                    // The like button is disabled until the request's callback
                                    // runs, so a second request cannot start in between. 1 removes
                                    // the like and 0 adds it, and the string count is changed by
                                    // one, for example "7" becomes "6" on unlike.
                                    if (mAdapter.getItem(position)?.userLike == true) {
                                        view.isEnabled = false
                                        mAdapter.getItem(position)?.id?.let { id ->
                                            mViewModel.likeOrUnLike(id, mAdapter.getItem(position).groupKey, 1, System.currentTimeMillis().toString()) {
                                                view.isEnabled = true
                                                val likeNum = mAdapter.getItem(position).likeNum.toInt()
                                                mAdapter.getItem(position).likeNum = (likeNum - 1).toString()
                                                mAdapter.getItem(position).userLike = false
                                                mAdapter.notifyItemChanged(position)
                                            }
                                        }
                                    } else {
                                        view.isEnabled = false
                                        val id = mAdapter.getItem(position).id
                                        mViewModel.likeOrUnLike(id, mAdapter.getItem(position).groupKey, 0, System.currentTimeMillis().toString()) {
                                            view.isEnabled = true
                                            val likeNum = mAdapter.getItem(position).likeNum.toInt()
                                            mAdapter.getItem(position).likeNum = (likeNum + 1).toString()
                                            mAdapter.getItem(position).userLike = true
                                            mAdapter.notifyItemChanged(position)
                                        }
                                    }
                                }
                            }

                            R.id.tvTag -> {
                                // A logged-in user gets the share sheet. A user who is not logged
                                // in and has no saved status sees toTsDialog, which saves their
                                // choice as true or false. Once a status is saved, the user goes
                                // straight to one-key login.
                                if (!isFastClick()) {
                                    if (CommonMkv.isLogin()) {
                                        val id = mAdapter.getItem(position).id
                                        // The share sheet opens only when the server returns a
                                        // share model, and it receives three callbacks: delete,
                                        // save link and edit.
                                        mViewModel.getShareModule(id, mAdapter.getItem(position).groupKey) { shareBean ->
                                            if (shareBean != null) {
                                                requireActivity().shareModelDialog(
                                                    requireActivity(),
                                                    mAdapter.getItem(position).groupKey,
                                                    mAdapter.getItem(position).id,
                                                    shareBean,
                                                    mAdapter.getItem(position),
                                                    { id, groupKey ->
                                                        requireContext().deleteDialog {
                                                            // The delete request body is a fastjson JSONObject
                                                            // used as a map. Under "behavior" it holds a
                                                            // one-element list of id and groupKey. On success
                                                            // the row at the position captured at click time is
                                                            // removed.
                                                            val list = arrayListOf<BehaviRemoveBean>()
                                                            list.add(BehaviRemoveBean(id, groupKey))
                                                            val map: MutableMap<String, Any> = JSONObject()
                                                            map["behavior"] = list
                                                            mViewModel.removePublish(map) {
                                                                mAdapter.data.removeAt(position)
                                                                mAdapter.notifyItemRemoved(position)
                                                            }
                                                        }
                                                    },
                                                    { id, groupKey ->
                                                        (requireActivity() as BaseActivity<*, *>).showLoading()
                                                        mViewModel.getShareLink(id, groupKey) { link ->
                                                            (requireActivity() as BaseActivity<*, *>).hideLoading()
                                                            requireActivity().linkSave(link, id, groupKey)
                                                        }
                                                    },
                                                    { id, groupKey ->
                                                        if (groupKey == "3") {
                                                            // The edit callback acts only for articles (groupKey
                                                            // "3") and reuses the result launcher, so saving
                                                            // reloads the list.
                                                            registerForAtyResult.launch(
                                                                DraftPushArticleAty.newIntent(requireContext(), id, groupKey)
                                                            )
                                                        }
                                                    }
                                                )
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
                    // In check mode a tap toggles selection and updates the host's count.
                    // Otherwise the tap opens a detail screen chosen by groupKey. Products open by
                    // product.id, the others by the record id, and a groupKey with no case does
                    // nothing.
                    setOnItemClickListener { adp, v, position ->
                        if (mAdapter.isSHow) {
                            mAdapter.getItem(position).isChecked = !mAdapter.getItem(position).isChecked
                            mAdapter.notifyItemChanged(position)
                            hiAty.showNum(mAdapter.data)
                        } else {
                            when (mAdapter.getItem(position).groupKey) {
                                "1" -> {
                                    getItem(position).id?.let {
                                        ReviewChildDetailsActivity.launch(context, it)
                                    }
                                }

                                "3" -> {
                                    getItem(position).id?.let {
                                        ArticleDetailsActivity.launch(context, it, getItem(position).jumpUrl)
                                    }
                                }

                                "4" -> {
                                    getItem(position).id?.let {
                                        DynamicDetailsActivity.launch(context, it)
                                    }
                                }

                                "5" -> {
                                    ProductDetailsActivity.launch(context, getItem(position).product.id)
                                }
                            }
                        }
                    }
                }
                adapter = mAdapter
            }
        }
    }

    /**
     * Starts the first load and links the pull gesture to the same refresh path.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
        mBinding.swipeRefresh.apply {
            initColors()
            setOnRefreshListener { onRefresh() }
        }
    }
    /**
     * Load-more is turned off while page 1 reloads, so an older page cannot be appended to the new
     * list. handleArticleData turns it back on.
     */
    fun onRefresh(){
        // 开始刷新，显示进度条
        mBinding.swipeRefresh.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mPageNo = 1
        fetchArticlePageList(1)
    }

    /**
     * Applies this fragment's last visibility state to the shared host every time it resumes.
     */
    override fun onResume() {
        super.onResume()
        val hist = requireActivity() as HistoryAty
        hist.hindOrShow(isShows)
    }

    /**
     * Removes the given beans from the adapter's list by equality. If nothing is left, it shows
     * the empty view and turns off swipe and the host's controls. Otherwise it redraws the
     * remaining list.
     */
    fun removeDateFlush(dateList : MutableList<BehaviorBean>) {
        mAdapter.data.removeAll(dateList)
        if (mAdapter.data.isEmpty()){
            mAdapter.setEmptyView(mBinding.recyclerView.getEmptyView())
            mBinding.swipeRefresh.isEnabled =false
            val hiAty = requireActivity() as HistoryAty
            isShows = false
            hiAty.hindOrShow(false)
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only a failed load-more is rolled back here: the page counter goes back so the retry asks
     * for the same page, and swipe is turned back on.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
            mBinding.swipeRefresh.isEnabled = true
        }
    }

    /**
     * Sends the current list to the host so it can count the selected items.
     */
    fun showCheckNum(){
        val hiAty = requireActivity() as HistoryAty
        hiAty.showNum(mAdapter.data)
    }
    /**
     * Entering check mode turns off both swipe and load-more so the list stays still while items
     * are selected. Leaving it turns swipe back on only when items remain: (size == 0) == false is
     * true for 5 items and false for 0. Load-more is not turned back on here.
     */
    fun showIsCheck(isShow : Boolean){
        mAdapter.showCheck(isShow)
        if (isShow){
            mBinding.swipeRefresh.isEnabled = false
            mAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            if (mBinding != null){
                mBinding.swipeRefresh.isEnabled = mAdapter.data.size == 0 == false
            }
        }
    }
}
