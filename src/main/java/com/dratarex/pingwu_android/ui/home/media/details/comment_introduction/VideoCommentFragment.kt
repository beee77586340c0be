/*
 * Shows the paged comments of one media item, identified by the "mMediaId" argument, and lets the
 * user reply to, copy, delete, report and like them. Data comes from VideoCommentViewModel through
 * two LiveData streams. Comment pages go to handleData, which fills CommentAdapter and sets its
 * load-more state. Reply pages are appended to the comment row recorded in replyPosition.
 * Pull-to-refresh and load-more share mPageNo, which requestError rolls back when a load-more
 * fails. New comments and replies are posted through the shared SendMsgEditDialog; on success they
 * are built from the cached user and inserted into the adapter without a reload, and an
 * OfficialVideoDetailsActivity host reloads its comment count.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.FragmentCommentListBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.util.LiveDataBus
import app.helpers.AppHelpers
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Hosts one RecyclerView of comments inside refreshLayout, bound from fragment_comment_list; the
 * ViewModel and binding come from BaseFragment.
 */
class VideoCommentFragment : BaseFragment<VideoCommentViewModel, FragmentCommentListBinding>(
    R.layout.fragment_comment_list
) {



    /**
     * Single adapter for the fragment's lifetime; the companion's delete handler, the listeners
     * and the send callbacks all reach rows through its data list, so the positions they hold
     * index this list.
     */
    val mCommentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }



    /**
     * Read once from the arguments set by newInstance and falls back to an empty string when the
     * argument is absent; every request and every locally built comment uses this value.
     */
    val mMediaId:String by lazy { arguments?.getString("mMediaId")?:"" }

    /**
     * Page number of the last comment page received, taken from the response in handleData;
     * loadMoreData pre-increments it and requestError decrements it after a failed load-more.
     */
    private var mPageNo = 1


    /**
     * Row count in the adapter after the last page was applied; compared with mTotalCount to
     * decide whether more pages exist.
     */
    private var mCurrentCount = 0

    /**
     * Total comment count reported by the server in the last page response.
     */
    private var mTotalCount = 0

    /**
     * replyId of the comment whose replies were last expanded; it starts at "0" and only the
     * tv_comment_open branch writes it.
     */
    private var replyId: String = "0"

    /**
     * Adapter position whose replies were last requested; the reply observer appends the next
     * response to this row, so it must be set before getDynamicReplyPageList is called.
     */
    private var replyPosition: Int = 0

    /**
     * Reset to 1 on every refresh.
     */
    private var mReplyPageNo: Int = 0

    private var mLastDiff = 0

    /**
     * Shared input dialog for new comments and replies, created in initView; each opener replaces
     * its send listener, so the last opener decides where the text goes.
     */
    lateinit var sendMsgEditDialog: SendMsgEditDialog
    companion object {
        /** RoutedIntroObserver branch 26 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeReplyResult(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /** RoutedIntroObserver branch 25 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeCommentResult(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * Delete in a reply's long-press menu (ReplyDialogClickListener kind 7): after login and
         * confirmation the reply leaves comment fp, whose reply count drops by one, and the
         * host's comment count is reloaded. Wired only under OfficialVideoDetailsActivity, as
         * the comment delete.
         */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, fragment: VideoCommentFragment, bean: ReplyBean, fp: Int, view: View) {
            // The menu closes first in every path, including when login is needed.
            dialog.dismiss()
            val activity = fragment.requireActivity()
            // Guests are sent to login and nothing is deleted.
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.launch(activity)
                return
            }
            if (activity is OfficialVideoDetailsActivity) {
                activity.deleteDateDialog {
                    fragment.mViewModel.removeReply(bean.id) {
                        activity.setCommentNum(fragment.mMediaId)
                        // fp indexes the adapter's data list at confirmation time, and the reply
                        // is removed from that comment's list by equality.
                        val comment = fragment.mCommentAdapter.data[fp]
                        comment.reply.remove(bean)
                        // The reply count is kept as a string: "3" becomes "2", and a non-numeric
                        // value is read as 0, giving "-1".
                        comment.replyNum = ((comment.replyNum.toIntOrNull() ?: 0) - 1).toString()
                        // setReplyChanged precedes every adapter refresh that follows a change to
                        // a reply list, here, in the reply observer and in sendHfCommen.
                        fragment.mCommentAdapter.setReplyChanged()
                        fragment.mCommentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Creates the fragment with the media id stored under "mMediaId", the key the lazy
         * mMediaId reads back.
         */
        fun newInstance(mMediaId: String): VideoCommentFragment {
            return VideoCommentFragment().apply {
                arguments = Bundle().apply {
                    putString("mMediaId", mMediaId)
                }
            }
        }
    }


    /**
     * onRefresh relies on the default page 0, and loadMoreData passes the incremented mPageNo.
     * Because mMediaId is a non-null String, the request is made even when the id is empty.
     */
    private fun getCommentPageList(pageNo: Int = 0) {
        mMediaId?.let {
            mViewModel.getCommentPageList(pageNo,it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            // Each comment page response goes to handleData; null values are ignored.
            commentPageListLiveData.observe(this@VideoCommentFragment){
                it?.let { handleData(it) }
            }
            replyPageListLiveData.observe(this@VideoCommentFragment){
                it?.let {
                    // The list is always appended to the row at replyPosition; isOpenType becomes
                    // 1 while totalPage exceeds currentPage and 2 on the last page, so page 2 of 3
                    // gives 1 and page 3 of 3 gives 2.
                    if (it.totalPage > it.currentPage) {
                        (mCommentAdapter.getItem(replyPosition) as CommentBean).isOpenType = 1
                        (mCommentAdapter.getItem(replyPosition) as CommentBean).reply!!.addAll(it.list)
                    } else {
                        (mCommentAdapter.getItem(replyPosition) as CommentBean).isOpenType = 2
                        (mCommentAdapter.getItem(replyPosition) as CommentBean).reply!!.addAll(it.list)
                    }
                    // Only the expanded row is redrawn.
                    mCommentAdapter.setReplyChanged()
                    mCommentAdapter.notifyItemChanged(replyPosition)
                }
            }
        }
    }

    /**
     * Applies one comment page: page 1 replaces the list, later pages are appended, and then the
     * load-more state is recomputed.
     */
    private fun handleData(it: PageResponse<CommentBean>) {
        // mPageNo follows the currentPage that the server returns, not the number requested.
        mPageNo = it.currentPage
        val list: MutableList<CommentBean> = it.list
        mTotalCount = it.total
        mCommentAdapter.apply {
            if (mPageNo == 1) {
                // An empty first page installs the empty view before the list is replaced.
                if (list.isEmpty()) setEmptyView(recyclerView.getEmptyView("暂无评论"))
                setList(list)
            } else {
                addData(list)
            }
            // Counted after the merge, so it covers every page loaded so far.
            mCurrentCount = data.size
            loadMoreModule.isEnableLoadMore = true
            // More pages are assumed only when this page was full (10 or more items) and fewer
            // rows are loaded than the total. With a total of 25, pages 1 and 2 (10 and 20 rows)
            // complete and page 3 (5 items) ends; with a total of 20, page 2 ends because 20
            // equals the total.
            if (list.size >= 10 && mCurrentCount != mTotalCount){
                loadMoreModule.loadMoreComplete()
            }else{
                loadMoreModule.loadMoreEnd()
            }
        }
        // Pull-to-refresh is re-enabled here because loadMoreData disables it, and the spinner
        // started by onRefresh is stopped.
        mBinding.refreshLayout.apply {
            isEnabled = true
            isRefreshing = false
        }

    }

    override fun initView() {
        // Uses the translucent dialog style; this is the only place the lateinit field is
        // assigned.
        sendMsgEditDialog = SendMsgEditDialog(requireContext(), R.style.dialog_translucent)

        //键盘监听事件
        KeyboardVisibilityEvent.setEventListener(requireActivity())
        {
            //键盘收起时关闭输入框
            if (sendMsgEditDialog.isShowing) {
                if (!it) sendMsgEditDialog.dismiss()
            }
        }

        // Pull-to-refresh is allowed only for non-negative offsets posted on the "verticalOffset"
        // bus, so 0 enables it and -40 disables it; it is observed with the view lifecycle.
        LiveDataBus.instance.with<Int>("verticalOffset")
            .observe(viewLifecycleOwner) {
            mBinding.refreshLayout.isEnabled = it>=0
        }

        mBinding.apply {
            commentList.apply {
                layoutManager = LinearLayoutManager(context)
                mCommentAdapter.apply {
                    // Reaching the end of the list requests the next page through loadMoreData.
                    loadMoreModule.setOnLoadMoreListener { loadMoreData() }
                    // Nested reply events go to VideoCommentItemListener, which receives both the
                    // fragment and this adapter.
                    setOnChildItmeAll(VideoCommentItemListener(this@VideoCommentFragment, this))
                    // cl_one_comment is registered for both long-press (this menu) and tap (the
                    // reply branch below).
                    addChildLongClickViewIds(R.id.cl_one_comment)
                    // A long-press opens a sheet of actions for that row; every action closes the
                    // sheet first, and each action except cancel requires login.
                    setOnItemChildLongClickListener { _, _, position ->
                        val user = CommonMkv.getUser()
                        // Full-width sheet pinned to the bottom; the content is set before the
                        // window is sized and shown.
                        val dialog = Dialog(context, R.style.BottomDialog)
                        dialog.setContentView(R.layout.dialog_comment_more)
                        val window = dialog.window
                        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        window?.setGravity(Gravity.BOTTOM)
                        dialog.show()
                        //自己的评论显示删除并隐藏举报
                        if (user?.id == getItem(position).userId) {
                            dialog.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                            dialog.findViewById<TextView>(R.id.tv_report).visibility = View.GONE
                        } else {
                            // For comments by others, the report entry keeps its visibility from
                            // the layout.
                            dialog.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
                        }
                        dialog.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.findViewById<TextView>(R.id.tv_reply)?.setOnClickListener {
                            dialog.dismiss()
                            if (!CommonMkv.isLogin()) {
                                OneKeyLoginActivity.launch(requireActivity())
                                return@setOnClickListener
                            }
                            // The dialog is addressed to this comment's id and author name before
                            // it is shown, and its send listener is replaced so the text goes to
                            // this row.
                            AppHelpers.setDialogUserInfo(getItem(position).id, CommonMkv.getUser()?.id, sendMsgEditDialog)
                            AppHelpers.setDialogHint("回复@", getItem(position).user.name, sendMsgEditDialog)
                            sendMsgEditDialog.show()
                            sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener {
                                override fun onTextSend(msg: String) {
                                    // Top-level reply: the empty beUserId leaves that field out of
                                    // the request and sets the local reply's target id to "0", and
                                    // childPostion -1 puts the reply first in the row's list.
                                    sendHfCommen(getItem(position).id ?: "", "", msg, mMediaId, position, "0", getItem(position).user, -1)
                                }
                            })
                        }
                        dialog.findViewById<TextView>(R.id.tv_copy)?.setOnClickListener {
                            dialog.dismiss()
                            if (!CommonMkv.isLogin()) {
                                OneKeyLoginActivity.launch(requireActivity())
                                return@setOnClickListener
                            }
                            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Copies the comment text under an empty clip label.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("", getItem(position).content))
                            ToastUtil.showShort(requireActivity(), "复制成功")
                        }
                        dialog.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
                            dialog.dismiss()
                            if (!CommonMkv.isLogin()) {
                                OneKeyLoginActivity.launch(requireActivity())
                                return@setOnClickListener
                            }
                            val activity = requireActivity()
                            if (activity is OfficialVideoDetailsActivity) {
                                // Delete is wired only under OfficialVideoDetailsActivity. After
                                // confirmation the backend removes the comment, then the host's
                                // count is reloaded and the row removed.
                                activity.deleteDateDialog(ReplyDeleteConfirmAction(this@VideoCommentFragment, this, position, activity))
                            }
                        }
                        dialog.findViewById<TextView>(R.id.tv_report)?.setOnClickListener {
                            dialog.dismiss()
                            if (!CommonMkv.isLogin()) {
                                OneKeyLoginActivity.launch(requireActivity())
                                return@setOnClickListener
                            }
                            // The report screen is opened without the comment's id.
                            ReportAty.launch(requireActivity())
                        }
                        // Returning true consumes the long-press.
                        true

                    }
                    // Tap targets are the avatar, the comment body, expand-replies and like.
                    addChildClickViewIds(R.id.iv_comment_header,R.id.cl_one_comment,R.id.tv_comment_open,R.id.tv_comment_like)
                    setOnItemChildClickListener { _, view, posititon->
                        when (view.id) {
                            R.id.iv_comment_header -> {
                                // Taps that isFastClick flags are ignored.
                                if (!isFastClick()) {
                                    // The author's permitDelete flag is passed along with the user
                                    // id.
                                    UserDetailsAty.launch(context, getItem(posititon).userId, getItem(posititon).user.permitDelete)
                                }
                            }
                            R.id.cl_one_comment -> {
                                if (!isFastClick()) {
                                    // Guests whose getStatus is false get the toTsDialog prompt
                                    // with no-op callbacks, and other guests go to login;
                                    // logged-in users without a bound phone are sent to bind one
                                    // before they can reply.
                                    if (!CommonMkv.isLogin()) {
                                        if (!CommonMkv.getStatus()) {
                                            requireActivity().toTsDialog({}, {})
                                            return@setOnItemChildClickListener
                                        }
                                        OneKeyLoginActivity.launch(requireActivity())
                                        return@setOnItemChildClickListener
                                    }
                                    if (!CommonMkv.isBindPhone) {
                                        BindPhoneAty.launch(requireActivity(), "", false)
                                        return@setOnItemChildClickListener
                                    }
                                    Log.d("position", "position====$posititon")
                                    AppHelpers.setDialogUserInfo(getItem(posititon).id, CommonMkv.getUser()?.id, sendMsgEditDialog)
                                    AppHelpers.setDialogHint("回复@", getItem(posititon).user.name, sendMsgEditDialog)
                                    sendMsgEditDialog.show()
                                    sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener {
                                        override fun onTextSend(msg: String) {
                                            // Same top-level reply call as the long-press menu.
                                            sendHfCommen(getItem(posititon).id ?: "", "", msg, mMediaId, posititon, "0", getItem(posititon).user, -1)
                                        }
                                    })
                                }
                            }
                            R.id.tv_comment_open -> {
                                // Expands more replies for this row. The page counter lives in the
                                // comment's replyNo, and both branches raise it by one; only the
                                // first branch also records replyId. For example, replyNo 1
                                // requests page 2 and the next tap requests page 3.
                                val commentBean = mCommentAdapter.getItem(posititon)
                                replyPosition = posititon
                                if (commentBean.replyId != replyId && commentBean.replyNo == 1) {
                                    commentBean.replyNo = 1
                                    replyId = commentBean.replyId
                                    commentBean.replyNo = commentBean.replyNo + 1
                                } else {
                                    commentBean.replyNo = commentBean.replyNo + 1
                                }
                                // Sends the incremented replyNo with the comment id and its
                                // replyId; the response arrives through replyPageListLiveData.
                                mViewModel.getDynamicReplyPageList(commentBean.replyNo, commentBean.id, commentBean.replyId)
                            }
                            R.id.tv_comment_like -> {
                                if (!isFastClick()) {
                                    if (!CommonMkv.isLogin()) {
                                        if (!CommonMkv.getStatus()) {
                                            requireActivity().toTsDialog({}, {})
                                            return@setOnItemChildClickListener
                                        }
                                        OneKeyLoginActivity.launch(requireActivity())
                                        return@setOnItemChildClickListener
                                    }
                                    //已点赞时取消点赞，否则点赞
                                    if (getItem(posititon).userLike) {
                                        // Unlike sends type 1 and like sends 0, each with the
                                        // current time in milliseconds as a string; nothing is
                                        // sent when the comment's id or groupKey is null.
                                        getItem(posititon).id?.let { id ->
                                            getItem(posititon).groupKey?.let { groupKey ->
                                                mViewModel.commentLik(id, groupKey, 1, System.currentTimeMillis().toString(), ReplyUnlikeAction(this@VideoCommentFragment, posititon, this))
                                            }
                                        }
                                    } else {
                                        getItem(posititon).id?.let { id ->
                                            getItem(posititon).groupKey?.let { groupKey ->
                                                mViewModel.commentLik(id, groupKey, 0, System.currentTimeMillis().toString(), LikeCommentAction(this@VideoCommentFragment, posititon, this))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The adapter is attached only after its listeners and load-more are
                    // configured.
                    adapter = mCommentAdapter
                }
            }
            refreshLayout.apply {
                initColors()
                // Pull-down runs onRefresh, the same path as the first load.
                setOnRefreshListener { onRefresh() }
            }
        }

    }

    /**
     * The first load of comments happens through the lazy-load hook, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    private fun loadMoreData() {
        // Pull-to-refresh is turned off while a page loads; handleData or requestError turns it
        // back on.
        mBinding.refreshLayout.isEnabled = false
        // Pre-increment, so after page 1 this requests page 2.
        getCommentPageList(++mPageNo)
    }

    private fun onRefresh() {
        // Shows the spinner immediately; handleData or requestError clears it.
        mBinding.refreshLayout.isRefreshing = true
        // Load-more is disabled while refreshing; handleData or requestError enables it again.
        mCommentAdapter.loadMoreModule.isEnableLoadMore = false
        // Requests page 0, and handleData then takes mPageNo from the response.
        getCommentPageList()
        mReplyPageNo = 1

    }

    /**
     * On error the refresh spinner stops, and a pending load-more is marked failed so it can be
     * retried.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.refreshLayout.isRefreshing = false
        if (mCommentAdapter.loadMoreModule.isLoading) {
            // Undoes loadMoreData's increment so the retry asks for the same page: a failed page 3
            // leaves mPageNo at 2, and the retry requests 3 again.
            mPageNo--
            mCommentAdapter.loadMoreModule.loadMoreFail()
            // Restores the pull-to-refresh that loadMoreData disabled.
            mBinding.refreshLayout.isEnabled = true
        }
        mCommentAdapter.loadMoreModule.isEnableLoadMore = true
    }

    /**
     * Posts a top-level comment on the media id with groupKey "7" and the trimmed text; the
     * request code is "sendComment" plus getRandomCode(), upper-cased.
     */
    fun sendCOmmen(id:String,cont:String){
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        jsonObject["groupKey"] = "7"
        jsonObject["content"] = cont.trim()
        val code = "sendComment" + getRandomCode()
        jsonObject["code"] = code.uppercase()
        // On success the server's result becomes the new comment's id; the host count is reloaded
        // and a toast is shown before the row is inserted locally.
        mViewModel.sendComment(jsonObject) { result ->
            if (requireActivity() is OfficialVideoDetailsActivity){
                (requireActivity() as OfficialVideoDetailsActivity).setCommentNum(mMediaId)
            }
            ToastUtil.showShort(requireActivity(),"你的评论已发布")
            val user = CommonMkv.getUser()
            // With no cached user, no row is inserted.
            user?.let {
                val commentBean = CommentBean(
                    result as String,
                    mMediaId,
                    it.id,
                    cont,
                    it.ipLocation,
                    "0",
                    "0",
                    "",
                    System.currentTimeMillis().toString(),
                    FansGzBean(it.account, headUrl = it.headUrl, id = it.id, name = it.name, status = 1),
                    arrayListOf<ReplyBean>(),
                    false,
                    "7",
                    0
                )

                //列表为空时移除空布局再添加评论
                if (mCommentAdapter.data.size==0){
                    // The empty view is removed before the first row is added, so the new comment
                    // is visible.
                    mCommentAdapter.removeEmptyView()

                    mCommentAdapter.addData(arrayListOf(commentBean))

                    // With mPageNo at 0, the next load-more requests page 1.
                    mPageNo=0
                }else{
                    // Otherwise the comment goes to position 0, and only that insert is notified.
                    mCommentAdapter.data.add(0, commentBean)
                    mCommentAdapter.notifyItemInserted(0)
                }
            }
        }
    }
    /**
     * Posts a reply to comment commentid, held at adapter row position. beUserId is sent only when
     * non-empty, and then the local reply targets toUser.id, else "0"; replyIds is sent as the
     * request's id.
     */
    fun sendHfCommen(commentid:String, beUserId:String, cont:String, id:String, position:Int, replyIds:String, toUser: FansGzBean, childPostion:Int){
        val jsonObject = JSONObject()
        jsonObject["commentId"] = commentid
        if (beUserId.isNotEmpty()) {
            jsonObject["beUserId"] = beUserId
        }
        jsonObject["id"] = replyIds
        jsonObject["groupKey"] = "7"
        jsonObject["content"] = cont.trim()
        val code = "sendComment" + getRandomCode()
        jsonObject["code"] = code.uppercase()
        mViewModel.sendReply(jsonObject) { result ->
            val newReplyId = result as String
            ToastUtil.showShort(requireActivity(),"你的回复已发布")
            if (requireActivity() is OfficialVideoDetailsActivity){
                (requireActivity() as OfficialVideoDetailsActivity).setCommentNum(mMediaId)
            }
            val user = CommonMkv.getUser()
            user?.let {
                val reply = ReplyBean(
                    newReplyId,
                    commentid,
                    it.id,
                    FansGzBean(it.account, headUrl = it.headUrl, id = it.id, name = it.name, status = 1),
                    if (beUserId.isNotEmpty()) toUser.id else "0",
                    toUser,
                    cont,
                    it.ipLocation,
                    "0",
                    System.currentTimeMillis().toString(),
                    false,
                    "3"
                )

                // Insert position: first when the list is empty or childPostion is -1, otherwise
                // just after the reply at childPostion, so childPostion 2 puts the reply at index
                // 3.
                if ((mCommentAdapter.data[position]).reply!!.size == 0) {
                    (mCommentAdapter.data[position]).reply!!.add(0, reply)
                }else{
                    if (childPostion == -1) {
                        (mCommentAdapter.data[position]).reply!!.add(0, reply)
                    }else{
                        (mCommentAdapter.data[position]).reply!!.add(childPostion + 1, reply)
                    }

                }

                (mCommentAdapter.data[position]).replyNum = (((mCommentAdapter.data[position]).replyNum?.toInt() ?: 0) + 1).toString()
                // replyNum has just been raised by one as a string, so "4" becomes "5"; after that
                // only this row is redrawn.
                mCommentAdapter.setReplyChanged()
                mCommentAdapter.notifyItemChanged(position)
            }

        }
    }

    //发表评论
    fun sendReply(){
        // Opens the input for a new top-level comment; the user id is passed as a string, and the
        // send listener routes the text to sendCOmmen with mMediaId.
        sendMsgEditDialog.setUserInfo(CommonMkv.getUser()?.id.toString())
        sendMsgEditDialog.setHint("爱评论的人运气都不差")
        sendMsgEditDialog.show()
        sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener {
            override fun onTextSend(msg: String) {
                mMediaId?.let { sendCOmmen(it, msg) }
            }
        })
    }
}
