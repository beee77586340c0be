/*
 * Shows one brand dynamic passed in the intent, with its web content and a paged comment list.
 * initView requests the detail and comment page 1, and two observers route the results into
 * handleDetailData and handleCommentPage. mPageNo records the last comment page returned, and load
 * more asks for the next one. One SendMsgEditDialog serves both top-level comments and replies:
 * each opener swaps its send listener, so the last opener decides the target. After the server
 * answers, sendCOmmen and sendHfCommen add the new item locally and raise the count in dates.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.content.ClipData
import android.content.ClipboardManager
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsCommentDialogClickListener
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsClickListener
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsCommentListener
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsKeyboardListener
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDialogClickListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.DateUtil
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.TrendsDetailsLayBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.home.brand.Dynamic
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.RoutedIntroObserver
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsModle
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty

/**
 * 品牌动态详情：标题、时间、来源，正文网页和评论列表（下拉刷新、分页），底部发表评论
 */
class TrendsDetailsAty : BaseActivity<TrendsDetailsModle, TrendsDetailsLayBinding>(R.layout.trends_details_lay) {

    /** The dynamic the list opened; its id keys the detail and the comments. */
    val datas: Dynamic by lazy { intent.getSerializableExtra("dynamic") as Dynamic }

    /** The loaded detail; null until the first response. */
    var dates: FindListBean? = null

    /**
     * CommentAdapter is created on first use and shared with the listener objects built in
     * initView.
     */
    val mCommentAdapter: CommentAdapter by lazy { CommentAdapter() }
    /**
     * This is assigned in initView before the keyboard listener is registered, because
     * onKeyboardVisibilityChanged reads it.
     */
    lateinit var sendMsgEditDialog: SendMsgEditDialog
    /**
     * The page number is taken from each comment response. Page 1 means the list was replaced.
     */
    internal var mPageNo = 1

    companion object {
        /**
         * The Dynamic travels as a Serializable extra. Reading datas without it throws on the
         * cast.
         */
        fun launch(context: Context, dynamic: Dynamic) {
            context.startActivity(Intent(context, TrendsDetailsAty::class.java).putExtra("dynamic", dynamic))
        }

        /** Delete entry of a reply's long-press sheet: the reply goes once the user confirms. */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, activity: TrendsDetailsAty, bean: ReplyBean, fp: Int, view: View) {
            // The sheet closes first. A signed-out user goes straight to one-key login, without
            // the status prompt used elsewhere.
            dialog.dismiss()
            if (!CommonMkv.isLogin()) {
                OneKeyLoginActivity.launch(activity)
                return
            }
            // Removal goes through RemoveReplyAction only after the confirm dialog accepts.
            activity.deleteDateDialog(RemoveReplyAction(activity, bean, fp))
        }

        /** TrendsDetailsClickListener selector 0. */
        @JvmStatic
        fun onBackClick(aty: TrendsDetailsAty, view: View) = aty.onBackPressed()

        /** TrendsDetailsClickListener's other selector: the share sheet, for a signed-in user only. */
        @JvmStatic
        fun onShareClick(aty: TrendsDetailsAty, view: View) {
            // Fast repeat taps are dropped before any login check.
            if (isFastClick()) return
            if (CommonMkv.isLogin()) {
                // Nothing is requested while the detail has not loaded.
                aty.dates?.let { aty.mViewModel.getShareModule(it.id, it.groupKey, ShareModuleCallback(aty, it)) }
            } else if (!CommonMkv.getStatus()) {
                // When no status is stored, the prompt receives callbacks that store true or
                // false.
                aty.toTsDialog(SaveStatusTrue, SaveStatusFalse)
            } else {
                OneKeyLoginActivity.launch(aty)
            }
        }

        /** The comment input closes when the soft keyboard goes away. */
        @JvmStatic
        fun onKeyboardVisibilityChanged(aty: TrendsDetailsAty, isOpen: Boolean) {
            // isShowing keeps dismiss from running on a closed dialog when the keyboard hides for
            // other reasons.
            if (aty.sendMsgEditDialog.isShowing && !isOpen) aty.sendMsgEditDialog.dismiss()
        }

        /** Next page of comments after the last one received. */
        @JvmStatic
        fun onLoadMore(aty: TrendsDetailsAty) {
            // There is no search here, so only the page number and the dynamic id are sent.
            aty.mViewModel.getBrandDynamicComment(aty.mPageNo + 1, aty.datas.id)
        }

        /** Long press on a comment: a bottom sheet to reply, copy, report or (own comment) delete. */
        @JvmStatic
        fun onCommentItemLongClick(commentAdapter: CommentAdapter, aty: TrendsDetailsAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
            // A new bottom dialog is built on each long press, full width and as tall as its
            // content.
            val dialog = Dialog(commentAdapter.context, R.style.chat_dialogstyle)
            dialog.setContentView(R.layout.dialog_comment_local)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.show()
            // The author sees Delete with Report hidden. Everyone else has Delete hidden and
            // Report left as the layout sets it. A null user compares as null, so it never matches
            // a non-null userId.
            if (CommonMkv.user?.id == commentAdapter.getItem(position).userId) {
                dialog.findViewById<TextView>(R.id.tv_dialog_aauthor_delete).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.tv_dialog_pinwu_report).visibility = View.GONE
            } else {
                dialog.findViewById<TextView>(R.id.tv_dialog_aauthor_delete).visibility = View.GONE
            }
            dialog.findViewById<TextView>(R.id.tv_dialog_cancel)?.setOnClickListener(TrendsDialogClickListener(dialog, aty, 0))
            // Reply reuses onCommentItemClick with the tapped view. Its id is tv_dialog_reply
            // rather than tv_like_number, so it takes the reply path.
            dialog.findViewById<TextView>(R.id.tv_dialog_reply)?.setOnClickListener {
                dialog.dismiss()
                onCommentItemClick(commentAdapter, aty, adapter, it, position)
            }
            dialog.findViewById<TextView>(R.id.tv_dialog_copy_content)?.setOnClickListener(TrendsCommentDialogClickListener(dialog, aty, commentAdapter, position, 0))
            dialog.findViewById<TextView>(R.id.tv_dialog_pinwu_report)?.setOnClickListener(TrendsCommentDialogClickListener(dialog, aty, commentAdapter, position, 1))
            dialog.findViewById<TextView>(R.id.tv_dialog_aauthor_delete)?.setOnClickListener(TrendsCommentDialogClickListener(dialog, aty, commentAdapter, position, 2))
            // Returning true marks the long press as handled.
            return true
        }

        /** Tap on a comment's like count toggles the like; any other tap opens a reply to it. */
        @JvmStatic
        fun onCommentItemClick(commentAdapter: CommentAdapter, aty: TrendsDetailsAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The fast-click check comes first. checkSignedIn may open login or the prompt, and
            // then nothing else happens.
            if (isFastClick() || !aty.checkSignedIn()) return
            val item = commentAdapter.getItem(position)
            // A like needs only a login, while replying below also needs a bound phone. The
            // current time is sent as a string with the like request.
            if (view.id == R.id.tv_like_number) {
                // 1 removes the like, 0 adds it.
                if (item.userLike) aty.mViewModel.commentLik(item.id, item.groupKey, 1, System.currentTimeMillis().toString(), UnlikeComment(aty, position, commentAdapter))
                else aty.mViewModel.commentLik(item.id, item.groupKey, 0, System.currentTimeMillis().toString(), LikeComment(aty, position, commentAdapter))
                return
            }
            if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(aty, "", false)
                return
            }
            // The dialog key joins the comment id and user id as strings, for example "c1" and
            // "u9" give "c1u9", and a null user appends "null".
            aty.sendMsgEditDialog.setUserInfo(item.id + CommonMkv.user?.id)
            aty.sendMsgEditDialog.setHint("回复@" + item.user.name)
            aty.sendMsgEditDialog.show()
            // The listener is replaced on every open, so the text goes to this comment at this
            // position.
            aty.sendMsgEditDialog.setOnTextSendListener(ReplyCommentListener(aty, commentAdapter, position))
        }

        @JvmStatic
        fun onCopyCommentClick(dialog: Dialog, aty: TrendsDetailsAty, commentAdapter: CommentAdapter, position: Int, view: View) {
            // The sheet closes before the sign-in check, so a signed-out tap still closes it.
            dialog.dismiss()
            if (!aty.checkSignedIn()) return
            val clipboard = aty.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copy is plain text with an empty label, taken from the comment at the captured
            // position.
            clipboard.setPrimaryClip(ClipData.newPlainText("", commentAdapter.getItem(position).content))
            ToastUtil.showShort(aty, "复制成功")
        }

        @JvmStatic
        fun onReportClick(dialog: Dialog, aty: TrendsDetailsAty, commentAdapter: CommentAdapter, position: Int, view: View) {
            dialog.dismiss()
            // The report screen opens only for a signed-in user.
            if (aty.checkSignedIn()) ReportAty.launch(aty)
        }

        /** The comment goes once the user confirms; the count and the list follow the server. */
        @JvmStatic
        fun onDeleteCommentClick(dialog: Dialog, aty: TrendsDetailsAty, commentAdapter: CommentAdapter, position: Int, view: View) {
            // The sheet is dismissed before the sign-in check.
            dialog.dismiss()
            if (!aty.checkSignedIn()) return
            aty.deleteDateDialog {
                // The position is captured at long press time, and the item id is read when the
                // user confirms. DeleteCommentAction runs only in removeComment's success
                // callback.
                aty.mViewModel.removeComment(commentAdapter.getItem(position).id) { DeleteCommentAction(aty, commentAdapter, position)() }
            }
        }

        /**
         * Dismisses the dialog and nothing else.
         */
        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, aty: TrendsDetailsAty, view: View) = dialog.dismiss()

        /**
         * Behaves like onDialogCancelClick: it only dismisses.
         */
        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, aty: TrendsDetailsAty, view: View) = dialog.dismiss()

        /** RoutedIntroObserver branch 8: the loaded detail. */
        @JvmStatic
        fun dispatchTrendsDetails(value: Any?, callback: (Any?) -> Unit) = callback(value)

        /** RoutedIntroObserver branch 9: a page of comments. */
        @JvmStatic
        fun dispatchTrendsEvent(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the custom title bar under the status bar.
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        // The listener's onClick is passed as a bound function reference. The second argument
        // differs per button.
        mBinding.titleBar.setBackOnClick(TrendsDetailsClickListener(this, 0)::onClick)
        mBinding.titleBar.setRightView(R.drawable.icon_more, TrendsDetailsClickListener(this, 1)::onClick)
        // The dialog must exist before the keyboard listener can fire, so it is created first.
        sendMsgEditDialog = SendMsgEditDialog(this, R.style.UserInfoDialog)
        // This one object handles keyboard visibility and also serves as the load-more listener
        // below.
        val keyboardListener = TrendsDetailsKeyboardListener(this)
        KeyboardVisibilityEvent.setEventListener(this, keyboardListener)
        // The title and time show at once from the intent, before the detail loads.
        mBinding.tvTitle.text = datas.title
        mBinding.tvTime.text = DateUtil.convert(datas.time)
        mBinding.recyclerView.run {
            // Turning off item animations avoids change animations when rows are updated in place.
            // Disabling nested scrolling lets the parent container scroll the list.
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mCommentAdapter
        }
        mCommentAdapter.loadMoreModule.setOnLoadMoreListener(keyboardListener)
        val commentListener = TrendsDetailsCommentListener(this, mCommentAdapter)
        mCommentAdapter.setOnItemLongClickListener(commentListener)
        // Only these two child ids send clicks to the listener, and onCommentItemClick tells them
        // apart by view id.
        mCommentAdapter.addChildClickViewIds(R.id.tv_reply, R.id.tv_like_number)
        mCommentAdapter.setOnItemChildClickListener(commentListener)
        mCommentAdapter.setOnChildItmeAll(CommentChildActionListener(this, mCommentAdapter))
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // 底部评论栏：登录并绑定手机号后打开评论输入框
        mBinding.relativeLayout6.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (!checkSignedIn()) return@setOnClickListener
            if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(this, "", false)
                return@setOnClickListener
            }
            // The dialog key for a top-level comment uses the dynamic id in place of a comment id.
            sendMsgEditDialog.setUserInfo(datas.id + CommonMkv.user?.id)
            sendMsgEditDialog.setHint("爱评论的人运气都不差")
            sendMsgEditDialog.show()
            sendMsgEditDialog.setOnTextSendListener(SendTextListener(this))
        }
        // The detail and the first comment page are requested independently, and either may arrive
        // first.
        mViewModel.getDynamicDetail(datas.id)
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        // The observed value is cast without a check, so anything other than a FindListBean throws
        // here.
        mViewModel.datase.observe(this, RoutedIntroObserver(8) { value: Any? -> handleDetailData(value as FindListBean) })
        mViewModel.commentPageListLiveData.observe(this, RoutedIntroObserver(9) { value: Any? ->
            @Suppress("UNCHECKED_CAST")
            handleCommentPage(value as PageResponse<CommentBean>)
        })
    }

    /** Signed out: the stored status picks the one-key login or the prompt first. */
    private fun checkSignedIn(): Boolean {
        // A stored status means one-key login is shown. Otherwise the prompt asks first. Both
        // paths return false.
        if (CommonMkv.isLogin()) return true
        if (CommonMkv.getStatus()) OneKeyLoginActivity.launch(this) else toTsDialog(SaveStatusTrue, SaveStatusFalse)
        return false
    }

    private fun onRefresh() {
        // Refresh always restarts at page 1, and mPageNo is updated only when the response
        // arrives.
        mViewModel.getBrandDynamicComment(1, datas.id)
    }

    private fun handleDetailData(item: FindListBean) {
        // dates is kept for sharing and for the comment counts that sends and deletions adjust.
        dates = item
        mBinding.setFindListBean(item)
        // A logo is shown when the source has one, otherwise the source's name.
        if (item.threeSource.logoUrl.isNotEmpty()) {
            mBinding.ivgLy.visibility = View.VISIBLE
            mBinding.tvSource.visibility = View.GONE
            mBinding.ivgLy.loadHsImg(item.threeSource.logoUrl)
        } else {
            mBinding.tvSource.text = item.threeSource.name
            mBinding.tvSource.visibility = View.VISIBLE
            mBinding.ivgLy.visibility = View.GONE
        }
        // the page reports its height and its image taps (the viewer) to the listener
        mBinding.contentView.addOnHeightListener(TrendsDetailsHeightListener(this, item))
        // 正文：有跳转地址时加载该页面，否则加载动态内容
        if (datas.jumpUrl.isNotEmpty()) {
            mBinding.contentView.loadUrl(datas.jumpUrl)
        } else {
            // Empty contentHtml falls back to plain content. The null base URL loads the HTML with
            // no origin.
            mBinding.contentView.loadDataWithBaseURL(null, item.contentHtml.ifEmpty { item.content }, "text/html", "utf-8", null)
        }
    }

    private fun handleCommentPage(page: PageResponse<CommentBean>) {
        mPageNo = page.currentPage
        val list = page.list
        mCommentAdapter.run {
            // Page 1 replaces the list; later pages are appended.
            if (mPageNo == 1) {
                // The empty view is set only for an empty first page.
                if (list.isEmpty()) setEmptyView(recyclerView.getEmptyView("暂无评论"))
                setList(list)
            } else {
                addData(list)
            }
            // Load more is re-enabled after every page.
            loadMoreModule.isEnableLoadMore = true
            // Loading ends on a short page or when the count equals the total. For example, with a
            // total of 20, a second full page makes 20 items and ends.
            if (list.size < 10 || data.size == page.total) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
        }
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /** Sends a top-level comment on the dynamic id and puts it at the head of the list. */
    fun sendCOmmen(id: String, cont: String) {
        // fastjson's JSONObject is used as the mutable map sent as the request body.
        val map: MutableMap<String, Any> = JSONObject()
        map["id"] = id
        map["groupKey"] = "8"
        map["content"] = cont.trim()
        // The code is "SENDCOMMENT" followed by the random code, all uppercased.
        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        // The callback body is cast to String and used as the new comment's id.
        mViewModel.sendComment(map) { body ->
            dates?.let { it.commentNum = ((it.commentNum.toIntOrNull() ?: 0) + 1).toString() }
            mBinding.setFindListBean(dates)
            ToastUtil.showShort(this, "你的评论已发布")
            // With no stored user, the count rises but no row is added.
            CommonMkv.user?.let { user ->
                val commentBean = CommentBean(
                    body as String, id, user.id, cont, user.ipLocation, "0", "0", "",
                    System.currentTimeMillis().toString(),
                    FansGzBean(account = user.account, headUrl = user.headUrl, id = user.id, fans = 1, name = user.name),
                    arrayListOf(), false, "8", 0
                )
                // An empty list shows the empty view, which must be removed before the first row
                // is added. Otherwise the row goes to the top with a single insert notice.
                if (mCommentAdapter.data.isEmpty()) {
                    mCommentAdapter.removeEmptyView()
                    mCommentAdapter.addData(arrayListOf(commentBean))
                } else {
                    mCommentAdapter.data.add(0, commentBean)
                    mCommentAdapter.notifyItemInserted(0)
                }
            }
        }
    }

    /**
     * Sends a reply under the comment at position; childPosition -1 puts it first, otherwise after
     * that reply.
     */
    fun sendHfCommen(commentId: String, beUserId: String, cont: String, id: String, position: Int, replyIds: String, toUser: FansGzBean, childPosition: Int) {
        val map: MutableMap<String, Any> = JSONObject()
        map["commentId"] = commentId
        // beUserId is sent only when it is non-empty. The local reply then uses toUser's id, or
        // "0" when it is empty.
        if (beUserId.isNotEmpty()) map["beUserId"] = beUserId
        map["id"] = replyIds
        map["groupKey"] = "8"
        map["content"] = cont.trim()
        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        mViewModel.sendReply(map) { body ->
            dates?.let { it.commentNum = ((it.commentNum.toIntOrNull() ?: 0) + 1).toString() }
            mBinding.setFindListBean(dates)
            ToastUtil.showShort(this, "你的回复已发布")
            CommonMkv.user?.let { user ->
                val replyBean = ReplyBean(
                    body as String, commentId, user.id,
                    FansGzBean(account = user.account, headUrl = user.headUrl, id = user.id, fans = 1, name = user.name),
                    if (beUserId.isNotEmpty()) toUser.id else "0", toUser, cont, user.ipLocation, "0",
                    System.currentTimeMillis().toString(), false, "8"
                )
                // position must index the adapter data at the time of the response.
                val comment = mCommentAdapter.data[position]
                // With childPosition 2 and four replies, the new reply goes to index 3. An empty
                // reply list always takes index 0.
                if (childPosition == -1 || comment.reply.isEmpty()) comment.reply.add(0, replyBean)
                else comment.reply.add(childPosition + 1, replyBean)
                // replyNum follows the same rule as the counts above: a value that is not a number
                // counts as 0.
                comment.replyNum = ((comment.replyNum.toIntOrNull() ?: 0) + 1).toString()
                mCommentAdapter.setReplyChanged()
                // Only the parent comment's row is redrawn.
                mCommentAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Stops the refresh spinner. The load-more footer fails only if a load was in progress.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (mCommentAdapter.loadMoreModule.isLoading) mCommentAdapter.loadMoreModule.loadMoreFail()
    }
}
