/*
 * Shows a paged list of articles in a RecyclerView with pull-to-refresh, a shimmer skeleton while
 * the first page loads, and load-more at the bottom. Page requests go through
 * ArticleFragmentViewModel.fetchSquarePageList. Results arrive on articlePageListLiveData, and
 * handleArticleData either replaces or appends the adapter's data and then sets the load-more
 * state. Taps on parts of a row drive follow, like, share, delete and edit actions through the
 * view model, and each action patches the adapter's items in place when its callback runs. Two
 * activity-result launchers write changes made on the detail and draft-edit screens back into the
 * row they were opened from.
 */
package com.dratarex.pingwu_android.ui.find.article

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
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
import com.dratarex.pingwu_android.ui.home.article.fg.HotArticlieAdapter
import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.DialogUtils

class ArticleFragment :
    BaseFragment<ArticleFragmentViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * Adapter position of the row whose edit screen was opened from the share panel's draftClick.
     * The reislg callback reads it to remove that row when the editor returns RESULT_OK.
     */
    var updateArtiId: Int = 0
    /**
     * Last page number received from the server. loadMoreData pre-increments it to ask for the
     * next page, and requestError steps it back when that load fails, so the next attempt asks for
     * the same page again.
     */
    private var mPageNo = 0

    /**
     * Total item count reported with the latest page, compared with mCurrentCount to decide
     * whether more pages exist.
     */
    private var mTotalCount = 0
    private var mCurrentCount = 0
    /**
     * Assigned in initView and hidden on every list emission in createObserve, so initView must
     * run before any page data is delivered.
     */
    private lateinit var rmRecyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    /**
     * Starts empty. All list state lives in this adapter's data, which the click handlers below
     * read and modify by adapter position.
     */
    var mAdapter = HotArticlieAdapter(arrayListOf())

    companion object {
        fun newInstance(): ArticleFragment = ArticleFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Every emission hides the skeleton, whether it carries the first page or a later one. A
        // null emission leaves the list untouched.
        mViewModel.articlePageListLiveData.observe(viewLifecycleOwner) {
            rmRecyclerViewSkeletonScreen.hide()
            handleArticleData(it ?: return@observe)
        }

        // Any share-article event reloads page one from scratch, the same way a pull-to-refresh
        // does.
        App.appViewModel.shareArticleEvent.observe(this) {
            onRefresh()
        }

        App.appViewModel.collectEvent.observe(viewLifecycleOwner) {

        }
        // A user event only redraws every row from the data already held. No request is made.
        App.appViewModel.userEvent.observe(this) {
            mAdapter.notifyDataSetChanged()

        }


    }

    /**
     * 初始化recyclerView
     */
    override fun initView() {
        mBinding.recyclerView.apply {
            // With no item animator, the notifyItemChanged calls after like toggles redraw the row
            // without a change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            //清除动画
            clearAnimation()
        }
        mBinding.swiperefreshlayout.apply {
            initColors()
            setOnRefreshListener {
                onRefresh()
            }
        }


        // The skeleton draws ten shimmering item_sd placeholder rows over the RecyclerView until
        // the first page arrives. show() returns the handle that createObserve later hides.
        rmRecyclerViewSkeletonScreen =
            Skeleton.bind(mBinding.recyclerView)
                .adapter(mAdapter)
                .load(R.layout.item_sd)
                .shimmer(true)
                .count(10)
                .duration(1000)
                .angle(20).show()


        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }

        // Opens the detail screen through registreust and passes the row position, so the returned
        // result can patch like and comment counts into this same row. Rows with a null id ignore
        // the click.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            mAdapter.getItem(position).id?.let {
                ArticleDetailsActivity.launch(
                    mAdapter.context,
                    registreust,
                    it, position, mAdapter.getItem(position).jumpUrl
                )
            }
        }

        // Only these view ids reach the child-click listener below. Clicks on any other view in a
        // row are not routed there.
        mAdapter.addChildClickViewIds(R.id.item_head,R.id.tv_user_name,R.id.tv_focus,R.id.iv_shoucang,R.id.iv_share)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_head, R.id.tv_user_name ->
                    mAdapter.getItem(position).user?.let { it ->
                        it.id?.let {
                            UserDetailsAty.launch(
                                requireContext(),
                                it, mAdapter.getItem(position).user!!.permitDelete
                            )

                        }
                    }
                R.id.tv_focus ->
                    if (!isFastClick()) {//防止短时间多次点击
                        if (CommonMkv.isLogin) {//判断是否登录

                            // Callback handed to followMe. It writes the new fans value to every
                            // loaded row whose user id equals the clicked row's user id, so all
                            // posts by the same author show the same follow state, and then
                            // redraws the whole list.
                            fun updateFans(fan: Int) {

                                mAdapter.getItem(position).user?.let {
                                    it.fans = fan
                                }
                                for (dar: FindListBean in mAdapter.data) {
                                    if (dar.user?.id.equals(mAdapter.getItem(position).user?.id)) {
                                        dar.user?.fans = fan
                                    }
                                }
                                mAdapter.notifyDataSetChanged()

                            }
                            // The current fans value picks the action. Values 1 and 3 call
                            // followMe with true at once. Values 2 and 4 first show the unfollow
                            // confirmation with the user's name and call followMe with false only
                            // if it is confirmed. Null or any other value does nothing. Each call
                            // passes the current time in milliseconds as a string.
                            val fan = mAdapter.getItem(position).user?.fans

                            if (fan == 1) {
                                mAdapter.getItem(position).user?.id?.let {
                                    mViewModel.followMe(
                                        it,
                                        true,
                                        System.currentTimeMillis().toString(),
                                        ::updateFans
                                    )
                                }
                                return@setOnItemChildClickListener
                            }
                            if (fan == 2) {
                                mAdapter.getItem(position).user?.name?.let {
                                    DialogUtils.unfollow(requireContext(), it) {
                                        mAdapter.getItem(position).user?.id?.let {
                                            mViewModel.followMe(
                                                it,
                                                false,
                                                System.currentTimeMillis().toString(),
                                                ::updateFans
                                            )
                                        }
                                    }
                                }

                                return@setOnItemChildClickListener
                            }
                            if (fan == 3) {
                                mAdapter.getItem(position).user?.id?.let {
                                    mViewModel.followMe(
                                        it,
                                        true,
                                        System.currentTimeMillis().toString(),
                                        ::updateFans
                                    )
                                }
                                return@setOnItemChildClickListener
                            }
                            if (fan == 4) {
                                mAdapter.getItem(position).user?.name?.let {
                                    DialogUtils.unfollow(requireContext(), it) {
                                        mAdapter.getItem(position).user?.id?.let {
                                            mViewModel.followMe(
                                                it,
                                                false,
                                                System.currentTimeMillis().toString(),
                                                ::updateFans
                                            )
                                        }
                                    }
                                }
                                return@setOnItemChildClickListener
                            }

                        } else {
                            // When not logged in: if the stored status flag is false, a dialog is
                            // shown whose two callbacks store true or false. Once the flag is
                            // true, the one-key login screen opens instead. The like and share
                            // branches repeat this same logic.
                            if (!CommonMkv.getStatus()) {
                                requireActivity().toTsDialog({
                                    CommonMkv.saveStatus(true)
                                }, {
                                    CommonMkv.saveStatus(false)
                                })
                            } else {
                                OneKeyLoginActivity.launch(requireActivity())
                            }

                        }
                    }

                R.id.iv_shoucang ->
                    if (!isFastClick()) {//防止短时间多次点击
                        if (CommonMkv.isLogin) {//判断是否登录

                            // If userLike is true, the tap removes the like (type 1); otherwise it
                            // adds one (type 0). The icon stays disabled until the callback runs,
                            // which blocks repeat taps while the request is pending.
                            if (mAdapter.getItem(position)?.userLike == true) {
                                view.isEnabled = false
                                mAdapter.getItem(position)?.id?.let {
                                    mViewModel.likeOrUnLike(
                                        it,
                                        mAdapter.getItem(position).groupKey!!,
                                        1,
                                        System.currentTimeMillis().toString(),
                                    ) {
                                        view.isEnabled = true
                                        // likeNum is kept as a string. Here "12" becomes "11", and
                                        // in the add branch it would become "13". A null likeNum
                                        // leaves the count as it is, but userLike still flips.
                                        mAdapter.getItem(position).likeNum?.toInt()?.let {
                                            mAdapter.getItem(position).likeNum = (it - 1).toString()
                                        }
                                        mAdapter.getItem(position).userLike = false
                                        mAdapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                view.isEnabled = false
                                mAdapter.getItem(position).id?.let {
                                    mViewModel.likeOrUnLike(
                                        it,
                                        mAdapter.getItem(position).groupKey!!,
                                        0,
                                        System.currentTimeMillis().toString(),
                                    ) {
                                        view.isEnabled = true
                                        mAdapter.getItem(position).likeNum?.toInt()?.let {
                                            mAdapter.getItem(position).likeNum = (it + 1).toString()
                                        }
                                        mAdapter.getItem(position).userLike = true
                                        mAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        } else {
                            if (!CommonMkv.getStatus()) {
                                requireActivity().toTsDialog({
                                    CommonMkv.saveStatus(true)
                                }, {
                                    CommonMkv.saveStatus(false)
                                })
                            } else {
                                OneKeyLoginActivity.launch(requireActivity())
                            }

                        }
                    }

                R.id.iv_share -> if (!isFastClick()) {//防止短时间多次点击
                    if (CommonMkv.isLogin) {//判断是否登录

                        // The share panel opens only if getShareModule hands back a non-null
                        // result. Delete, copy link and edit draft are offered from that panel as
                        // callbacks.
                        mAdapter.getItem(position).id?.let {
                            mViewModel.getShareModule(
                                it, mAdapter.getItem(position).groupKey
                            ) {
                                if (it != null) {
                                    requireActivity().shareModelDialog(
                                        requireActivity(),
                                        mAdapter.getItem(position).groupKey,
                                        mAdapter.getItem(position).id,
                                        it,
                                        shareContent = mAdapter.getItem(position),
                                        deleteClick = { id, groupkey ->

                                            requireContext().deleteDialog {
                                                // The request body is a fastjson JSONObject used as
                                                // a map. Its "behavior" key holds a one-element list
                                                // with the article id and group key.
                                                val behave =
                                                    arrayListOf(BehaviRemoveBean(id, groupkey))
                                                var temp: MutableMap<String, Any> = JSONObject()
                                                temp.put("behavior", behave)
                                                mViewModel.removePublish(temp) {

                                                    // The row holding this article is looked up again
                                                    // and removed after the server call's callback runs.
                                                    val index = mAdapter.data.indexOfFirst { item -> item.id == id && item.groupKey == groupkey }
                                                    if (index >= 0) {
                                                        mAdapter.data.removeAt(index)
                                                        mAdapter.notifyItemRemoved(index)
                                                    }
                                                }
                                            }
                                        },
                                        shareUrlClick = { id, groupkey ->

                                            (requireActivity() as BaseActivity<*, *>).showLoading()

                                            mViewModel.getShareLink(id, groupkey) {
                                                (requireActivity() as BaseActivity<*, *>).hideLoading()

                                                // Loading is shown before getShareLink and hidden as
                                                // soon as its callback runs. Both calls require the
                                                // host activity to be a BaseActivity, because of the
                                                // casts.
                                                requireActivity().linkSave(it, id, groupkey)


                                            }
                                        }, draftClick = { id, groupkey ->
                                            updateArtiId = position
                                            reislg.launch(
                                                DraftPushArticleAty.newIntent(
                                                    requireContext(),
                                                    id,
                                                    groupkey
                                                )
                                            )
                                        })
                                }
                            }

                        }
                    } else {
                        if (!CommonMkv.getStatus()) {
                            requireActivity().toTsDialog({
                                CommonMkv.saveStatus(true)
                            }, {
                                CommonMkv.saveStatus(false)
                            })
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }

                    }
                }

            }
        }
    }

    /**
     * Reloads page one from outside the fragment. It scrolls to the top, shows the refresh spinner
     * and turns off load-more so a bottom load cannot run alongside the reload. handleArticleData
     * turns load-more back on.
     */
    fun flush() {

        mBinding.swiperefreshlayout.apply {
            initColors()
            mBinding.recyclerView.scrollToPosition(0)
            isRefreshing = true
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.fetchSquarePageList()
        }

    }

    /**
     * First load when the fragment becomes visible. Only the skeleton is showing at this point,
     * not the refresh spinner.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.fetchSquarePageList()
    }

    /**
     * 处理文章列表数据
     */
    private fun handleArticleData(it: PageResponse<FindListBean>) {
        // Exactly one cover image gives item type 1; any other count, including zero, gives 0. The
        // adapter chooses the row layout from this value.
        mPageNo = it.currentPage
        val data = it.list//list
        mTotalCount = it.total//总数
        for (get in data) {
            if (get.coverImage.size == 1) {
                get.itemType = 1
            } else {
                get.itemType = 0
            }
        }
        // Page 1 comes from a first load or a refresh, so it replaces the whole list and sets the
        // empty view if it has no items. Any other page is appended.
        if (it.currentPage == 1) {
            if (data.isEmpty()) {
                //当第一页数据为空，显示空布局
                mAdapter.setEmptyView(mAdapter.recyclerView.getEmptyView())
            }
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)

        }

        // Load-more stays open only if this page was full (10 or more items) and the loaded count
        // differs from the total. With a total of 25, pages of 10 and 10 keep it open (20 is not
        // 25), and a third page of 5 ends it. With a total of 20, the second full page ends it
        // because 20 equals 20.
        mCurrentCount = mAdapter.data.size
        val size = data.size
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true

            if (size >= 10 && mCurrentCount != mTotalCount) {
                loadMoreComplete()
            } else {
                loadMoreEnd()
            }
        }
        // Turns pull-to-refresh back on, since loadMoreData disabled it for the duration of the
        // bottom load.
        mBinding.swiperefreshlayout.apply {
            isEnabled = true
            isRefreshing = false

        }


    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        // Refresh is disabled while more items load, so a refresh cannot interleave with this
        // page. mPageNo goes up before the call; after page 2 this asks for page 3.
        mBinding.swiperefreshlayout.isEnabled = false
        mViewModel.fetchSquarePageList(++mPageNo)
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        // Load-more is off during a refresh so a bottom load cannot append to a list that is about
        // to be replaced.
        mBinding.swiperefreshlayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.fetchSquarePageList()
    }

    /**
     * 请求错误
     */
    override fun requestError(msg: String?) {
        // Only a failed load-more rolls mPageNo back and marks the load as failed. A failed
        // refresh just stops the spinner and re-enables pull-to-refresh.
        super.requestError(msg)
        mBinding.swiperefreshlayout.isRefreshing = false
        mBinding.swiperefreshlayout.isEnabled = true
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }

    }

    // 编辑文章返回成功后，移除原来的条目
    var reislg: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Removes the row at the position stored when the editor was opened.
            mAdapter.data.removeAt(updateArtiId)
            mAdapter.notifyItemRemoved(updateArtiId)
        }
    }
    /**
     * The detail screen returns like_num, comment_num and useLike, plus the row position under the
     * key "postion". A missing position defaults to 0 and a missing useLike defaults to false.
     */
    var registreust: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.e("01121222", "接收-----" + result.data)
            val like_num = result.data?.getStringExtra("like_num")
            val comment_num = result.data?.getStringExtra("comment_num")
            val position = result.data!!.getIntExtra("postion", 0)
            val useLike: Boolean = result.data!!.getBooleanExtra("useLike", false)

            Log.e(
                "01121222",
                "$like_num ==== $comment_num ===== $position----$useLike"
            )

            // toString on a missing extra stores the text "null" in likeNum and commentNum.
            mAdapter.getItem(position).likeNum = (like_num).toString()
            mAdapter.getItem(position).userLike = useLike
            mAdapter.getItem(position).commentNum = (comment_num).toString()

            mAdapter.notifyItemChanged(position)
        }
    }
}
