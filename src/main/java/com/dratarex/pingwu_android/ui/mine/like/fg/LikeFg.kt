/*
 * Shows a paged list of behavior records (likes or collections) and lets the user open, follow,
 * like, share or delete each entry. initView reads the tab label into typeNum, wires the adapter
 * listeners and calls onRefresh, which asks the view model for a page. The answer comes back
 * through articlePageListLiveData; handleArticleData assigns each item's itemType from its
 * groupKey, then either replaces or appends the adapter data. mPageNo, mTotalCount, typeNum and
 * keyWord are shared by paging, search and error handling. requestError rolls back the page
 * counter when a load-more fails.
 */
package com.dratarex.pingwu_android.ui.mine.like.fg

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.LikeCollectFgBinding
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryAdapter
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollectModel
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.DialogUtils

/**
 * The fragment's arguments must carry the tab label, so create it through newInstance.
 */
class LikeFg : BaseFragment<LikeAndCollectModel, LikeCollectFgBinding>(R.layout.like_collect_fg) {

    /**
     * Counts every row the adapter holds across all loaded pages, not just the latest page. It is
     * compared with mTotalCount to decide when paging ends.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0
    /**
     * Starts at 1. It is overwritten by the server's currentPage on each response, pre-incremented
     * by loadMoreData and decremented again by requestError.
     */
    private var mPageNo = 1
    /**
     * Holds only the most recent page and is replaced on every response; the adapter keeps the
     * accumulated rows.
     */
    private var mPageList = ArrayList<BehaviorBean>()

    private var keyWord: String = ""          //搜索词
    /**
     * Created lazily, so initView and handleArticleData share the same instance. The argument list
     * starts empty and is filled by setList or addData.
     */
    val mAdapter: HistoryAdapter by lazy { HistoryAdapter(ArrayList(), 1) }
    /**
     * Stays empty until initView maps the tab label or searchDate sets it. An unknown label leaves
     * it unchanged.
     */
    private var typeNum: String = ""
    /**
     * 获取文章分页列表
     */
    private fun fetchArticlePageList(pageNo: Int = 1, type: String, keyword: String = "") {
        // Nothing is returned here. The page arrives asynchronously through
        // articlePageListLiveData, which is observed in createObserve.
        mViewModel.fetchPageList(pageNo, type, keyword)
    }

    /**
     * 处理文章分页数据
     */

    private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
        // Trusting the server's page number means the next loadMoreData increments from the page
        // actually returned.
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        mPageList = pageResponse.list

        mBinding.recyclerView.visibility = View.VISIBLE
        // Gives each row an itemType, which travels with the item into HistoryAdapter. For
        // example, groupKey "2" with one cover image becomes 2, and with any other count becomes
        // 3. Group keys outside "1" to "4", such as "5", keep whatever itemType they already had.
        mPageList.forEachIndexed{index, any ->
            val item = any as BehaviorBean
            when (item?.groupKey) {
                "1" -> {//评论
                    item.itemType=1
                }
                "2" -> {
                    item.itemType = if (item.coverImage.size==1) 2 else 3
                }
                "3" -> {//文章
                    if (item.coverImage.size == 1) {
                        item.itemType = 31
                    } else {
                        item.itemType = 3
                    }
                    Log.e("-------",item.itemType.toString()+"0000")
                }
                "4" -> {//动态
                    // Order matters here. An item with empty content and a single cover becomes 41
                    // even if that cover has a videoUrl. Only items with content and a single
                    // video cover reach 42, and everything else in group "4" becomes 4.
                    if (item.content.isNullOrEmpty()&&item.coverImage.size==1) {
                        item.itemType = 41
                    } else if (item.coverImage.size==1 &&!item.coverImage[0].videoUrl.isNullOrEmpty()) {
                        item.itemType = 42
                    }
                    else {
                        item.itemType = 4
                    }
                }
                else -> {
                }
            }

        }
        mPageList.let {
            // Page 1 replaces the list, so a refresh or a search wipes earlier pages. An empty
            // first page also installs the empty view.
            if (mPageNo == 1) {
                if (it.isEmpty()) mAdapter.setEmptyView(mAdapter.recyclerView.getEmptyView())
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            mCurrentCount = mAdapter.data.size
            mAdapter.loadMoreModule.apply {
                // Load-more is switched back on here because onRefresh and searchDate disable it
                // before requesting. This keeps scroll-triggered loads from firing while a reset
                // is in flight.
                isEnableLoadMore = true
                // Paging ends when a page has fewer than 10 items or when every row is already
                // loaded. For example, with total 23 and pages of 10, the third page brings the
                // count to 23 and triggers loadMoreEnd.
                if (it.size < 10 || mCurrentCount == mTotalCount)
                    loadMoreEnd()
                else loadMoreComplete()
            }
        }
    }


    /**
     * The pre-increment makes mPageNo name the requested page before the response arrives, so
     * requestError can undo it.
     */
    private fun loadMoreData() = fetchArticlePageList(++mPageNo, typeNum, keyWord)

    private fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // Uses the current mPageNo, which is 1 on the first call. It always sends an empty keyword
        // rather than keyWord.
        fetchArticlePageList(mPageNo, typeNum,"")
    }
    override fun createObserve() {
        super.createObserve()
        //  处理分页数据
        mViewModel.articlePageListLiveData.observe(this) { pageResponse ->
            mBinding.setLiked(false)
            // A null response is ignored, leaving the list as it was.
            pageResponse?.let { handleArticleData(it) }
        }


    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        mBinding.likeIcon.loadGif(R.mipmap.loading)
        mBinding.setLiked(true)
        // Maps the two tab labels to the request type sent to the server.
        typeNum = when (arguments?.getString(CATEGORY_ID)) {
            "点赞" -> "like"
            "收藏" -> "collection"
            else -> typeNum
        }
        Log.e("00000","-------"+typeNum+"=====")
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            // Only these child views are routed to the child click listener below.
            mAdapter.addChildClickViewIds(
                R.id.sendMsg,
                R.id.like,
                R.id.creatorHead,
                R.id.creatorName,
                R.id.share
            )
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.creatorHead, R.id.creatorName -> {//跳转用户详情页
                        // The user page opens only when the row has a userId. The row's
                        // permitDelete flag is passed along with it.
                        mAdapter.getItem(position).userId?.let {
                            UserDetailsAty.launch(
                                requireContext(), it,mAdapter.getItem(position).user.permitDelete
                            )
                        }
                    }
                    R.id.sendMsg -> {   //关注
                        // Rapid repeat taps are dropped, so only one follow request is sent.
                        if (isFastClick()) {
                            return@setOnItemChildClickListener
                        }
                        // A fans value of 1 sends a follow request (true) and sets fans to 2 on
                        // success. Any other value first shows the unfollow confirmation, then
                        // sends false and sets fans to 1. A row without a user or name does
                        // nothing.
                        if (mAdapter.getItem(position).user?.fans == 1) {

                            mAdapter.getItem(position).user?.id?.let {
                                mViewModel.followMe(
                                    it,
                                    true,
                                    System.currentTimeMillis().toString()
                                ) {
                                    //更改关注状态
                                    mAdapter.getItem(position).user?.fans = 2
                                    //更改列表中关注者状态
                                    mAdapter.data.forEachIndexed { index, behaviorBean ->
                                        if (behaviorBean.user?.id == mAdapter.getItem(position).user?.id) {
                                            behaviorBean.user?.fans = 2
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            mAdapter.getItem(position).user?.name?.let { name ->
                                DialogUtils.unfollow(requireContext(), name) {
                                    mAdapter.getItem(position).user?.id?.let {
                                        mViewModel.followMe(
                                            it,
                                            false,
                                            System.currentTimeMillis().toString()
                                        ) {
                                            //更改关注状态
                                            mAdapter.getItem(position).user?.fans = 1
                                            //更改列表中关注者状态
                                            mAdapter.data.forEachIndexed { index, behaviorBean ->
                                                if (behaviorBean.user?.id == mAdapter.getItem(
                                                        position
                                                    ).user?.id
                                                ) {
                                                    behaviorBean.user?.fans = 1
                                                }
                                            }
                                            mAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    R.id.like -> {   //点赞
                        if (isFastClick()) {
                            return@setOnItemChildClickListener
                        }
                        // When userLike is true the request carries 1 and the count goes down;
                        // otherwise it carries 0 and the count goes up. The button stays disabled
                        // until the success callback re-enables it. groupKey is asserted non-null
                        // with !!, so a null groupKey throws here.
                        if (mAdapter.getItem(position)?.userLike == true) {
                            view.isEnabled = false
                            mAdapter.getItem(position)?.id?.let { it ->

                                mViewModel.likeOrUnLike(
                                    it,
                                    mAdapter.getItem(position)?.groupKey!!,
                                    1,
                                    System.currentTimeMillis().toString()
                                ) {
                                    view.isEnabled = true
                                    //消费点赞数
                                    mAdapter.getItem(position)?.likeNum?.toInt()?.minus(1)?.let {
                                        mAdapter.getItem(position)?.likeNum = it.toString()
                                    }
                                    mAdapter.getItem(position)?.userLike = false
                                    mAdapter.notifyItemChanged(position)
                                }
                            }
                        } else {
                            view.isEnabled = false
                            mAdapter.getItem(position)?.id?.let { articleId ->
                                mViewModel.likeOrUnLike(
                                    articleId,
                                    mAdapter.getItem(position)?.groupKey!!,
                                    0,
                                    System.currentTimeMillis().toString()
                                ) {
                                    view.isEnabled = true
                                    mAdapter.getItem(position)?.likeNum?.toInt()?.plus(1)?.let {
                                        mAdapter.getItem(position).likeNum = it.toString()
                                    }
                                    mAdapter.getItem(position)?.userLike = true
                                    mAdapter.notifyItemChanged(position)
                                }
                            }

                        }
                    }
                    R.id.share -> {
                        if (isFastClick()) {
                            return@setOnItemChildClickListener
                        }
                        // Sharing needs the row id. The share dialog opens only after the view
                        // model returns non-null share info for the row's id and groupKey.
                        mAdapter.getItem(position)?.id?.let { communityId ->
                            mViewModel.getShareModule(
                                communityId,
                                groupKey = mAdapter.getItem(position).groupKey
                            ) { shareInfo ->
                                shareInfo?.let {
                                    // 调用 shareModelDialog 并处理回调
                                    requireActivity().shareModelDialog(
                                        requireActivity(),
                                        mAdapter.getItem(position).groupKey,
                                        mAdapter.getItem(position).id, shareInfo,
                                        shareContent = mAdapter.getItem(position),
                                        deleteClick = { id, groupKey ->
                                            requireContext().deleteDialog {
                                                // The removal payload is a fastjson object shaped as
                                                // behavior: [ {id, groupKey} ], holding just the one
                                                // record.
                                                val listData =
                                                    ArrayList<BehaviRemoveBean>().apply {
                                                        add(BehaviRemoveBean(id, groupKey))
                                                    }
                                                val jsonObject: MutableMap<String, Any> =
                                                    JSONObject()
                                                jsonObject["behavior"] = listData
                                                mViewModel.removePublish(jsonObject) {
                                                    // On success the row at the clicked position is
                                                    // removed locally, without reloading the page.
                                                    mAdapter.data.removeAt(position)
                                                    mAdapter.notifyItemRemoved(position)
                                                }

                                            }
                                        },
                                        shareUrlClick = { id, groupKey ->
                                            (requireActivity() as BaseActivity<*, *>).apply {
                                                // The host activity is cast to BaseActivity to show
                                                // its loading indicator, so any other host type
                                                // makes this cast throw.
                                                showLoading()
                                                // 获取分享链接并处理
                                                this@LikeFg.mViewModel.getShareLink(id, groupKey) {
                                                    (requireActivity() as BaseActivity<*, *>).apply {
                                                        // Loading is hidden only after the link arrives; the
                                                        // link is then handed to linkSave with the same id
                                                        // and groupKey.
                                                        hideLoading()
                                                        requireActivity().linkSave(
                                                            it,
                                                            id,
                                                            groupKey
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
               if(!isFastClick()) {
                   // Opens the detail screen matching the row's groupKey. Keys "2" and any others
                   // not listed do nothing on tap, and group "5" uses the nested product id
                   // instead of the row id.
                   when (mAdapter.getItem(position).groupKey) {
                       "1" -> {//评论
                           mAdapter.getItem(position).id?.let { ReviewChildDetailsActivity.launch(mAdapter.context, it) }

                       }
                       "3" -> {//文章
                           mAdapter.getItem(position).id?.let {
                               ArticleDetailsActivity.launch(
                                   mAdapter.context,
                                   it,
                                   mAdapter.getItem(position).jumpUrl
                               )
                           }
                       }
                       "4" -> {//动态
                           mAdapter.getItem(position).id?.let {
                               DynamicDetailsActivity.launch(mAdapter.context, it)
                           }
                       }
                       "5" -> {//甄选
                           ProductDetailsActivity.launch(mAdapter.context, mAdapter.getItem(position).product.id)
                       }
                   }
               }
            }

            adapter = mAdapter
            // Adds 12dp above every item, including the first one.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 设置偏移量
                    outRect.top = DensityUtil.dp2Px(12)
                }
            })
        }
        // The first request is made last, so the adapter, its listeners and the layout manager are
        // ready when data arrives.
        onRefresh()
    }

    /**
     * Clears the same flag as the observer. If a load-more was in flight, it undoes the
     * pre-increment and marks the failure, so a retry asks for the same page again. A failed
     * refresh or search leaves mPageNo unchanged.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setLiked(false)
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    companion object {
        private const val CATEGORY_ID = "categoryId"

        /**
         * The label is stored under CATEGORY_ID for initView to read. With the default empty
         * label, typeNum stays empty.
         */
        fun newInstance(categoryId: String = ""): LikeFg {
            val fragment = LikeFg()
            val bundle = Bundle()
            bundle.putString(CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 过滤

    fun searchDate( type: String, key: String) {
        // A search restarts at page 1 and remembers the type and keyword, so later loadMoreData
        // calls keep the same filter. Unlike initView, the type is used as given, without the
        // label mapping.
        mPageNo = 1
        typeNum = type
        keyWord = key

        // Load-more stays off until handleArticleData re-enables it for the new result.
        mAdapter.loadMoreModule.setEnableLoadMore(false)
        fetchArticlePageList(mPageNo, typeNum, keyWord)
    }
    fun showOrHind(isShow: Boolean) {
        // Uses GONE so the list takes no space. Any later response makes it visible again, because
        // handleArticleData sets VISIBLE.
        mBinding.recyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
