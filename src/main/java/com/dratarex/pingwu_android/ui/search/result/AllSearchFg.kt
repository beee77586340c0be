/*
 * Shows one page after another of mixed search results in a RecyclerView and handles taps on them.
 * lazyLoadData and userEvent both call onRefresh. onRefresh takes the keyword from a
 * SearchResultAty among the parent fragment manager's fragments and asks the view model for page
 * 1. Each reply comes back through allDataList into handleArticleData, which sets each row's view
 * type, replaces or extends the adapter data, and switches load-more on or off. mPageNo and
 * typesie carry the paging position and the keyword between calls. updateArtiId passes a row
 * position from the share dialog's draft callback to the reislg result handler.
 */
package com.dratarex.pingwu_android.ui.search.result

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.FgSearchLayBinding
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.search.SearchAllResultBean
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
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.DialogUtils

/**
 * Pull-to-refresh stays disabled everywhere in this fragment. Reloading happens only through
 * onRefresh, and further pages arrive only through the adapter's load-more module.
 */
class AllSearchFg :
    BaseFragment<AllSearchViewModel, FgSearchLayBinding>(R.layout.fg_search_lay) {
    /**
     * newInstance stores categoryId under the key "type". initView reads it back with !!, so a
     * fragment built without these arguments throws a NullPointerException there.
     */
    companion object {
        private const val CATEGORY_ID = "type"
        fun newInstance(
            categoryId: String
        ): AllSearchFg {
            val fragment = AllSearchFg()
            val args = Bundle()
            args.putString(CATEGORY_ID, categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set to the adapter's row count after each page is applied. It is not read anywhere else in
     * this fragment.
     */
    private var mCurrentCount = 0
    /**
     * Taken from the reply's total field. It does not control paging.
     */
    private var mTotalCount = 0
    /**
     * Compared with mPageNo to decide whether another page can be loaded.
     */
    private var totalPage = 0
    /**
     * The last page asked for or received. loadMoreData raises it before the request, requestError
     * lowers it again when that request fails, and each reply overwrites it with the server's
     * currentPage.
     */
    private var mPageNo = 0
    /**
     * Created lazily, so the same adapter instance is used by the observer, initView and every
     * click callback. The second constructor argument is passed through as it stands.
     */
    val mAdapter: HistoryAdapter by lazy {
        HistoryAdapter(arrayListOf(), 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // The observer is bound to the view's lifecycle, so results stop arriving once the view is
        // destroyed. A null payload skips all list handling but still hides the loading overlay.
        mViewModel.allDataList.observe(viewLifecycleOwner) { articalData ->
            articalData?.let {
                handleArticleData(articalData)
            }
            mBinding.visible = false

        }
        // This observer uses the fragment itself as the lifecycle owner. Each userEvent emission
        // reloads from page 1 with the current keyword.
        App.appViewModel.userEvent.observe(this) {
            onRefresh()
        }
    }

    private fun handleArticleData(pageResponse: SearchAllResultBean) {
        // The server sends the page counters as strings. Integer.parseInt throws
        // NumberFormatException if any of them is not numeric.
        mPageNo = Integer.parseInt(pageResponse.data.currentPage)
        totalPage = Integer.parseInt(pageResponse.data.totalPage)
        mTotalCount = Integer.parseInt(pageResponse.data.total)
        val dataList = pageResponse.data.list
        // This maps groupKey and cover count to the adapter's view type. With "1" the type is 1.
        // With "2" it is 2 for one cover, else 3. With "3" it is 31 for one cover, else 3. A
        // product ("5") is 5.
        dataList.onEach { bean ->
            when (bean.groupKey) {
                "1" -> {
                    bean.itemType =
                        1
                }  //评论

                "2" -> {
                    bean.itemType = if (bean.coverImage.size == 1) {
                        2
                    } else
                        3
                } //静态

                "3" -> {
                    bean.itemType =
                        if (bean.coverImage.size == 1) {
                            31
                        }//文章
                        else 3
                }

                "4" -> {
                    // For groupKey "4", a single cover with empty or null content gives type 41.
                    // Otherwise, a single cover whose videoUrl is not empty gives 42, and anything
                    // else gives 4. For example, content "hi" with one cover that has a video
                    // gives 42, and with no cover it gives 4. Rows with any other groupKey keep
                    // whatever itemType they already had.
                    val content = bean.content
                    val videoUrl = if (bean.coverImage.size == 1) {
                        bean.coverImage[0].videoUrl
                    } else {
                        null
                    }
                    bean.itemType =
                        if (content.isNullOrEmpty() && bean.coverImage.size == 1) {
                            41
                        }
                        else if (!videoUrl.isNullOrEmpty()) 42//动态
                        else 4 //动态
                }

                "5" -> {
                    bean.itemType = 5
                }
            }
        }

        mAdapter.apply {
            // Page 1 replaces the whole list, so a new keyword drops the old results. Later pages
            // are appended. The empty view is only set when the first page comes back with no
            // rows.
            if (mPageNo == 1) {
                if (dataList.isEmpty()) {
                    setEmptyView(mAdapter.recyclerView.getEmptyView())
                }
                setList(dataList)
            } else {
                addData(dataList)
            }
            mCurrentCount = this.data.size
            // Load-more is switched back on here because onRefresh turned it off before the
            // request.
            loadMoreModule.run {
                setEnableLoadMore(true)
                // When the page just received is the last one, loadMoreEnd stops further requests.
                // For example, with totalPage 3, the reply for page 3 ends paging, while the reply
                // for page 2 calls loadMoreComplete so scrolling can ask for page 3.
                if (mPageNo == totalPage) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
            // Both refresh flags are cleared after every reply, so the spinner never stays on.
            mBinding.refreshLayout.isEnabled = false
            mBinding.refreshLayout.isRefreshing = false
        }
    }


    /**
     * Starts the loading animation and keeps the overlay visible until the first reply or error
     * hides it.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        mBinding.icon.loadGif(R.drawable.ic_home_loading)
        mBinding.visible = true
        val typei = arguments?.getString(CATEGORY_ID)
        // Seeds the keyword from the fragment arguments. onRefresh may replace it with the search
        // text of a SearchResultAty.
        typesie = typei!!
        mBinding.list.run {
            // With no item animator, the notifyItemChanged calls used for likes redraw the row at
            // once instead of cross-fading it.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 12dp gap above every row, including the first one.
                    outRect.top = DensityUtil.dp2Px(12)
                }
            })
            mAdapter.run {
                // Called by the load-more module when the list is scrolled to its end while
                // load-more is enabled.
                loadMoreModule.setOnLoadMoreListener {
                    loadMoreData()
                }
                // Only views registered here are delivered to the child click listener below.
                addChildClickViewIds(
                    R.id.follow,
                    R.id.likeIv,
                    R.id.userNickTv,
                    R.id.portraitIv,
                    R.id.shareIv
                )
                setOnItemChildClickListener { adp, view, position ->
                    val v = view!!
                    when (view.id) {
                        R.id.shareIv -> {
                            // Each child action except the profile tap first passes isFastClick.
                            // The like, follow and share actions then need a login. If the user is
                            // not logged in and CommonMkv.status is false, toTsDialog is shown and
                            // its two callbacks save true or false. If status is already true, the
                            // one-key login screen opens instead.
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    val id = getItem(position).id

                                    // The share module is fetched for this row's id and groupKey.
                                    // The dialog only opens when the returned data is not null.
                                    // Its callbacks handle deleting, copying a share link and
                                    // editing a draft.
                                    mViewModel.getShareModule(
                                        id,
                                        getItem(position).groupKey
                                    ) { data ->
                                        data?.let {
                                            requireActivity().shareModelDialog(
                                                context = requireActivity(),
                                                groupKey = getItem(position).groupKey,
                                                sourceId = getItem(position).id,
                                                mShareModuleBean = data,
                                                shareContent = getItem(position),
                                                deleteClick = { id, groupKey ->
                                                    requireContext().deleteDialog {
                                                        // The delete request body is a JSON object whose
                                                        // "behavior" key holds a list with a single
                                                        // BehaviRemoveBean. When it succeeds, the row at the
                                                        // position captured at click time is removed.
                                                        val items = arrayListOf<BehaviRemoveBean>()
                                                        items.add(BehaviRemoveBean(id, groupKey))
                                                        val jsonParam = JSONObject()
                                                        jsonParam["behavior"] = items
                                                        mViewModel.removePublish(jsonParam) {
                                                            mAdapter.data.removeAt(position)
                                                            mAdapter.notifyItemRemoved(position)
                                                        }

                                                    }
                                                },
                                                shareUrlClick = { id, groupKey ->
                                                    (requireActivity() as BaseActivity<*, *>).showLoading()
                                                    mViewModel.getShareLink(id, groupKey) { url ->
                                                        (requireActivity() as BaseActivity<*, *>).hideLoading()
                                                        // Hides the loading view before passing the returned
                                                        // url, id and groupKey to linkSave.
                                                        requireActivity().linkSave(
                                                            url,
                                                            id, groupKey
                                                        )
                                                    }
                                                },
                                                draftClick = { id, groupKey ->
                                                    when (groupKey) {
                                                        "3" -> {//编辑文章

                                                            // Remembers which row opened the editor, so that
                                                            // reislg removes that row when the editor returns
                                                            // RESULT_OK. Only groupKey "3" opens the editor;
                                                            // other keys do nothing.
                                                            updateArtiId = position
                                                            reislg.launch(
                                                                DraftPushArticleAty.newIntent(
                                                                    requireContext(),
                                                                    id,
                                                                    groupKey
                                                                )
                                                            )
                                                        }

                                                        else -> {}
                                                    }
                                                }
                                            )
                                        }
                                    }
                                } else if (!CommonMkv.status) {
                                    requireActivity().toTsDialog(
                                        { CommonMkv.saveStatus(true) },
                                        {
                                            CommonMkv.saveStatus(false)
                                        },
                                    )
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }

                        R.id.follow -> {

                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {

                                    // A fans value of 1 sends a follow request (true) and sets the
                                    // value to 2. Any other value first asks the user to confirm
                                    // the unfollow, then sends false and sets the value to 1.
                                    if (getItem(position).user?.fans == 1) {
                                        getItem(position).user?.id?.let {
                                            mViewModel.followMe(
                                                it,
                                                true,
                                                System.currentTimeMillis().toString()
                                            ) {
                                                getItem(position).user?.fans = 2
                                                // The same author can appear in several rows. Every
                                                // row with a matching user id gets the new fans
                                                // value, and the whole list is redrawn because those
                                                // rows may be anywhere in it.
                                                this@AllSearchFg.mAdapter.data.onEach {
                                                    if (it.user?.id == getItem(position).user?.id) {
                                                        it.user?.fans = 2
                                                    }
                                                }
                                                this@AllSearchFg.mAdapter.notifyDataSetChanged()
                                            }

                                        }
                                    } else {
                                        // If the user name is null, no confirmation dialog is
                                        // shown and nothing happens.
                                        getItem(position).user?.name?.let { dialogName ->
                                            DialogUtils.unfollow(
                                                requireContext(),
                                                dialogName
                                            ) {
                                                getItem(position).user?.id?.let {
                                                    mViewModel.followMe(
                                                        it,
                                                        false,
                                                        System.currentTimeMillis().toString()
                                                    ) {
                                                        getItem(position).user?.fans = 1
                                                        this@AllSearchFg.mAdapter.data.onEach {
                                                            if (it.user?.id == getItem(position).user?.id) {
                                                                it.user?.fans = 1
                                                            }
                                                        }
                                                        this@AllSearchFg.mAdapter.notifyDataSetChanged()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (!CommonMkv.status) {
                                    requireActivity().toTsDialog(
                                        { CommonMkv.saveStatus(true) },
                                        {
                                            CommonMkv.saveStatus(false)
                                        },
                                    )
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }

                        }

                        R.id.userNickTv, R.id.portraitIv -> {
                            // Opens the author's profile only when userId is not null. The row's
                            // permitDelete value is passed along as it is.
                            getItem(position).userId?.let { id ->
                                UserDetailsAty.launch(
                                    requireContext(),
                                    id,
                                    getItem(position).user.permitDelete,
                                )
                            }
                        }

                        R.id.likeIv -> {
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    if (getItem(position)?.userLike == true) {
                                        // The tapped view is disabled while the request runs, so
                                        // repeated taps cannot send it twice. It is enabled again
                                        // inside the success callback.
                                        v.isEnabled = false
                                        getItem(position)?.id?.let { id ->
                                            mViewModel.likeOrUnLike(
                                                id,
                                                getItem(position).groupKey!!, 1,
                                                System.currentTimeMillis().toString(),
                                            ) {
                                                v.isEnabled = true
                                                val curNum =
                                                    getItem(position).likeNum?.toInt()
                                                curNum?.let { cur ->
                                                    getItem(position).likeNum =
                                                        (cur - 1).toString()
                                                }
                                                getItem(position).userLike = false
                                                notifyItemChanged(position)
                                            }
                                        }
                                    } else {
                                        v.isEnabled = false
                                        getItem(position).id?.let {
                                            // A row not yet liked sends 0 and then raises likeNum
                                            // by one. For example, "9" becomes "10" and userLike
                                            // becomes true. If likeNum is null, only the like flag
                                            // changes.
                                            mViewModel.likeOrUnLike(
                                                it,
                                                getItem(position).groupKey!!,
                                                0,
                                                System.currentTimeMillis().toString(),

                                                ) {
                                                v.isEnabled = true
                                                val curNum =
                                                    getItem(position).likeNum?.toInt()
                                                curNum?.let { cur ->
                                                    getItem(position).likeNum =
                                                        (cur + 1).toString()
                                                }
                                                getItem(position).userLike = true
                                                notifyItemChanged(position)
                                            }

                                        }
                                    }
                                } else if (!CommonMkv.status) {
                                    requireActivity().toTsDialog(
                                        { CommonMkv.saveStatus(true) },
                                        {
                                            CommonMkv.saveStatus(false)
                                        },
                                    )
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                    }

                }
                // A row tap opens the detail screen for its groupKey; a product row opens by its
                // product's id. Rows with groupKey "2" or any key not listed here do nothing when
                // tapped.
                setOnItemClickListener { adp, v, position ->
                    when (this@AllSearchFg.mAdapter.getItem(position).groupKey) {
                        "1" -> {
                            ReviewChildDetailsActivity.launch(context, getItem(position).id)
                        }

                        "3" -> {
                            ArticleDetailsActivity.launch(
                                context,
                                getItem(position).id,
                                getItem(position).jumpUrl
                            )
                        }

                        "4" -> {
                            DynamicDetailsActivity.launch(context, getItem(position).id)
                        }

                        "5" -> {
                            ProductDetailsActivity.launch(context, getItem(position).product.id)
                        }
                    }
                }
                // The adapter is attached only after its listeners are set, so the first rows
                // shown already respond to taps.
                mBinding.list.adapter = this@AllSearchFg.mAdapter
            }
        }
        mBinding.refreshLayout.isEnabled = false
    }

    private fun loadMoreData() {
        mBinding.refreshLayout.isEnabled = false
        // The page number is raised before the request. For example, with mPageNo 2 this asks for
        // page 3 with the stored keyword.
        fetchArticlePageList(++mPageNo,typesie,)
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load happens here instead of in initView.
        onRefresh()
    }

    private fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = false
        // Load-more stays off until the reply is applied, so scrolling cannot request page 2
        // before page 1 has replaced the list.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // Takes the search text from the first SearchResultAty found among the parent fragment
        // manager's fragments. If there is none, the keyword in typesie is reused.
        for (fragment in parentFragmentManager.fragments) {
            if (fragment != null) {
                if (fragment is SearchResultAty) {
                    typesie = fragment.searchStr
                    break
                }
            }
        }
        fetchArticlePageList(keyword = typesie)
    }

    /**
     * The keyword used for every request. It is overwritten on each fetch, so loadMoreData always
     * continues the most recent search.
     */
    var typesie = ""
    /**
     * pageNo defaults to 1. The group, time and sort filters default to empty strings and are
     * passed to searchQuery unchanged.
     */
    fun fetchArticlePageList(
        pageNo: Int = 1,
        keyword:
        String = "",
        groupKy: String = "",
        timeCode: String = "",
        sort: String = "",
    ) {
        typesie = keyword
        mViewModel.searchQuery(keyword,groupKy, pageNo, timeCode,sort)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.visible = false
        // If the failed request was a load-more, the page number is rolled back. For example, if
        // mPageNo was raised to 3 and the request fails, it returns to 2, and the next load-more
        // asks for page 3 again.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }


    var updateArtiId = 0
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires. Only RESULT_OK removes the row stored in updateArtiId; any
     * other result leaves the list as it is.
     */
    var reislg = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {  //编辑文章
                mAdapter.data.removeAt(updateArtiId)
                mAdapter.notifyItemRemoved(updateArtiId)
            }
        }
    }
}
