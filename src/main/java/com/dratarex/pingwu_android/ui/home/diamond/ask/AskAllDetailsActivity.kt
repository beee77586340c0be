/*
 * Loads a question by askId, renders it as a header above a paged list of answers, and opens a
 * bottom sheet with one answer's comments and replies. initView builds both input dialogs and the
 * comment adapter and requests the detail; handleDetail wires the answer list and calls onRefresh,
 * whose pages arrive through commentPageListLiveData1 into handleData. getAsksDialog resets the
 * sheet's paging and attaches the shared mCommentAdapter to the new sheet, whose pages arrive
 * through commentPageListLiveData into handleCommentPage. mPageNo and pageNons count answer and
 * comment pages; they are raised before a load-more request and lowered again in requestError. The
 * handlers shown for writing, liking, replying, copying, deleting and reporting call checkLogin
 * first.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.DateUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityAskDetailsBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.CommonSheetDialog
import com.dratarex.pingwu_android.ext.InputMsgDialog
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskAdapter
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsViewModel
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import app.helpers.AppHelpers
import kotlin.jvm.internal.Ref
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * 问大家详情：问题与全部回答，可回答（实名/匿名）与点赞回答；点回答打开它的评论与回复（评论、回复、点赞、删除、复制、举报）
 */
class AskAllDetailsActivity :
    BaseActivity<AskDetailsViewModel, ActivityAskDetailsBinding>(R.layout.activity_ask_details) {
    private val mAskAdapter: AskAdapter by lazy(AskAdapterFactory)
    /** The comments of the answer whose sheet is open; one adapter serves every sheet. */
    val mCommentAdapter: AskCommentAdapter by lazy(CommentAdapterFactory)
    /**
     * Nullable, but created in initView; onInputBarClick asserts it non-null.
     */
    private var inputTextMsgDialog: InputMsgDialog? = null
    /**
     * One editor serves both comments on an answer and replies to comments; each use sets its
     * target, hint and send listener again before or after showing.
     */
    lateinit var sendMsgEditDialog: SendMsgEditDialog
    private var mDetailsHeader: View? = null
    /**
     * The answer page; onRefresh sets it to 1, and handleData replaces it with the server's
     * currentPage.
     */
    private var mPageNo = 1
    /**
     * Read from the ask_id extra with toString, so a missing extra becomes the text "null".
     */
    lateinit var askId: String
    /** The open sheet's title, its comment and reply count, and the comment whose replies load. */
    var titleDialog: TextView? = null
    var mTotalCounts = 0
    var replyPosition = 0
    /**
     * Comment page of the open sheet; reset to 1 whenever a sheet opens.
     */
    private var pageNons = 1
    /**
     * Progress bar of the current sheet, hidden when its first page arrives.
     */
    private var prgbar: ProgressBar? = null
    /**
     * The answer whose sheet is open. Comment load-more uses its id, so nothing loads before any
     * sheet has opened.
     */
    private var mCommentBean: CommentBean? = null
    /**
     * Latest comment page of the open sheet, cleared when a sheet opens; the comment send listener
     * receives this holder.
     */
    private val commentBeanPage = Ref.ObjectRef<PageResponse<CommentBean>>()
    /**
     * The open sheet's RecyclerView. It is held in a Ref so RemoveCommentAction and the empty view
     * always reach the current sheet.
     */
    private val sheetList = Ref.ObjectRef<RecyclerView?>()

    companion object {
        /** RoutedIntroObserver branch 15 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeWith(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * Delete in a reply's long-press menu (ReplyDialogClickListener kind 6): after login and
         * confirmation the reply is removed and the answers reload from page 1.
         */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, activity: AskAllDetailsActivity, bean: ReplyBean, fp: Int, view: View) {
            dialog.dismiss()
            if (!activity.checkLogin()) return
            activity.deleteDateDialog {
                activity.mViewModel.removeReply(bean.id) { activity.onRefresh() }
            }
        }

        @JvmStatic
        fun onBackClick(activity: AskAllDetailsActivity, view: View) = activity.onBackPressed()

        /** The input bar: a signed-in user writes an answer, real-name or anonymous. */
        @JvmStatic
        fun onInputBarClick(activity: AskAllDetailsActivity, view: View): Unit = with(activity) {
            // isFastClick is checked first, so a rapid second tap never starts the login flow.
            if (isFastClick() || !checkLogin()) return
            inputTextMsgDialog!!.show()
            // The send listener is set again on each tap, after the dialog is shown.
            inputTextMsgDialog!!.setOnTextSendListener(AskAnswerSendListener(activity))
        }

        /** Closes the comment editor when the keyboard goes away. */
        @JvmStatic
        fun onSendKeyboardChanged(activity: AskAllDetailsActivity, visible: Boolean) {
            // sendMsgEditDialog is lateinit; initView creates it before the keyboard listeners are
            // registered, so this never runs on an uninitialised field.
            if (activity.sendMsgEditDialog.isShowing && !visible) activity.sendMsgEditDialog.dismiss()
        }

        /** Closes the answer input when the keyboard goes away. */
        @JvmStatic
        fun onInputKeyboardChanged(activity: AskAllDetailsActivity, visible: Boolean) {
            if (activity.inputTextMsgDialog?.isShowing == true && !visible) activity.inputTextMsgDialog?.dismiss()
        }

        @JvmStatic
        fun onLoadMoreRequested(activity: AskAllDetailsActivity) {
            // The page number is raised before the request; requestError lowers it again if the
            // load fails.
            activity.mViewModel.getAskAnswerPage(++activity.mPageNo, "", activity.askId)
        }

        /** A tap on an answer opens its comments. */
        @JvmStatic
        fun onAskItemDialogClick(activity: AskAllDetailsActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position is a data index that excludes the header; likeOrNot adds one only when it
            // notifies the adapter.
            activity.getAsksDialog(activity.mAskAdapter.data[position])
        }

        /** The answer's like button, and its author: the user page, or the comments when anonymous. */
        @JvmStatic
        fun onAskItemChildClick(activity: AskAllDetailsActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val answer = activity.mAskAdapter.data[position]
            when (view.id) {
                R.id.tv_zn -> activity.likeOrNot(position)
                R.id.user_view -> {
                    // anonymous 0 means the author is named; any other value opens the comments
                    // instead of a user page.
                    if (answer.anonymous == 0) UserDetailsAty.launch(activity, answer.user.id, answer.user.permitDelete)
                    else activity.getAsksDialog(answer)
                }
            }
        }

        @JvmStatic
        fun onProductHeaderClick(bean: AskEveryoneBean, activity: AskAllDetailsActivity, view: View) {
            ProductDetailsActivity.launch(activity, bean.product.id)
        }

        /** The asker's avatar and name open the asker's page unless the question is anonymous. */
        @JvmStatic
        fun onDetailUserClick(bean: AskEveryoneBean, activity: AskAllDetailsActivity, view: View) {
            if (bean.anonymous == 0) UserDetailsAty.launch(activity, bean.user.id, bean.user.permitDelete)
        }

        @JvmStatic
        fun onDetailAuthorClick(bean: AskEveryoneBean, activity: AskAllDetailsActivity, view: View) =
            onDetailUserClick(bean, activity, view)

        /** Reply in a comment's long-press menu. */
        @JvmStatic
        fun onDialogReplyClick(dialog: Dialog, activity: AskAllDetailsActivity, adapter: AskCommentAdapter, position: Int, view: View) {
            dialog.dismiss()
            if (!activity.checkLogin()) return
            val comment = adapter.getItem(position)
            // The shared editor gets this comment's id, the signed-in user's id and a 回复@name hint
            // before it is shown.
            AppHelpers.setDialogUserInfo(comment.id, CommonMkv.user?.id, activity.sendMsgEditDialog)
            AppHelpers.setDialogHint("回复@", comment.user.name, activity.sendMsgEditDialog)
            activity.sendMsgEditDialog.show()
            activity.sendMsgEditDialog.setOnTextSendListener(ReplySendListener(activity, adapter, position))
        }

        /** Copy in a comment's long-press menu. */
        @JvmStatic
        fun onCopyCommentClick(dialog: Dialog, activity: AskAllDetailsActivity, adapter: AskCommentAdapter, position: Int, view: View) {
            dialog.dismiss()
            if (!activity.checkLogin()) return
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("", adapter.getItem(position).content))
            ToastUtil.showShort(activity, "复制成功")
        }

        /** A comment's long-press menu: reply and copy, delete for one's own, report for others'. */
        @JvmStatic
        fun onCommentLongClick(commentAdapter: AskCommentAdapter, activity: AskAllDetailsActivity, ref: Ref.ObjectRef<TextView?>,
                               adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
            // A new dialog is built on each long press and shown before its views are looked up.
            val dialog = Dialog(activity, R.style.BottomSheetDialog)
            dialog.setContentView(R.layout.dialog_comment_lay)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.show()
            // own means the signed-in user's id equals the comment's userId; it decides whether
            // delete or report is offered.
            val own = CommonMkv.user?.id == commentAdapter.getItem(position).userId
            dialog.findViewById<TextView>(R.id.tv_delete).visibility = if (own) View.VISIBLE else View.GONE
            dialog.findViewById<TextView>(R.id.tv_jb).visibility = if (own) View.GONE else View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_qx).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<TextView>(R.id.tv_hf).setOnClickListener(AskCommentDialogClickListener(dialog, activity, commentAdapter, position, 0))
            dialog.findViewById<TextView>(R.id.tv_fz).setOnClickListener(AskCommentDialogClickListener(dialog, activity, commentAdapter, position, 1))
            dialog.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                dialog.dismiss()
                // Removal goes through RemoveCommentAction, which gets the adapter, the position
                // and the sheet's list holder.
                if (activity.checkLogin()) activity.deleteDateDialog(RemoveCommentAction(activity, commentAdapter, position, activity.sheetList))
            }
            dialog.findViewById<TextView>(R.id.tv_jb).setOnClickListener {
                dialog.dismiss()
                if (activity.checkLogin()) ReportAty.launch(activity)
            }
            // Returning true consumes the long press.
            return true
        }

        /** A comment's author, its text (reply to it), more replies, and its like button. */
        @JvmStatic
        fun onCommentChildClick(commentAdapter: AskCommentAdapter, activity: AskAllDetailsActivity, ref: Ref.ObjectRef<TextView?>,
                                adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val comment = commentAdapter.getItem(position)
            when (view.id) {
                // Avatar and name open the author's page with only the fast-click guard and no
                // login check.
                R.id.civ_icon, R.id.tv_user_name -> if (!isFastClick()) UserDetailsAty.launch(activity, comment.userId, comment.user.permitDelete)
                R.id.tv_content -> {
                    if (isFastClick() || !activity.checkLogin()) return
                    AppHelpers.setDialogUserInfo(comment.id, CommonMkv.user?.id, activity.sendMsgEditDialog)
                    AppHelpers.setDialogHint("回复@", comment.user.name, activity.sendMsgEditDialog)
                    activity.sendMsgEditDialog.show()
                    activity.sendMsgEditDialog.setOnTextSendListener(ReplyTextSendListener(activity, commentAdapter, position))
                }
                R.id.tv_expansion -> {
                    // The first tap loads page 1 in place of the replies shown inline, later taps the next page.
                    activity.replyPosition = position
                    // Example: with openType 0 the inline replies are cleared and page 1 is asked
                    // for; otherwise replyNo 1 becomes 2 and page 2 is asked for.
                    if (comment.openType == 0) comment.reply.clear()
                    comment.replyNo = if (comment.openType == 0) 1 else comment.replyNo + 1
                    // replyPosition is set before the request, so it still names this comment when
                    // the page arrives.
                    activity.mViewModel.getReplyPageList(comment.replyNo, comment.id, "") { ReplyLoadCallback(activity).invoke(it) }
                }
                R.id.tv_like_number -> {
                    if (isFastClick() || !activity.checkLogin()) return
                    // An already liked comment sends cancel 1 (unlike), otherwise 0 (like); each
                    // case has its own follow-up action.
                    if (comment.userLike) activity.mViewModel.commentLik(comment.id, comment.groupKey, 1, System.currentTimeMillis().toString(), LikeCancelAction(activity, position, commentAdapter))
                    else activity.mViewModel.commentLik(comment.id, comment.groupKey, 0, System.currentTimeMillis().toString(), LikeAddAction(activity, position, commentAdapter))
                }
            }
        }

        fun launch(context: Context, askId: String) {
            // The question id travels in the ask_id extra that initView reads.
            context.startActivity(Intent(context, AskAllDetailsActivity::class.java).putExtra("ask_id", askId))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        inputTextMsgDialog = InputMsgDialog(this, R.style.dialog_style)
        sendMsgEditDialog = SendMsgEditDialog(this, R.style.dialog_style)
        // Registered only after both dialogs exist, because the keyboard handlers read them.
        KeyboardVisibilityEvent.setEventListener(this, AskAllDetailsListener(this, 0))
        KeyboardVisibilityEvent.setEventListener(this, AskAllDetailsListener(this, 1))
        mBinding.ivCancel.setOnClickListener(AskAllDetailsClickListener(this, 0))
        mBinding.inputRoot.setOnClickListener(AskAllDetailsClickListener(this, 1))
        // Inflated once without a parent; handleDetail adds it to the answer adapter.
        mDetailsHeader = LayoutInflater.from(this).inflate(R.layout.rv_item_ask_header, null, false)
        askId = intent.getStringExtra("ask_id").toString()
        // Serialising to JSON and parsing back turns the detail into an AskEveryoneBean; the
        // answer list is wired only once it arrives.
        mViewModel.getDetail(askId) {
            handleDetail(Gson().fromJson(it.toJson(), AskEveryoneBean::class.java))
        }
        mCommentAdapter.run {
            // Does nothing until a sheet has set mCommentBean; pageNons is raised before the
            // request.
            loadMoreModule.setOnLoadMoreListener { mCommentBean?.let { mViewModel.getCommentPageList(++pageNons, "", it.id) } }
            setOnChildItmeAll(AskAllDetailsChildListener(this@AskAllDetailsActivity, this))
            val listener = AskCommentListener(this, this@AskAllDetailsActivity, Ref.ObjectRef<TextView?>())
            setOnItemLongClickListener(listener)
            // These five ids are the cases that onCommentChildClick handles.
            addChildClickViewIds(R.id.civ_icon, R.id.tv_user_name, R.id.tv_content, R.id.tv_expansion, R.id.tv_like_number)
            setOnItemChildClickListener(listener)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // LiveData1 carries answer pages and the other carries the sheet's comment pages; null
        // values are dropped.
        mViewModel.commentPageListLiveData1.observe(this) {
            if (it != null) handleData(it)
        }
        mViewModel.commentPageListLiveData.observe(this) {
            if (it != null) handleCommentPage(it)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a list whose load-more was in progress lowers its page. For example, a failed page
        // 3 leaves mPageNo at 2, so the next try asks for 3 again.
        if (mAskAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAskAdapter.loadMoreModule.loadMoreFail()
        }
        if (mCommentAdapter.loadMoreModule.isLoading) {
            pageNons--
            mCommentAdapter.loadMoreModule.loadMoreFail()
        }
    }

    fun checkLogin(): Boolean {
        // Signed in without a bound phone opens phone binding and refuses. Signed out opens
        // one-key login when status is set, else the consent dialog; both cases refuse.
        if (CommonMkv.isLogin) {
            if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(this, "", false)
                return false
            }
            return true
        }
        if (CommonMkv.status) OneKeyLoginActivity.launch(this) else toTsDialog(SaveStatusTrue, SaveStatusFalse)
        return false
    }

    private fun handleDetail(itemData: AskEveryoneBean) {
        mBinding.inputRoot.visibility = View.VISIBLE
        mBinding.recyclerList.visibility = View.VISIBLE
        mBinding.recyclerList.isNestedScrollingEnabled = false
        mBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        // The header goes on before the adapter is attached, and the header-with-empty setting
        // keeps it visible above the empty view.
        mDetailsHeader?.let { mAskAdapter.addHeaderView(it) }
        mAskAdapter.setHeaderWithEmptyEnable(true)
        // One kind-1 listener handles load-more, item taps and child taps of the answer list.
        val listener = AskAllDetailsListener(this, 1)
        mAskAdapter.loadMoreModule.setOnLoadMoreListener { listener.onLoadMore() }
        mAskAdapter.setOnItemClickListener { adapter, view, position -> listener.onItemClick(adapter, view, position) }
        mAskAdapter.addChildClickViewIds(R.id.tv_zn, R.id.user_view)
        mAskAdapter.setOnItemChildClickListener { adapter, view, position -> listener.onItemChildClick(adapter, view, position) }
        mBinding.recyclerList.adapter = mAskAdapter
        mDetailsHeader?.let {
            it.findViewById<ImageView>(R.id.ivAvatar)?.loadUserImg(itemData.user.headUrl)
            it.findViewById<ImageView>(R.id.ivAvatar)?.setOnClickListener(AskEveryoneClickListener(itemData, this, 1))
            it.findViewById<TextView>(R.id.tvName)?.setOnClickListener(AskEveryoneClickListener(itemData, this, 2))
            it.findViewById<TextView>(R.id.tvName)?.text = itemData.user.name
            it.findViewById<TextView>(R.id.tvTime)?.text = DateUtil.convert(itemData.publishTime)
            it.findViewById<TextView>(R.id.tvAsk)?.text = "“" + itemData.content + "”"
            // Starts from the question's own count; handleData overwrites it with each page's
            // total.
            it.findViewById<TextView>(R.id.tvAnswerCount)?.text = "共有" + itemData.askCommentNum + "条回答"
        }
        onRefresh()
    }

    fun onRefresh() {
        // Load-more stays off while page 1 is requested; handleData turns it back on.
        mAskAdapter.loadMoreModule.isEnableLoadMore = false
        mPageNo = 1
        mViewModel.getAskAnswerPage(1, "", askId)
    }

    private fun handleData(pageResponse: PageResponse<CommentBean>) {
        // The server's currentPage decides whether the list is replaced (page 1) or appended to.
        mPageNo = pageResponse.currentPage
        val data = pageResponse.list
        mDetailsHeader?.findViewById<TextView>(R.id.tvAnswerCount)?.text = "共有" + pageResponse.total + "条回答"
        mAskAdapter.apply {
            if (mPageNo == 1) {
                // The empty view is set only for an empty first page.
                if (data.isEmpty()) setEmptyView(mBinding.recyclerList.getEmptyView("暂无回答，快来成为第一个回答的人吧"))
                setList(data)
            } else {
                addData(data)
            }
            loadMoreModule.run {
                isEnableLoadMore = true
                // Loading ends on a page shorter than 10 or once the list reaches the total; e.g.
                // with total 25, pages of 10, 10 and 5 end at the third.
                if (data.size < 10 || this@apply.data.size >= pageResponse.total) loadMoreEnd() else loadMoreComplete()
            }
        }
    }

    /**
     * The cancel flag is 1 when the answer is already liked, which makes the request an unlike.
     */
    private fun likeOrNot(position: Int) {
        if (isFastClick() || !checkLogin()) return
        val answer = mAskAdapter.data[position]
        val cancel = if (answer.userLike) 1 else 0
        val map = JSONObject()
        map["id"] = answer.id
        map["groupKey"] = "6"
        map["cancel"] = cancel
        map["code"] = ("like" + getRandomCode()).uppercase()
        mViewModel.likeOrUnLike(map) {
            answer.userLike = !answer.userLike
            // likeNum is a string, and a non-numeric value counts as 0: "12" becomes "13" on like
            // and "11" on unlike.
            answer.likeNum = ((answer.likeNum.toIntOrNull() ?: 0) + if (cancel == 0) 1 else -1).toString()
            // The header takes adapter position 0.
            mAskAdapter.notifyItemChanged(position + 1)
        }
    }

    /** The sheet of one answer's comments and their replies, from page 1. */
    private fun getAsksDialog(answer: CommentBean) {
        // Clearing the page holder and the counter before showing makes every sheet start from an
        // empty state.
        mCommentBean = answer
        commentBeanPage.element = null
        pageNons = 1
        val dialog: Dialog = CommonSheetDialog(this, R.layout.dialog_ask_dels)
        dialog.show()
        dialog.findViewById<ImageView>(R.id.iv_comment_close)?.setOnClickListener { dialog.dismiss() }
        titleDialog = dialog.findViewById(R.id.tvTitleBarChat)
        prgbar = dialog.findViewById(R.id.load_comment)
        sheetList.element = dialog.findViewById(R.id.layoutYlpl)
        sheetList.element?.layoutManager = LinearLayoutManager(this)
        // The shared adapter moves to this sheet's list and keeps its old items until page 1
        // replaces them.
        sheetList.element?.adapter = mCommentAdapter
        mViewModel.getCommentPageList(pageNons, "", answer.id)
        dialog.findViewById<TextView>(R.id.btn_comment_send).setOnClickListener {
            if (!checkLogin()) return@setOnClickListener
            AppHelpers.setDialogUserInfo(answer.id, CommonMkv.user?.id, sendMsgEditDialog)
            sendMsgEditDialog.setHint("爱评论的人运气都不差")
            sendMsgEditDialog.show()
            // Nothing is sent before the sheet's first page has come.
            sendMsgEditDialog.setOnTextSendListener(AskCommentSendListener(answer, commentBeanPage, this))
        }
    }

    private fun handleCommentPage(page: PageResponse<CommentBean>) {
        prgbar?.visibility = View.GONE
        // Takes the server's currentPage, which decides whether the comments are replaced or
        // appended to.
        pageNons = page.currentPage
        commentBeanPage.element = page
        mTotalCounts = page.total
        // The title shows the server's total; the send methods raise mTotalCounts from here.
        titleDialog?.text = "${page.total}条回复"
        mCommentAdapter.apply {
            if (pageNons == 1) {
                // The empty view is built from the current sheet's list, and only for an empty
                // first page.
                if (page.list.isEmpty()) sheetList.element?.let { setEmptyView(it.getEmptyView("暂无回复，快来成为第一个回复的人吧")) }
                setList(page.list)
            } else {
                addData(page.list)
            }
            loadMoreModule.isEnableLoadMore = true
            // Example: with total 12, a page of 10 completes and the next page of 2 ends loading.
            if (page.list.size >= 10 && data.size < page.total) loadMoreModule.loadMoreComplete() else loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Posts a reply to the sheet's comment at position. An empty beUserId replies to the comment's
     * author; -1 puts the new reply first, else it goes after the reply at childPostion.
     */
    fun sendHfCommen(commentid: String, beUserId: String, cont: String, id: String, position: Int, replyIds: String, toUser: FansGzBean, childPostion: Int) {
        val map = JSONObject()
        map["commentId"] = commentid
        if (beUserId.isNotEmpty()) map["beUserId"] = beUserId
        // replyIds goes in as the request's id field, next to commentId.
        map["id"] = replyIds
        map["groupKey"] = "6"
        map["content"] = cont.trim()
        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        mViewModel.sendReply(map) {
            // The count and title change only while a sheet title is held.
            titleDialog?.let { title ->
                mTotalCounts++
                title.text = "${mTotalCounts}条回复"
            }
            ToastUtil.showShort(this, "你的回复已发布")
            // Without a stored user the toast still shows, but no reply is inserted locally.
            val user = CommonMkv.user ?: return@sendReply
            val me = FansGzBean(account = user.account, userType = 1, headUrl = user.headUrl, id = user.id, name = user.name)
            // An empty beUserId stores "0" as the to-user id; otherwise toUser's id is stored.
            val bean = ReplyBean(it as String, commentid, user.id, me, if (beUserId.isNotEmpty()) toUser.id else "0", toUser,
                cont, user.ipLocation, "0", System.currentTimeMillis().toString(), false, "6")
            val comment = mCommentAdapter.data[position]
            // Example: childPostion 2 puts the reply at index 3, while -1 or an empty reply list
            // puts it at index 0.
            if (comment.reply.isEmpty() || childPostion == -1) comment.reply.add(0, bean) else comment.reply.add(childPostion + 1, bean)
            // A non-numeric replyNum counts as 0, so it becomes "1".
            comment.replyNum = ((comment.replyNum.toIntOrNull() ?: 0) + 1).toString()
            mCommentAdapter.setReplyChanged()
            mCommentAdapter.notifyItemChanged(position)
        }
    }

    /** Posts a comment on the answer the sheet shows; it goes first in the sheet. */
    fun sendCOmmen(id: String, cont: String, dates: CommentBean, pageComens: PageResponse<CommentBean>) {
        val map = JSONObject()
        map["id"] = id
        map["groupKey"] = "6"
        map["content"] = cont.trim()
        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        mViewModel.sendComment(map) { result ->
            titleDialog?.let { title ->
                mTotalCounts++
                title.text = "${mTotalCounts}条回复"
            }
            ToastUtil.showShort(this, "你的评论已发布")
            // Without a stored user the toast still shows, but no comment is inserted locally.
            val user = CommonMkv.user ?: return@sendComment
            val me = FansGzBean(account = user.account, userType = 1, headUrl = user.headUrl, id = user.id, name = user.name)
            val bean = CommentBean(result as String, dates.id, user.id, cont, user.ipLocation, "0", "0", "",
                System.currentTimeMillis().toString(), me, arrayListOf(), false, "6", 0)
            // On an empty list the empty view is removed before the first comment is added;
            // otherwise the comment goes in at index 0 and only that row is inserted.
            if (mCommentAdapter.data.isEmpty()) {
                mCommentAdapter.removeEmptyView()
                mCommentAdapter.addData(arrayListOf(bean))
            } else {
                mCommentAdapter.data.add(0, bean)
                mCommentAdapter.notifyItemInserted(0)
            }
        }
    }
}
