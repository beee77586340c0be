/*
 * Shows a paged list of comments for one item and lets the user like, copy, report, delete and
 * reply to them; the item's id and FindListBean come from the arguments set by newInstance. Page
 * requests go through the view model, and its comment and reply LiveData feed handleData and the
 * reply observer, while requestError rolls back a failed load-more page. One SendMsgEditDialog,
 * created in initView, serves every comment and reply input, and each caller installs its own send
 * listener before the text reaches sendCOmmen or sendHfCommen. A successful send updates the
 * adapter and the item's comment count locally, but a delete reloads from page 1. initView must
 * run before any input method, because sendMsgEditDialog is lateinit.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import app.helpers.AppHelpers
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
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.util.LiveDataBus
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/**
 * Built on BaseFragment, which supplies mViewModel (a CommentViewModel) and mBinding (the
 * fragment_comment_list binding); the overrides below plug into its createObserve, initView,
 * lazyLoadData and requestError hooks.
 */
class CommentFragment : BaseFragment<CommentViewModel, FragmentCommentListBinding>(R.layout.fragment_comment_list) {

    /**
     * Item id read from the "id" argument that newInstance sets. When it is null,
     * getCommentPageList sends no request and sendReply does nothing on send.
     */
    private val mId by lazy { arguments?.getString("id") }

    /**
     * Single input dialog shared by top-level comments and every reply action; it is lateinit, so
     * it exists only after initView has run.
     */
    lateinit var sendMsgEditDialog: SendMsgEditDialog

    /**
     * Handle of the keyboard visibility listener, kept so initView can drop an earlier
     * registration and onDestroyView can release it.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Created once per fragment instance, so the adapter and its rows outlive a recreated view.
     */
    val mCommentAdapter: CommentAdapter by lazy { CommentAdapter() }

    //评论页数
    private var mPageNo = 1
    /**
     * Reply id recorded when a comment's reply paging starts from page 1; the reply_detail handler
     * compares against it.
     */
    private var replyId = "0"

    //回复页数
    private var mReplyPageNo = 0

    /**
     * Item the comments belong to, read from the "itemBean" argument. The cast to a non-null type
     * throws if that argument is missing. Its permitComment, user and commentNum drive the reply
     * checks, the menu entries and the count updates below.
     */
    val dates: FindListBean by lazy {
        (arguments?.getSerializable("itemBean") as FindListBean)
    }

    /**
     * Adapter row that the next reply page is written to. Each reply_detail tap overwrites it, so
     * a response goes to the most recently tapped comment.
     */
    private var replyPosition = 0

    /**
     * Requests one comment page. Results come back through commentPageListLiveData to handleData,
     * and failures come back through requestError.
     */
    private fun getCommentPageList(pageNo: Int = 1) {
        mId?.let { mViewModel.getVideoComment(pageNo, it) }
    }

    /**
     * mCurrentCount is the adapter's row count after the latest page, and mTotalCount is the
     * server total; load-more stops when they match.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0
    /**
     * Merges one server page: page 1 replaces the list and later pages append. Load-more ends when
     * a page holds fewer than 10 rows or the row count reaches the total. For example, a total of
     * 25 gives pages of 10, 10 and 5, and the third page ends it; a total of exactly 20 ends on
     * the second page through the count check.
     */
    private fun handleData(pageResponse: PageResponse<CommentBean>) {
        // mPageNo follows the server's currentPage, so the next load-more asks for the page after
        // the one actually returned.
        mPageNo = pageResponse.currentPage
        val list = pageResponse.list
        mTotalCount = pageResponse.total

        val changedAdapter = mCommentAdapter
        if (mPageNo == 1) {
            // The empty view appears only for an empty first page; an empty later page just ends
            // load-more through the size check.
            if (list.isEmpty()) {
                changedAdapter.setEmptyView(
                    changedAdapter.recyclerView.getEmptyView("暂无评论")
                )
            }
            changedAdapter.setList(list)
        } else {
            changedAdapter.addData(list)
        }
        mCurrentCount = changedAdapter.data.size
        val loadMoreModule = changedAdapter.loadMoreModule
        // Re-enables load-more, which onRefresh switched off while page 1 was in flight.
        loadMoreModule.isEnableLoadMore = true
        if (list.size < 10 || mCurrentCount == mTotalCount) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }
        // Both refresh flags are cleared after every page; the verticalOffset observer in initView
        // is what switches pulling back on.
        mBinding.refreshLayout.isEnabled = false
        mBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Runs from the adapter's load-more module. Pull-to-refresh is switched off before the next
     * page is requested.
     */
    private fun loadMoreData() {
        mBinding.refreshLayout.isEnabled = false
        // mPageNo is pre-incremented, and requestError decrements it again if this page fails. For
        // example, 2 becomes 3, a failure returns it to 2, and the next load-more asks for 3
        // again.
        getCommentPageList(++mPageNo)

    }

    /**
     * Reloads from page 1 and is also used after deletes. Load-more stays disabled until
     * handleData re-enables it, so no next-page request runs alongside page 1.
     */
    private fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        mCommentAdapter.loadMoreModule.isEnableLoadMore = false
        getCommentPageList()
        mReplyPageNo = 1
    }

    companion object {
        /** RoutedIntroObserver branch 0: hands the observed reply page to the callback. */
        @JvmStatic
        fun observeReplyPageList(value: Any?, callback: (Any?) -> Unit) {
            callback(value)
        }

        /**
         * Delete in a reply's long-press menu: after login and confirmation the reply is removed
         * and the list reloads from page 1, as after a comment delete.
         */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, fragment: CommentFragment, bean: ReplyBean, fp: Int, view: View) {
            // The menu closes before the login check, so it goes away whatever the outcome.
            dialog.dismiss()
            // The hosting activity must be an AppCompatActivity, or this cast throws.
            val activity = fragment.requireActivity() as AppCompatActivity
            if (!CommonMkv.isLogin()) {
                // When the user is not logged in, CommonMkv.getStatus() decides between showing
                // toTsDialog with empty callbacks and launching one-key login. The same branch
                // recurs in every handler below.
                if (!CommonMkv.getStatus()) activity.toTsDialog({}, {}) else OneKeyLoginActivity.launch(activity)
                return
            }
            // The removeReply callback reloads through onRefresh instead of removing the row
            // locally, so reply pages opened so far are replaced by the fresh page 1 data.
            activity.deleteDateDialog {
                fragment.mViewModel.removeReply(bean.id) {
                    fragment.onRefresh()
                    ToastUtil.showShort(activity, "删除成功")
                }
            }
        }

        /**
         * The only supported way to create the fragment, since mId and dates are read lazily from
         * these two argument keys.
         */
        fun newInstance(
            mId: String, itemBean: FindListBean
        ): CommentFragment {
            val f = CommentFragment()
            val args = Bundle()
            args.putString("id", mId)
            args.putSerializable("itemBean", itemBean)
            f.arguments = args
            return f
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            commentPageListLiveData.observe(this@CommentFragment,
                Observer {
                    // Clears the loading state set in initView as soon as any page value arrives;
                    // a null value only clears it.
                    mBinding.setVisible(false)
                    it?.let { handleData(it) }
                }
            )
            replyPageListLiveData.observe(this@CommentFragment,
                Observer {

                    it?.let {
                        // Replies are appended to the comment at replyPosition, which the latest
                        // reply_detail tap set. isOpenType becomes 1 while more pages remain and 2
                        // once the last page has arrived. That comment's reply list must be
                        // non-null.
                        if (it.totalPage > it.currentPage) {
                            mCommentAdapter.getItem(replyPosition).isOpenType = 1
                            mCommentAdapter.getItem(replyPosition).reply!!.addAll(it.list)

                        } else {
                            mCommentAdapter.getItem(replyPosition).isOpenType = 2
                            mCommentAdapter.getItem(replyPosition).reply!!.addAll(it.list)
                        }
                            // Notifies the adapter through setReplyChanged, then rebinds only the
                            // affected row.
                            mCommentAdapter.setReplyChanged()
                          mCommentAdapter.notifyItemChanged(replyPosition)
                    }
                })
        }
    }

    /**
     * Shows the loading GIF, creates the shared input dialog and wires the keyboard and offset
     * observers. It then configures the adapter's load-more, click and long-click handling before
     * attaching it and the refresh listener.
     */
    override fun initView() {
        mBinding.icon.loadGif(R.mipmap.loading2)
        mBinding.setVisible(true)


        // requireContext needs an attached fragment, so the dialog is built here rather than when
        // the fragment is constructed.
        sendMsgEditDialog = SendMsgEditDialog(requireContext(), R.style.NobackDialog)
        // Any earlier registration is removed first, so a recreated view does not leave two
        // listeners acting on the dialog.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            requireActivity(), object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Closing the keyboard also closes the input dialog.
                    if (sendMsgEditDialog.isShowing && !isOpen) {
                        sendMsgEditDialog.dismiss()
                    }
                }
            })
        // 添加对 verticalOffset 的观察
        LiveDataBus.with<Int?>("verticalOffset").observe(viewLifecycleOwner, Observer<Int?> { verticalOffset ->
            mBinding.refreshLayout.isEnabled = verticalOffset!! >= 0
        })


        mBinding.commentList.layoutManager = LinearLayoutManager(requireContext())

        mCommentAdapter.run {
            // loadMoreData runs when the list reaches its end while load-more is enabled.
            loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            // Further child clicks go to CommentChildClickListener, which receives both the
            // fragment and this adapter.
            setOnChildItmeAll(CommentChildClickListener(this@CommentFragment, this))
            // A long press on btn_copy opens the bottom menu below, while a short tap on the same
            // view opens the reply input.
            addChildLongClickViewIds(R.id.btn_copy)
            // i is the adapter position of the pressed comment. Every menu action calls getItem(i)
            // when it is tapped, not when the menu opened.
            setOnItemChildLongClickListener { _, view, i ->
                val user = CommonMkv.getUser()
                // 显示弹窗
                val dialog = Dialog(context, R.style.BottomDialog)
                dialog.setContentView(R.layout.layout_dialog_comment)
                // the layout is also the comment input's: the menu shows its entries, not the input
                dialog.findViewById<View>(R.id.ll_comment_menu).visibility = View.VISIBLE
                dialog.findViewById<View>(R.id.layout_content).visibility = View.GONE
                val window = dialog.window
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window?.setGravity(Gravity.BOTTOM)
                dialog.show()


                // Delete shows only to the comment's author or the item's owner. In that case
                // report is hidden unless the viewer owns the item and did not write the comment.
                // For example, the author sees delete without report, and the owner on someone
                // else's comment sees both. Anyone else has delete hidden while report keeps its
                // layout visibility.
                if (user?.id != getItem(i).userId && user?.id != dates?.user?.id) {
                    dialog.findViewById<TextView>(R.id.btnDel).visibility = View.GONE
                } else {
                    dialog.findViewById<TextView>(R.id.btnDel).visibility = View.VISIBLE
                    if (user?.id != dates?.user?.id || user?.id == getItem(i).userId) {
                        dialog.findViewById<TextView>(R.id.btnReport).visibility = View.GONE
                    }
                }
                dialog.findViewById<TextView>(R.id.btn_Dismiss)?.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.findViewById<TextView>(R.id.btnCopy)?.setOnClickListener {
                    dialog.dismiss()
                    // Copying needs a login, and the text goes to the clipboard as plain text
                    // under an empty label.
                    if (CommonMkv.isLogin()) {
                        val clipboard =
                            requireActivity().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
                        /*CLIPBOARD_SERVICE 是我用来获取剪切板上数据的名称*/
                        val clip = ClipData.newPlainText("", getItem(i).content)//创建一个新的文本clip对象
                        clipboard.setPrimaryClip(clip);//把clip对象放在剪切板中
                        ToastUtil.showShort(requireActivity(), "复制成功")
                    } else {
                        if (!CommonMkv.getStatus()) {
                            requireActivity().toTsDialog({

                            }, {

                            })
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    }
                }
                dialog.findViewById<TextView>(R.id.btnReport)?.setOnClickListener {
                    dialog.dismiss()
                    if (CommonMkv.isLogin()) {
                        // ReportAty is launched with only the activity.
                        ReportAty.launch(requireActivity())
                    } else {
                        if (!CommonMkv.getStatus()) {
                            requireActivity().toTsDialog({

                            }, {

                            })
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    }
                }

                dialog.findViewById<TextView>(R.id.btnDel)?.setOnClickListener {
                    dialog.dismiss()
                    if (CommonMkv.isLogin()) {
                        with(requireActivity()) {
                            // Delete acts only when the host is EvaluationDetailsActivity; in any
                            // other activity a logged-in tap just closes the menu.
                            if (this is EvaluationDetailsActivity) {
                                deleteDateDialog {
                                    // After removal the list reloads from page 1 instead of
                                    // dropping the row, so counts and paging restart.
                                    this@CommentFragment.mViewModel.removeComment(getItem(i).id) {
                                        onRefresh()
                                        ToastUtil.showShort(
                                            requireContext(), "删除成功"
                                        )

                                    }
                                }
                            }
                        }
                    } else {
                        if (!CommonMkv.getStatus()) {
                            requireActivity().toTsDialog({

                            }, {

                            })
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    }
                }
                // btn_back opens the reply input for this comment. When the item's permitComment
                // is 1, only a toast shows.
                dialog.findViewById<TextView>(R.id.btn_back)?.setOnClickListener {
                    dialog.dismiss()
                    if (CommonMkv.isLogin()) {
                        if (dates != null && dates.permitComment == 1) {
                            ToastUtil.showShort(requireContext(), "作者已开启禁止评论")
                            return@setOnClickListener
                        }
                        // This local dialog shadows the menu dialog and refers to the shared
                        // sendMsgEditDialog.
                        val dialog = sendMsgEditDialog

                        // The input is tagged with the comment id and the current user's id, and
                        // its hint names the comment's author.
                        AppHelpers.setDialogUserInfo(getItem(i).id, CommonMkv.getUser()?.id, dialog)
                        AppHelpers.setDialogHint("回复@", getItem(i).user.name, dialog)
                        dialog.show()
                        dialog.setOnTextSendListener(
                            object : SendMsgEditDialog.OnTextSendListener {
                                override fun onTextSend(msg: String) {
                                    // A reply to the comment itself. beUserId is empty, so no
                                    // reply-to user is sent, and mId fills both the id and
                                    // replyIds slots. childPostion -1 puts the new reply first in
                                    // the list.
                                    sendHfCommen(
                                        getItem(i).id ?: "", "", msg, mId ?: "", i,
                                        mId ?: "", getItem(i).user, -1
                                    )
                                }
                            }
                        )

                    } else {
                        if (!CommonMkv.getStatus()) {
                            requireActivity().toTsDialog({

                            }, {

                            })
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    }

                }
                // Returning true consumes the long press so it does not also count as a click.
                true
            }



            // Short taps on these four views land in the when below.
            addChildClickViewIds(R.id.icon, R.id.btn_copy, R.id.reply_detail, R.id.like)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.like -> {
                        // A tap for which isFastClick returns true is ignored.
                        if (!isFastClick()) {
                            if (CommonMkv.isLogin()) {
                                // The flag passed after the ids is 1 when the comment is already
                                // liked and 0 otherwise, together with a timestamp string. Both
                                // branches need a non-null id and groupKey, or they send nothing.
                                if (getItem(position).userLike) {
                                    getItem(position).id?.let {
                                        getItem(position).groupKey?.let { it1 ->
                                            mViewModel.commentLik(
                                                it, it1,
                                                1,
                                                System.currentTimeMillis().toString(), {
                                                    // On success, userLike is flipped and likeNum moves
                                                    // by one from the current state, so liked with "5"
                                                    // becomes unliked with "4". likeNum must be a
                                                    // non-null integer string.
                                                    getItem(position).let {
                                                        if (it.userLike) {
                                                            it.userLike = false
                                                            it.likeNum = (it.likeNum!!
                                                                .toInt() - 1).toString()
                                                        } else {
                                                            it.userLike = true
                                                            it.likeNum = (it.likeNum!!
                                                                .toInt() + 1).toString()
                                                        }
                                                        notifyItemChanged(
                                                            position
                                                        )
                                                    }
                                                })
                                        }
                                    }
                                } else {
                                    getItem(position).id?.let {
                                        getItem(position).groupKey?.let { it1 ->
                                            mViewModel.commentLik(
                                                it, it1,
                                                0,
                                                System.currentTimeMillis().toString(), {
                                                    getItem(position).let {
                                                        if (it.userLike) {
                                                            it.userLike = false
                                                            it.likeNum = (it.likeNum!!
                                                                .toInt() - 1).toString()
                                                        } else {
                                                            it.userLike = true
                                                            it.likeNum = (it.likeNum!!
                                                                .toInt() + 1).toString()
                                                        }
                                                        notifyItemChanged(
                                                            position
                                                        )
                                                    }
                                                })
                                        }
                                    }
                                }

                            } else {
                                if (!CommonMkv.getStatus()) {
                                    requireActivity().toTsDialog({

                                    }, {

                                    })
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                    }

                    // Each tap loads the next reply page for this comment, with replyNo as its
                    // page counter. replyPosition records the row the response will be written to.
                    R.id.reply_detail -> {
                        // 查看回复

                        val item = mCommentAdapter.getItem(position);
                        replyPosition = position
                        // Both branches increment replyNo; the first also records item.replyId
                        // when this comment is still at page 1 and differs from the last recorded
                        // one. From replyNo 1, the first tap asks for page 2 and the next tap for
                        // page 3.
                        if (item.replyId!=replyId&&item.replyNo==1){
                            item.replyNo=1
                            replyId = item.replyId
                            item.replyNo+=1

                        }else{
                            item.replyNo+=1
                        }
                        // The replies arrive through replyPageListLiveData and are appended in
                        // createObserve.
                        mViewModel.getVideoReply(item.replyNo, item.id, item.replyId)

                    }

                    R.id.icon -> {
                        if (!isFastClick()) {
                            // Opens the author's profile with the author's user id and
                            // permitDelete flag.
                            UserDetailsAty.launch(
                                context, getItem(position).userId,
                                getItem(position).user.permitDelete
                            )
                        }
                    }

                    R.id.btn_copy -> {

                        if (!isFastClick()) {
                            if (CommonMkv.isLogin()) {
                                // Replying needs a login and a bound phone; without a phone,
                                // BindPhoneAty opens instead.
                                if (!CommonMkv.isBindPhone) {
                                    BindPhoneAty.launch(requireActivity(), "", false)
                                } else {
                                    if (dates != null && dates.permitComment == 1) {
                                        ToastUtil.showShort(requireContext(), "作者已开启禁止评论")
                                        return@setOnItemChildClickListener
                                    }
                                    Log.d("position", "position====$position")
                                    val dialog = sendMsgEditDialog

                                    AppHelpers.setDialogUserInfo(
                                        getItem(position).id, CommonMkv.getUser()?.id, dialog
                                    )
                                    AppHelpers.setDialogHint(
                                        "回复@", getItem(position).user.name, dialog
                                    )
                                    sendMsgEditDialog.show()
                                    sendMsgEditDialog.setOnTextSendListener(
                                        object : SendMsgEditDialog.OnTextSendListener {
                                            override fun onTextSend(msg: String) {
                                                // Same reply to the comment itself as the menu's
                                                // btn_back.
                                                sendHfCommen(
                                                    getItem(position).id ?: "", "", msg, mId ?: "", position,
                                                    mId ?: "", getItem(position).user, -1
                                                )
                                            }
                                        }
                                    )


                                }
                            } else {
                                if (!CommonMkv.getStatus()) {
                                    requireActivity().toTsDialog({

                                    }, {

                                    })
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                    }


                }
            }
        }
        // The adapter is attached only after all its listeners are set.
        with(mBinding.commentList) {
            adapter = mCommentAdapter
        }

        with(mBinding.refreshLayout) {
            initColors()
            // Pull-to-refresh reloads page 1. Whether pulling is allowed follows the
            // verticalOffset observer and the flags reset in handleData.
            setOnRefreshListener { onRefresh() }
        }
    }

    /**
     * The first data load happens here, through the same path as a pull-to-refresh.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * Releases the keyboard listener before the view goes away, because it was registered on the
     * activity and would otherwise keep reaching this fragment's dialog.
     */
    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    /**
     * Clears the loading and refresh states on any request failure. Only a failed load-more rolls
     * back mPageNo and marks the module failed, so the same page is requested on the next
     * load-more.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        mBinding.refreshLayout.isRefreshing = false
        if (mCommentAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mCommentAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Posts a top-level comment on the item id and, on success, inserts it at the top of the list
     * locally instead of reloading.
     */
    fun sendCOmmen(id: String, cont: String) {
        val parm = JSONObject().apply {
            put("id", id)
            put("groupKey", "2")
            put("content", cont.trim())
            // The code is "SENDCOMMENT" plus getRandomCode(), uppercased with Locale.ROOT so the
            // result does not depend on the device language.
            put(
                "code",
                ("sendComment" + getRandomCode()).uppercase(Locale.ROOT)
            )
        }
        // The result must be the new comment's id as a String, or the cast below throws.
        // commentNum rises by one with null counting as 0, so "7" becomes "8" and null becomes
        // "1".
        mViewModel.sendComment(parm) { result ->

            dates?.let { it1 ->
                it1.commentNum = ((it1.commentNum?.toInt() ?: 0) + 1).toString()
            }
            // The host's count display updates only under EvaluationDetailsActivity; commentNum
            // was just set, so the !! holds.
            with(requireActivity()) {
                if (this is EvaluationDetailsActivity) {
                    setCommentNum(dates.commentNum!!, dates)
                }
            }

            ToastUtil.showShort(requireActivity(), "你的评论已发布")
            // The local row is built only when a cached user exists; otherwise the toast shows but
            // the list is unchanged.
            CommonMkv.getUser()?.let {
                val articleId = mId!!
                val id = result as String
                // Built from the server id, the item id, the user's profile and the current time,
                // plus fixed fields that include sex 1 and an empty reply list.
                val sendComment = CommentBean(
                    id, articleId, it.id, cont, it.ipLocation, "0", "0", "",
                    System.currentTimeMillis().toString(),
                    FansGzBean(
                        account = it.account,
                        sex = 1,
                        headUrl = it.headUrl, id = it.id, name = it.name
                    ), arrayListOf(), false, "2", 0,
                )
                // On an empty list, the empty view is removed first. mPageNo becomes 0, so the
                // next load-more requests page 1.
                if (mCommentAdapter.data.size == 0) {
                    with(mCommentAdapter) {
                        removeEmptyView()
                        addData(arrayListOf(sendComment))
                        mPageNo = 0
                    }
                } else {
                    // Otherwise the row is put at index 0 of the data list directly and then
                    // announced with notifyItemInserted(0).
                    mCommentAdapter.data.add(0, sendComment)
                    mCommentAdapter.notifyItemInserted(0)
                }

            }


        }
    }

    /**
     * Opens the shared input for a new top-level comment on the item; its send listener passes the
     * text to sendCOmmen with mId.
     */
    fun sendReply() {
        val dialog = sendMsgEditDialog
        AppHelpers.setDialogUserInfo(dates.id, CommonMkv.getUser()?.id, dialog)
        dialog.setHint("爱评论的人运气都不差")
        dialog.show()
        dialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener {
            override fun onTextSend(msg: String) {
                mId?.let { sendCOmmen(it, msg) }
            }
        })
    }

    /**
     * Posts a reply to comment commentid and inserts it into the reply list of the comment at
     * adapter position. A childPostion of -1 means no particular reply was targeted.
     */
    fun sendHfCommen(
        commentid: String,
        beUserId: String,
        cont: String,
        id: String,
        position: Int,
        replyIds: String,
        toUser: FansGzBean,
        childPostion: Int
    ) {
        val parm = JSONObject().apply {
            put("commentId", commentid)
            // beUserId is sent only when it is non-empty; the local ReplyBean then stores
            // toUser.id as the target, or "0" when beUserId is empty.
            if (beUserId.isNotEmpty()) {
                put("beUserId", beUserId)
            }

            // The "id" field takes replyIds.
            put("id", replyIds)
            put("groupKey", "2")
            put("content", cont.trim())
            put(
                "code",
                ("sendComment" + getRandomCode()).uppercase(Locale.ROOT)
            )
        }
        // As with comments, the result must be a String id, and the item's commentNum also rises
        // by one for each reply.
        mViewModel.sendReply(parm) {

            val replyId = it as String
            ToastUtil.showShort(requireActivity(), "你的回复已发布")
            dates?.let { it1 ->
                it1.commentNum = ((it1.commentNum?.toInt() ?: 0) + 1).toString()
            }
            with(requireActivity()) {
                if (this is EvaluationDetailsActivity) {
                    setCommentNum(dates.commentNum!!, dates)
                }
            }
            CommonMkv.getUser()?.let {
                val replyBean = ReplyBean(
                    replyId,
                    commentid,
                    it.id,
                    FansGzBean(account = it.account, sex = 1, headUrl = it.headUrl, id = it.id, name = it.name),
                    if (beUserId.isNotEmpty()) toUser.id else "0",
                    toUser,
                    cont,
                    it.ipLocation,
                    "0",
                    System.currentTimeMillis().toString(),
                    false,
                    "3"
                )
                // The insert index is 0 for an empty list or a childPostion of -1; otherwise it is
                // right after the targeted reply, so childPostion 2 gives index 3. The reply list
                // must be non-null, and position must still point at the same comment.
                if (mCommentAdapter.data[position].reply!!.size == 0) {
                    mCommentAdapter.data[position].reply!!.add(0, replyBean)
                } else {
                    if (childPostion == -1) {
                        mCommentAdapter.data[position].reply!!.add(0, replyBean)

                    } else {
                        mCommentAdapter.data[position].reply!!.add(childPostion + 1, replyBean)

                    }

                }
                // replyNum grows by one, with null counting as 0, before the row is rebound.
                mCommentAdapter.data[position].replyNum =
                    ((mCommentAdapter.data[position].replyNum?.toInt() ?: 0) + 1)
                        .toString()
                mCommentAdapter.setReplyChanged()
                mCommentAdapter.notifyItemChanged(position)
            }


        }
    }
}
