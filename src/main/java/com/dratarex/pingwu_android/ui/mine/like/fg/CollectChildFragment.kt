/*
 * Shows a paged list of the user's collected items, filtered by category and keyword, with
 * pull-to-refresh and load-more. initView turns the category argument into a type filter, picks a
 * grid or linear layout, wires item and child clicks, then calls onRefresh. Every fetch goes
 * through mViewModel.fetchPageList; results come back through articlePageListLiveData into
 * handleArticleData, which sets each item's view type and either replaces or appends adapter data.
 * mPageNo is shared: loadMoreData increments it, handleArticleData overwrites it with the server's
 * page and requestError rolls it back. Refresh and load-more block each other by disabling the
 * other control while one runs.
 */
package com.dratarex.pingwu_android.ui.mine.like.fg

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.HistorySwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.history.HistoryModel
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryAdapter
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchCollectAty
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.DialogUtils

class CollectChildFragment : BaseFragment<HistoryModel, HistorySwiperefreshRecyclerviewBinding>(R.layout.history_swiperefresh_recyclerview) {
  private var mPageList: MutableList<BehaviorBean> = ArrayList()
  private var mTotalCount = 0
  private var mCurrentCount = 0
  /**
   * Holds 0 until the first response, then the page number the server reports.
   */
  private var mPageNo = 0
  private var keyWord = ""
  /**
   * An empty value means no category filter; "1" to "5" select one groupKey.
   */
  private var typeNum = ""

  /**
   * Created lazily on first access and shared by the click handlers, the load-more listener and
   * handleArticleData.
   */
  val mAdapter: HistoryAdapter by lazy { HistoryAdapter(mutableListOf(), 1) }

  override fun createObserve() {
    super.createObserve()
    mViewModel.articlePageListLiveData.observe(this) {
      // Hides the loading placeholder on every emission, even a null one, which leaves the list
      // unchanged.
      mBinding.visible = false
      it?.let { handleArticleData(it) }
    }
  }

  /**
   * Public, so the host can reload, for example after setKeyWord. Load-more is disabled so a
   * scroll can't request a later page while page 1 reloads.
   */
  fun onRefresh() {
    mBinding.swipeRefresh.isRefreshing = true
    mAdapter.loadMoreModule.isEnableLoadMore = false
    fetchArticlePageList()
  }

  private fun loadMoreData() {
    mBinding.swipeRefresh.isEnabled = false
    // The pre-increment requests the next page: after page 2 this asks for 3. requestError undoes
    // the increment if the call fails.
    fetchArticlePageList(pageNo = ++mPageNo)
  }

  @RequiresApi(33)
  override fun initView() {
    val typeStr = arguments?.getString(CATEGORY_ID)
    if (typeStr != null) {
      // A label that matches none of the branches leaves typeNum empty, which means every
      // category.
      when (typeStr) {
        "全部" -> typeNum = ""
        "点评" -> typeNum = "1"
        "测评" -> typeNum = "2"
        "文章" -> typeNum = "3"
        "动态" -> typeNum = "4"
        "产品" -> typeNum = "5"
      }
    }

    // The loading GIF stays visible until the first response or error clears mBinding.visible.
    mBinding.emptyImage.loadGif(R.mipmap.wait_loading)
    mBinding.visible = true
    keyWord = arguments?.getString("keyWork").toString()
    mBinding.recyclerView.layoutManager = when (typeNum) {
      "5" -> {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
          // With no gap handling, the grid does not move items between columns after layout.
          gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        layoutManager
      }

      else -> {
        LinearLayoutManager(mBinding.recyclerView.context)
      }
    }

    // Keeps offsets from stacking if initView runs more than once on the same RecyclerView.
    if (mBinding.recyclerView.itemDecorationCount == 0) {
      mBinding.recyclerView.addItemDecoration(
        if (typeNum == "5") {
          object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
              super.getItemOffsets(outRect, view, parent, state)
              val space = DensityUtil.dp2Px(16)
              val position = parent.getChildAdapterPosition(view)
              val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
              // Positions 0 and 1 are the top item of each column, so both get the 12dp top
              // margin.
              if (position == 0 || position == 1) {
                outRect.top = DensityUtil.dp2Px(12)
              }
              // Even spans get 16dp outside and 3dp inside, and odd spans the mirror, giving a 6dp
              // gutter. Missing layout params count as span 0.
              if ((layoutParams?.spanIndex ?: 0) % 2 == 0) { // 第一列
                outRect.left = space
                outRect.right = DensityUtil.dp2Px(3)
              } else { // 第二列
                outRect.left = DensityUtil.dp2Px(3)
                outRect.right = space
              }
              outRect.bottom = DensityUtil.dp2Px(8) // 底部间距
            }
          }
        } else {
          object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
              super.getItemOffsets(outRect, view, parent, state)
              val position = parent.getChildAdapterPosition(view)
              // Every row gets 8dp below it; only the first row also gets 12dp above.
              outRect.bottom = DensityUtil.dp2Px(8)
              if (position == 0) {
                outRect.top = DensityUtil.dp2Px(12)
              }
            }
          }
        },
      )
    }
    // Without an animator, notifyItemChanged after a like redraws the row in place instead of
    // cross-fading it.
    mBinding.recyclerView.itemAnimator = null
    mAdapter.apply {
      setResouc(1)
      loadMoreModule.setOnLoadMoreListener { loadMoreData() }
      // Only views registered here reach setOnItemChildClickListener.
      addChildClickViewIds(R.id.tv_des, R.id.take_like, R.id.user_tv, R.id.item_logo, R.id.share_iv)
      setOnItemChildClickListener { _, view, position ->
        when (view.id) {
          R.id.user_tv, R.id.item_logo -> {
            if (getItem(position).userId != null) {
              UserDetailsAty.launch(requireContext(), getItem(position).userId.toString(), getItem(position).user.permitDelete)
            }
          }

          R.id.tv_des -> {
            if (!isFastClick()) {
              // fans == 1 follows at once. Any other value asks for confirmation first and then
              // unfollows.
              if (getItem(position).user?.fans == 1) {
                getItem(position).user?.id?.let {
                  mViewModel.followMe(it, true, System.currentTimeMillis().toString()) {
                    getItem(position).user?.fans = 2
                    // Every row by the same author shares the follow state, so all of them are
                    // updated and the whole list is redrawn.
                    for (bean in data) {
                      if (bean.user?.id == getItem(position).user?.id) {
                        bean.user?.fans = 2
                      }
                    }
                    notifyDataSetChanged()
                  }
                }
              } else {
                getItem(position).user?.name?.let { name ->
                  DialogUtils.unfollow(requireContext(), name) {
                    getItem(position).user?.id?.let {
                      mViewModel.followMe(it, false, System.currentTimeMillis().toString()) {
                        getItem(position).user?.fans = 1
                        for (bean in data) {
                          if (bean.user?.id == getItem(position).user?.id) {
                            bean.user?.fans = 1
                          }
                        }
                        notifyDataSetChanged()
                      }
                    }
                  }
                }
              }
            }
          }

          R.id.take_like -> {
            if (!isFastClick()) {
              if (getItem(position)?.userLike == true) {
                // The button stays disabled until the callback runs, so repeated taps send no more
                // requests.
                view.isEnabled = false
                getItem(position)?.id?.let {
                  // Passes 1 here, where the item is already liked, and 0 in the branch below,
                  // which likes it.
                  mViewModel.likeOrUnLike(it, getItem(position).groupKey!!, 1, System.currentTimeMillis().toString()) {
                    view.isEnabled = true
                    // likeNum is stored as text: "12" becomes "11" here and "13" in the like
                    // branch. A null count is left unchanged.
                    val num = getItem(position).likeNum?.toInt()
                    if (num != null) {
                      getItem(position).likeNum = num.minus(1).toString()
                    }
                    getItem(position).userLike = false
                    notifyItemChanged(position)
                  }
                }
              } else {
                view.isEnabled = false
                getItem(position).id?.let {
                  mViewModel.likeOrUnLike(it, getItem(position).groupKey!!, 0, System.currentTimeMillis().toString()) {
                    view.isEnabled = true
                    val num = getItem(position).likeNum?.toInt()
                    if (num != null) {
                      getItem(position).likeNum = (num.plus(1)).toString()
                    }
                    getItem(position).userLike = true
                    notifyItemChanged(position)
                  }
                }
              }
            }
          }

          R.id.share_iv -> {
            if (!isFastClick()) {
              // Sharing needs a login. Logged-out users get a dialog when CommonMkv.status is
              // false, otherwise the one-key login screen.
              if (CommonMkv.isLogin) {
                getItem(position).id?.let { it1 ->
                  mViewModel.getShareModule(it1, getItem(position).groupKey) {
                    if (it != null) {
                      requireActivity().shareModelDialog(
                        requireActivity(),
                        getItem(position).groupKey,
                        getItem(position).id,
                        it,
                        getItem(position),
                        { id: String, groupKey: String ->
                          requireContext().deleteDialog {
                            val list = ArrayList<BehaviRemoveBean>()
                            list.add(BehaviRemoveBean(id, groupKey))
                            // The request body is {"behavior": [{id, groupKey}]}, built as a
                            // fastjson JSONObject used as a map.
                            val map: MutableMap<String, Any> = JSONObject()
                            map["behavior"] = list
                            mViewModel.removePublish(map) {
                              // Removes the row at the position captured when the share icon was
                              // tapped.
                              mAdapter.data.removeAt(position);
                              mAdapter.notifyItemRemoved(position)
                            }
                          }
                        },
                        { id: String, groupKey: String ->
                          (requireActivity() as BaseActivity<*, *>).showLoading()
                          mViewModel.getShareLink(id, groupKey) {
                            (requireActivity() as BaseActivity<*, *>).hideLoading()
                            requireActivity().linkSave(it, id, groupKey)
                          }
                        },
                      )
                    }
                  }
                }
              } else {
                if (!CommonMkv.status) {
                  // The two callbacks save true or false to CommonMkv.status, which decides the
                  // next logged-out branch.
                  requireActivity().toTsDialog({ CommonMkv.saveStatus(true) }) { CommonMkv.saveStatus(false) }
                } else {
                  OneKeyLoginActivity.launch(requireActivity())
                }
              }
            }
          }
        }
      }

      setOnItemClickListener { _, _, position ->
        if (getItem(position).groupKey == "1") {
          getItem(position).id?.let { ReviewChildDetailsActivity.launch(context, it) }
        } else if (getItem(position).groupKey == "3") {
          getItem(position).id?.let { ArticleDetailsActivity.launch(context, it, getItem(position).jumpUrl) }
        } else if (getItem(position).groupKey == "5") {
          ProductDetailsActivity.launch(context, getItem(position).product.id)
        } else if (getItem(position).groupKey == "4") {
          getItem(position).id?.let { DynamicDetailsActivity.launch(context, it) }
        }
      }
    }.run { mBinding.recyclerView.setAdapter(this) }

    mBinding.swipeRefresh.run {
      initColors()
      setOnRefreshListener { onRefresh() }
    }
    // Starts the first load for page 1.
    onRefresh()
  }

  private fun fetchArticlePageList(pageNo: Int = 1, groupKey: String = "", type: String = "collection", userId: String = "", keyword: String = keyWord) {
    // Only pageNo, typeNum, type and keyword reach the view model. keyword defaults to keyWord
    // when called, so the latest setKeyWord value is used.
    mViewModel.fetchPageList(pageNo, typeNum, type, userId, keyword)
  }

  private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
    mPageNo = pageResponse.currentPage
    mTotalCount = pageResponse.total
    mPageList = pageResponse.list

    // Maps groupKey to view type: "2" gets 3, or 2 with exactly one cover. "3" gets 31 unless
    // covers exist and their count is not 1, which gives 3. Other keys keep their current
    // itemType.
    for (bean in mPageList) {
      when (bean.groupKey) {
        "1" -> {
          bean.itemType = 1
        }

        "2" -> {
          bean.itemType = 3
          if (bean.coverImage?.size == 1) {
            bean.itemType = 2
          }
        }

        "3" -> {
          bean.itemType = 31
          bean.coverImage?.let {
            if (it.size != 1) {
              bean.itemType = 3
            }
          }
        }

        "4" -> {
          bean.itemType = 4
        }

        "5" -> {
          bean.itemType = 5
        }
      }
    }
    mAdapter.apply {
      // Page 1 replaces the whole list, and the empty view is set only when that page is empty.
      // Later pages are appended.
      if (mPageNo == 1) {
        if (mPageList.isEmpty()) {
          setEmptyView(recyclerView.getEmptyView())
        }
        setList(mPageList)
      } else {
        addData(mPageList)
      }
      // Turns load-more back on after onRefresh disabled it.
      loadMoreModule.isEnableLoadMore = true

      // Example: currentPage 3 of totalPage 3 ends paging; page 2 of 3 lets the next scroll call
      // loadMoreData.
      if (mPageNo == pageResponse.totalPage) {
        loadMoreModule.loadMoreEnd()
      } else {
        loadMoreModule.loadMoreComplete()
      }
    }

    mBinding.swipeRefresh.apply {
      // Turns swipe back on after loadMoreData disabled it, and stops the refresh spinner.
      isEnabled = true
      isRefreshing = false
    }
  }

  override fun requestError(msg: String?) {
    super.requestError(msg)
    mBinding.visible = false
    // A failed load-more rolls back the page. For example, after page 2 loaded, loadMoreData asks
    // for 3 and fails, mPageNo returns to 2, and a retry asks for 3 again.
    if (mAdapter.loadMoreModule.isLoading) {
      mPageNo--
      mAdapter.loadMoreModule.loadMoreFail()
      mBinding.swipeRefresh.isEnabled = true
    }
    // A failed refresh re-enables load-more and stops the spinner, and the current list stays in
    // place.
    if (mBinding.swipeRefresh.isRefreshing) {
      mAdapter.loadMoreModule.isEnableLoadMore = true
      mBinding.swipeRefresh.isRefreshing = false
    }
  }

  fun setKeyWord(keyword: String) {
    // The cast assumes the host is SearchCollectAty. The host is flagged only when the keyword
    // changes, and nothing is fetched until the next onRefresh.
    if (keyword != keyWord) {
      ((requireActivity()) as SearchCollectAty).setIsChang(true)
    }
    this.keyWord = keyword
  }

  companion object {
    private const val CATEGORY_ID = "categoryId"
    /**
     * Stores the category label for initView to map to typeNum, and the keyword under "keyWork",
     * the same key initView reads.
     */
    fun newInstance(categoryId: String = "", keyword: String = ""): CollectChildFragment {
      return CollectChildFragment().apply {
        arguments = Bundle().apply {
          putString(CATEGORY_ID, categoryId)
          putString("keyWork", keyword)
        }
      }
    }
  }
}
