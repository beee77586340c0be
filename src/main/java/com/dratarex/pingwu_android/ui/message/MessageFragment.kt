/*
 * Drives the message tab from two sources: the view model's counters and recommended users, and
 * the IM SDK's conversation list held in a ConversationRepository. Each refresh, on resume, on
 * un-hide or through onSwipeRefresh, fetches the counters and reloads up to 100 conversations.
 * Pin, delete and clear-unread calls all reload the list once the SDK reports success. The title
 * badge is written both by the SDK's total-unread events and by the summed unread counts after
 * each load, and the binding shows whichever came last.
 */
package com.dratarex.pingwu_android.ui.message

import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ConversationRepository
import app.chat.ImCallback
import app.chat.ImLoginHelper
import app.im.callback.ChatEventListener
import app.im.callback.RequestCallback
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.FragmentMsgBinding
import com.dratarex.pingwu_android.entity.home.UserBean
import com.dratarex.pingwu_android.entity.im.ConversationInfo
import com.dratarex.pingwu_android.entity.im.MessageNumberInfo
import com.dratarex.pingwu_android.ui.im.C2CChatActivity
import com.dratarex.pingwu_android.ui.im.ConversationListAdapter
import com.dratarex.pingwu_android.ui.im.ConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import conversation.ConversationLoadTask

/**
 * The message tab (only a signed-in user reaches it): the like, fans and comment counters over the
 * IM conversation list, or recommended users while there are no conversations. The title shows
 * the unread IM messages plus the counters.
 */
class MessageFragment : BaseFragment<MessageViewModel, FragmentMsgBinding>(R.layout.fragment_msg),
    ConversationListener {

    companion object {
        @JvmStatic
        fun onSwipeRefresh(fragment: MessageFragment, binding: FragmentMsgBinding) = fragment.refresh()

        @JvmStatic
        fun toggleConversationPin(fragment: MessageFragment, conversationInfo: ConversationInfo) {
            // Flips the pin state, so a pinned conversation is unpinned and vice versa; the list
            // is reloaded after the SDK succeeds.
            V2TIMManager.getConversationManager()
                .pinConversation(conversationInfo.conversationId, !conversationInfo.isTop, fragment.reloadCallback())
        }

        /** The long-press menu's entries (ConversationClickListener): pin or unpin, or delete the conversation. */
        @JvmStatic
        fun handleConversationClick(fragment: MessageFragment, position: Int, conversationInfo: ConversationInfo, view: View) {
            // The popup is closed before the action starts, so it does not stay over the list
            // while the SDK call runs.
            fragment.popMenu?.dismiss()
            // Any view other than the pin entry is treated as delete; onConversationDelete removes
            // by conversationId, so the position passed on does not choose what is removed.
            if (view.id == R.id.pop_conversation_top) toggleConversationPin(fragment, conversationInfo)
            else fragment.onConversationDelete(position - 1, conversationInfo)
        }

        /**
         * Both observed-change handlers just hand the value to the given block.
         */
        @JvmStatic
        fun handleFirstObservedChange(value: Any?, block: (Any?) -> Unit) = block(value)

        @JvmStatic
        fun handleSecondObservedChange(value: Any?, block: (Any?) -> Unit) = block(value)

        fun newInstance() = MessageFragment()
    }

    /**
     * Written by mUnreadListener and by showConversations; the binding shows the last value set.
     */
    private val mBadgeCount = ObservableInt(0)
    private val mMessageInfo = ObservableField<MessageNumberInfo>()

    /**
     * Lazy because requireContext only works once the fragment is attached; the fragment itself
     * receives the list's click, long-press and follow events.
     */
    private val mAdapter by lazy {
        ConversationListAdapter(requireContext()).also { it.listener = this }
    }

    /** Holds the shown conversations and keeps them up to date from the IM conversation events. */
    private lateinit var mRepository: ConversationRepository
    /**
     * The menu from the latest long-press, kept so a menu entry can dismiss it.
     */
    private var popMenu: PopupWindow? = null

    /** The IM SDK's total unread count, at each change, is the title's badge. */
    private val mUnreadListener = object : ChatEventListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = mBadgeCount.set(totalUnreadCount.toInt())
    }

    override fun initView() {
        mBinding.setBadgeCount(mBadgeCount)
        mBinding.setMessageInfo(mMessageInfo)
        // The repository is created before anything reads mRepository; the adapter is then pointed
        // at the repository's entries, which showConversations also reads after each load.
        mRepository = ConversationRepository()
        ImLoginHelper.addListener(mUnreadListener)
        mRepository.conversations.adapter = mAdapter
        @Suppress("UNCHECKED_CAST")
        mAdapter.conversations = mRepository.conversations.entries as ArrayList<Any?>
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mBinding.swipeRefresh.setOnRefreshListener(EventDispatcher(this, mBinding, 0))
        // Clears every counter and every conversation's unread count.
        mBinding.badgeText.setOnClickListener {
            // The counters are marked read first and fetched again once that call completes.
            mViewModel.changeMessageRead { mViewModel.getMessageNumInfo() }
            // A copy is iterated so a reload that changes the adapter's list cannot disturb the
            // loop; each successful clear triggers its own reload, so n conversations lead to n
            // reloads.
            for (info in ArrayList<Any?>(mAdapter.conversations)) {
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                    (info as ConversationInfo).conversationId, 0, 0, reloadCallback()
                )
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // A counter change updates both the header binding and the adapter, and the adapter then
        // redraws every row.
        mViewModel.messageNumberInfo.observe(viewLifecycleOwner, MessageChangeObserver(3) {
            mMessageInfo.set(it as MessageNumberInfo?)
            mAdapter.messageNumberInfo = it
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.recommendFans.observe(viewLifecycleOwner, MessageChangeObserver(4) {
            // A null list becomes empty, so the adapter never holds null.
            mAdapter.recommendFans = it as List<*>? ?: emptyList<UserBean>()
            mAdapter.notifyDataSetChanged()
        })
    }

    /**
     * The tab reloads every time it resumes, so counts changed on other screens show up when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing the tab refreshes it; hiding it does nothing.
        if (!hidden) refresh()
    }

    private fun refresh() {
        // Signed out: stop any pull-to-refresh spinner that may be running and load nothing.
        if (!CommonMkv.isLogin) {
            mBinding.swipeRefresh.isRefreshing = false
            return
        }
        mViewModel.getMessageNumInfo()
        loadConversations()
    }

    private fun loadConversations() {
        // Asks for the first page, starting at sequence 0, with up to 100 conversations.
        // ConversationLoadTask receives the repository, and on success the list is read back from
        // the repository rather than from the result.
        V2TIMManager.getConversationManager().getConversationList(0, 100, ConversationLoadTask(mRepository, 0,
            object : RequestCallback<V2TIMConversationResult>() {
                override fun onSuccess(result: V2TIMConversationResult) {
                    @Suppress("UNCHECKED_CAST")
                    showConversations(mRepository.conversations.entries as List<ConversationInfo>)
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    // On failure the current list stays as it is; only the spinner stops.
                    mBinding.swipeRefresh.isRefreshing = false
                }
            }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes both objects from ImLoginHelper's listeners so IM events stop reaching this
        // fragment after its view is gone; mUnreadListener was added in initView.
        ImLoginHelper.listeners.remove(mRepository)
        ImLoginHelper.listeners.remove(mUnreadListener)
    }

    private fun showConversations(list: List<ConversationInfo>) {
        // IM callbacks can arrive after the fragment is detached, and then nothing is touched.
        if (!isAdded) return
        mBinding.swipeRefresh.isRefreshing = false
        // The badge becomes the sum of the unread counts, e.g. 2, 0 and 5 give 7, and stays until
        // the SDK's next total-unread event.
        mBadgeCount.set(list.sumOf { it.unRead })
        // Recommended users only fill the list while there are no conversations.
        if (list.isEmpty()) mViewModel.getRecommendFans()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Shared by pin, delete and clear-unread: success reloads the list, and errors are dropped.
     */
    private fun reloadCallback() = ImCallback(object : RequestCallback<Any?>() {
        override fun onSuccess(data: Any?) = loadConversations()
        override fun onError(errCode: Int, errMsg: String?) {}
    }, 0)

    override fun onConversationClick(conversationInfo: ConversationInfo) {
        // Passes the unread count and the draft on to the chat screen.
        C2CChatActivity.launch(requireContext(), conversationInfo.id, conversationInfo.unRead, conversationInfo.draft)
    }

    override fun onConversationDelete(position: Int, conversationInfo: ConversationInfo) {
        // Deleted by conversationId; the position argument is not used.
        V2TIMManager.getConversationManager().deleteConversation(conversationInfo.conversationId, reloadCallback())
    }

    override fun onConversationLongClick(view: View, position: Int, conversationInfo: ConversationInfo) {
        val menu = LayoutInflater.from(requireContext()).inflate(R.layout.conversation_pop_menu_layout, null)
        menu.findViewById<View>(R.id.pop_conversation_top)
            .setOnClickListener(ConversationClickListener(this, position, conversationInfo, 0))
        menu.findViewById<View>(R.id.pop_conversation_delete)
            .setOnClickListener(ConversationClickListener(this, position, conversationInfo, 1))
        // Shown as a focusable popup under the pressed row. The offsets move it right by half the
        // row's width and up by half its height, so a 1080×200 row gives x 540 and y -100.
        popMenu = PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(view, view.width / 2, -view.height / 2) }
    }

    /**
     * Same toggle as the popup's pin entry.
     */
    override fun onConversationTop(position: Int, conversationInfo: ConversationInfo) =
        toggleConversationPin(this, conversationInfo)

    /**
     * Each counter header opens its own list screen.
     */
    override fun onMessageCommentClick() {
        CommentForwardActivity.launch(requireContext())
    }

    override fun onMessageFollowClick() {
        FansListActivity.launch(requireContext())
    }

    override fun onMessageHelp() {
        AssistantActivity.launch(requireContext())
    }

    override fun onMessageZanFavorClick() {
        ZanFavorActivity.launch(requireContext())
    }

    /** 1 follow, 2 followed, 3 follow back, 4 mutual: a click follows from 1 and 3, unfollows from 2 and 4. */
    override fun onUserFollowState(textView: TextView, position: Int, userBean: UserBean) {
        val follow = userBean.fans == 1 || userBean.fans == 3
        // The request also carries the current time in milliseconds as a string. The callback's
        // value becomes the user's new fans state, and only that row is rebound.
        mViewModel.followMe(userBean.id, follow, System.currentTimeMillis().toString()) {
            userBean.fans = it
            mAdapter.notifyItemChanged(position)
        }
    }
}
