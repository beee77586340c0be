/*
 * Routes list, load-more, refresh and callback events to static handlers on several screens,
 * choosing the handler from an integer kind. One EventDispatcher holds a target and an argument
 * typed only as Any, and each listener method casts them to whatever the chosen handler needs. The
 * dispatcher keeps no state of its own, so every event re-reads the same three constructor values.
 * The kind and the two values must be paired correctly when the dispatcher is created; a mismatch
 * is only found when the event fires and a cast fails.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.databinding.FragmentMsgBinding
import com.dratarex.pingwu_android.databinding.LocatAddrLayBinding
import com.dratarex.pingwu_android.databinding.ProductPksearchLayBinding
import com.dratarex.pingwu_android.databinding.SearchFollowUsrLayBinding
import com.dratarex.pingwu_android.entity.im.ConversationInfo
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.fgm.ProductPkChildFgm
import com.dratarex.pingwu_android.ui.home.diamond.trend.TrendCheckProductAty
import com.dratarex.pingwu_android.ui.home.diamond.trend.fgm.TrendProductChildFgm
import com.dratarex.pingwu_android.ui.home.evaluation.fg.AboutEvaluationFragment
import com.dratarex.pingwu_android.ui.home.pk.PkSearchAty
import com.dratarex.pingwu_android.ui.home.pk.PkSearchListAdap
import com.dratarex.pingwu_android.ui.home.push.article.PushDraftArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.ui.home.push.article.type.SearchTypeAty
import com.dratarex.pingwu_android.ui.home.push.article.type.TypeAdapter
import com.dratarex.pingwu_android.ui.home.push.article.type.TypeRightAdapter
import com.dratarex.pingwu_android.ui.home.push.comment.CheckProductAty
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductLeftAdapter
import com.dratarex.pingwu_android.ui.home.push.comment.fgm.ProductChildFgm
import com.dratarex.pingwu_android.ui.home.sku.FlowMultiTypeSkuAdapter
import com.dratarex.pingwu_android.ui.home.sku.ProductSkuAdapter
import com.dratarex.pingwu_android.ui.ip.ChangeIpActivity
import com.dratarex.pingwu_android.ui.ip.IpListAdapter
import com.dratarex.pingwu_android.ui.message.CommentForwardActivity
import com.dratarex.pingwu_android.ui.message.MessageFragment
import com.dratarex.pingwu_android.ui.message.ZanFavorActivity
import com.dratarex.pingwu_android.ui.message.ZanFavorAdapter
import com.dratarex.pingwu_android.ui.mine.center.fg.UserDetailFragment
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.AddrLocationFg
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.CheckJobAdapt
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.CheckJobFg
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.JobSearchAdapter
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.JobSearchFg
import com.dratarex.pingwu_android.ui.mine.doings.DoingsActivity
import com.dratarex.pingwu_android.ui.mine.doings.DoingsAdapter
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty
import com.dratarex.pingwu_android.ui.mine.draft.fgm.DraftFgm
import com.dratarex.pingwu_android.ui.mine.fans.SearchFollowUsr
import com.dratarex.pingwu_android.ui.mine.fans.fg.FollowUseAdapter
import com.dratarex.pingwu_android.ui.mine.feedback.FeedbackAty
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryAdapter
import com.dratarex.pingwu_android.ui.mine.history.search.CheckTypeAdapt
import com.dratarex.pingwu_android.ui.mine.history.search.HistorySearAdapter
import com.dratarex.pingwu_android.ui.mine.history.search.HistorySearchAty
import callback.Callback
import listener.AdapterLoadMoreListener
import listener.ItemChildClickListener
import listener.ItemClickListener

/**
 * The constructor checks nothing, so a wrong target or argument type for the kind throws
 * ClassCastException at event time. The same instance can be registered as several listener types,
 * and each method below reads kind on its own.
 */
class EventDispatcher(val target: Any, val argument: Any, val kind: Int) :
    ItemClickListener, AdapterLoadMoreListener, ItemChildClickListener, Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only kinds 1, 3, 5 and 12 have their own branch. Any other kind, including an item-click
     * kind such as 0, goes to the else branch, which needs a SearchFollowUsr and its layout
     * binding.
     */
    override fun onLoadMore() {
        when (kind) {
            // For kinds 1, 3 and 12 the argument is cast to a nullable String, so a null argument
            // is passed on as is. Kind 5 needs the search layout binding instead.
            1 ->  ProductPkChildFgm.onLoadMore(target as ProductPkChildFgm, argument as String?)
            3 ->  TrendProductChildFgm.loadNextPage(target as TrendProductChildFgm, argument as String?)
            5 ->  PkSearchAty.onLoadMoreResults(target as PkSearchAty, argument as ProductPksearchLayBinding)
            12 -> ProductChildFgm.onLoadMore(target as ProductChildFgm, argument as String?)
            else -> SearchFollowUsr.onLoadMore(target as SearchFollowUsr, argument as SearchFollowUsrLayBinding)
        }
    }

    /**
     * Ignores kind completely, so any dispatcher used as a Callback must carry a MessageFragment
     * and a ConversationInfo.
     */
    override fun call() {
        MessageFragment.toggleConversationPin(target as MessageFragment, argument as ConversationInfo)
    }

    /**
     * After the two casts, adapter, view and position are passed on unchanged. For kind 0,
     * ProductPkSearchAty.onProductItemClick reads the clicked row from the PkSearchListAdap given
     * as argument, not from adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A kind with no branch here, such as 1 or 7, goes to the else branch and must carry a
        // HistorySearchAty and a CheckTypeAdapt.
        when (kind) {
            0  -> ProductPkSearchAty.onProductItemClick(target as ProductPkSearchAty, argument as PkSearchListAdap, adapter, view, position)
            2  -> TrendCheckProductAty.onTypeItemClicked(target as TrendCheckProductAty, argument as ProductLeftAdapter, adapter, view, position)
            4  -> AboutEvaluationFragment.onItemClick(target as AboutEvaluationFragment, argument as EvaluationFragmentAdapter, adapter, view, position)
            6  -> PkSearchAty.onResultItemClick(target as PkSearchAty, argument as PkSearchListAdap, adapter, view, position)
            8  -> CheckTypeAty.onTypeItemClick(target as CheckTypeAty, argument as TypeAdapter, adapter, view, position)
            9  -> CheckTypeAty.onTypeRightItemClick(target as CheckTypeAty, argument as TypeRightAdapter, adapter, view, position)
            // In kinds 10, 20 and 21, target holds the count, binding or adapter and argument holds
            // the screen. This is the reverse of the other kinds.
            10 -> SearchTypeAty.onThirdLevelItemClick(target as Int, argument as SearchTypeAty, adapter, view, position)
            11 -> CheckProductAty.onLeftItemClick(target as CheckProductAty, argument as ProductLeftAdapter, adapter, view, position)
            13 -> ProductSkuAdapter.handleSkuClick(target as ProductSkuAdapter, argument as FlowMultiTypeSkuAdapter, adapter, view, position)
            14 -> ChangeIpActivity.onIpItemClick(target as ChangeIpActivity, argument as IpListAdapter, adapter, view, position)
            15 -> CommentForwardActivity.onCommentItemClick(target as CommentForwardActivity, argument as ZanFavorAdapter, adapter, view, position)
            18 -> ZanFavorActivity.onItemClick(target as ZanFavorActivity, argument as ZanFavorAdapter, adapter, view, position)
            19 -> UserDetailFragment.onItemClick(target as UserDetailFragment, argument as HistoryAdapter, adapter, view, position)
            20 -> AddrLocationFg.onAddressItemClick(target as LocatAddrLayBinding, argument as AddrLocationFg, adapter, view, position)
            21 -> CheckJobFg.onJobItemClick(target as CheckJobAdapt, argument as CheckJobFg, adapter, view, position)
            22 -> JobSearchFg.onItemClick(target as JobSearchFg, argument as JobSearchAdapter, adapter, view, position)
            23 -> DoingsActivity.onItemClick(target as DoingsActivity, argument as DoingsAdapter, adapter, view, position)
            else -> HistorySearchAty.onCheckTypeItemClick(target as HistorySearchAty, argument as CheckTypeAdapt, adapter, view, position)
        }
    }

    /**
     * Kinds 7 and 27 both take an ActivityResultLauncher<Intent> as argument. Any kind not listed
     * goes to the delete-history handler, which needs a HistorySearchAty and a HistorySearAdapter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            7  -> PushDraftArticleAty.onImageChildClick(target as PushDraftArticleAty, argument as ActivityResultLauncher<Intent>, adapter, view, position)
            // Kind 24 keeps the usual order, but its argument is a second screen, a DraftAty,
            // rather than an adapter or binding.
            24 -> DraftFgm.dispatchItemChildClick(target as DraftFgm, argument as DraftAty, adapter, view, position)
            26 -> SearchFollowUsr.onItemChildClick(target as SearchFollowUsr, argument as FollowUseAdapter, adapter, view, position)
            27 -> FeedbackAty.onItemChildClick(target as FeedbackAty, argument as ActivityResultLauncher<Intent>, adapter, view, position)
            else -> HistorySearchAty.onDeleteHistoryItemClick(target as HistorySearchAty, argument as HistorySearAdapter, adapter, view, position)
        }
    }

    /**
     * Like call, this ignores kind and needs a MessageFragment with its FragmentMsgBinding.
     */
    override fun onRefresh() {
        MessageFragment.onSwipeRefresh(target as MessageFragment, argument as FragmentMsgBinding)
    }
}
