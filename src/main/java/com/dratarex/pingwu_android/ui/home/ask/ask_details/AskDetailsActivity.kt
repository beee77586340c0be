/*
 * Shows one question with its answers, and for a chosen answer opens a bottom sheet of replies
 * that can be posted, replied to, liked, copied, deleted or reported. initView reads the question
 * id and fetches the detail, then handleDetail wires the answer list, whose pages arrive through
 * commentPageListLiveData1 into handleData. getAsksDialog opens the sheet and registers its own
 * observer on commentPageListLiveData to fill mCommentAdapter. The two lists keep separate page
 * counters (mPageNo, pageNons) and totals, but mCurrentCount is overwritten by both, and
 * requestError rolls back whichever counter a failed load-more had advanced. Posting, liking and
 * deleting require login, and newly posted items are inserted locally instead of reloading the
 * sheet.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.DateUtil
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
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
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import app.helpers.AppHelpers
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Views of the most recently opened reply sheet are kept in fields (titleDialog, prgbar), so send
 * callbacks and requestError act on that sheet only.
 */
class AskDetailsActivity :
    BaseActivity<AskDetailsViewModel, ActivityAskDetailsBinding>(R.layout.activity_ask_details) {

    /**
     * Answers to the question; handleDetail adds one header view in front of them, so an item's
     * adapter position is its data index plus 1.
     */
    private val mAskAdapter: AskAdapter by lazy { AskAdapter() }
    /**
     * A single lazily created adapter reused by every reply sheet; getAsksDialog replaces its list
     * and listeners each time a sheet opens.
     */
    val mCommentAdapter: AskCommentAdapter by lazy { AskCommentAdapter() }
    /**
     * Null until initView creates it; later code dereferences it with !!, so initView must run
     * first.
     */
    private var inputTextMsgDialog: InputMsgDialog? = null
    /**
     * Inflated in initView without a parent and added as the only header of mAskAdapter in
     * handleDetail.
     */
    private var mDetailsHeader: View? = null
    /**
     * Last answer page requested or loaded: pre-incremented in loadMoreData, overwritten from
     * currentPage in handleData, and decremented in requestError when a load-more fails.
     */
    private var mPageNo = 1
    /**
     * Reset to 1 on every refresh of the answer list.
     */
    private var mReplyPageNo=1
    /**
     * Set from the "ask_id" extra in initView before any request; used by answer page requests and
     * answer posting.
     */
    lateinit var askId: String
    /**
     * Answer total from the latest page response; load-more ends once mCurrentCount reaches it.
     */
    private var mTotalCount = 0
    /**
     * Reply sheet page: set to 1 when a sheet opens, incremented on load-more, overwritten from
     * currentPage, decremented in requestError, and set to 0 after the first local comment goes
     * into an empty sheet.
     */
    var pageNons=0
    /**
     * Reply total shown in the sheet title; it is taken from each page response and incremented
     * locally per send, so 12 becomes "13条回复" after one post.
     */
    var mTotalCounts=0
    /**
     * Row whose nested replies were last expanded; stored so the asynchronous reply-page callback
     * knows which row to refresh.
     */
    var replyPosition=0
    /**
     * Data size of whichever list last received a page; compared with mTotalCount or mTotalCounts
     * to decide whether more pages exist.
     */
    private var mCurrentCount = 0
    /**
     * Title and progress bar of the latest sheet; both stay null until getAsksDialog first runs.
     */
    var titleDialog: TextView? =null
    var prgbar: ProgressBar? = null
    /**
     * Keyboard height from the previous measurement of the answer input window, starting at 0.
     */
    private var mLastDiff: Int =0

    companion object {
        /** RoutedIntroObserver branch 4 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeResult(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * Delete in a reply's long-press menu (ReplyDialogClickListener kind 4): after login and
         * confirmation the reply is removed from comment fp.
         */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, activity: AskDetailsActivity, bean: ReplyBean, fp: Int, view: View) {
            dialog.dismiss()
            if (CommonMkv.isLogin()) {
                activity.deleteDateDialog(AskDetailsRemoveReplyAction(activity, bean, fp))
            } else {
                OneKeyLoginActivity.launch(activity)
            }
        }

        /**
         * Only shown way to start this screen with "ask_id"; if the extra is missing, initView's
         * toString turns the null into the text "null".
         */
        fun launch(context: Context, askId: String) {
            context.startActivity(
                    Intent(context, AskDetailsActivity::class.java).putExtra(
                            "ask_id",
                            askId
                    )
            )
        }
    }
    /**
     * Created in initView and shared by every sheet for both top-level comments and replies; each
     * use sets a new send listener before or after show.
     */
    lateinit var sendMsgEditDialog: SendMsgEditDialog
    /**
     * Both dialogs are created before the keyboard listeners that reference them, and askId is
     * read before getDetail uses it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.rootView).init()
        mBinding.askDesLoading.loadGif(R.mipmap.wait_loading)
        // The loading state stays on until the detail callback or requestError turns it off.
        mBinding.setVisible(true)
        //底部弹出输入框
        inputTextMsgDialog = InputMsgDialog(this, R.style.dialog_style)
        sendMsgEditDialog = SendMsgEditDialog(this, R.style.dialog_style)
        // Closes the reply editor whenever the soft keyboard hides, so the editor never stays open
        // without a keyboard.
        KeyboardVisibilityEvent.setEventListener(this,object :KeyboardVisibilityEventListener{
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (sendMsgEditDialog.isShowing && !isOpen) {
                    sendMsgEditDialog.dismiss()
                }
            }
        })
        // Height of the input window's root minus the bottom of its visible frame gives the part
        // covered by the keyboard. For example, a 2000 px root whose visible frame ends at 1200
        // gives 800.
        val r = Rect();
        inputTextMsgDialog!!.window!!.decorView.getWindowVisibleDisplayFrame(r);
        val h: Int = inputTextMsgDialog!!.window!!.decorView.rootView.height - r.bottom; // 虚拟键盘高度
        // Dismissal happens only when the height falls to 0 or below after an earlier positive
        // reading; the reading is stored for the next comparison.
        if (h <= 0 && mLastDiff > 0) {
            inputTextMsgDialog!!.dismiss();
        }
        mLastDiff = h;
        // Same rule as above for the answer input dialog: it closes when the keyboard hides.
        KeyboardVisibilityEvent.setEventListener(this,object :KeyboardVisibilityEventListener{
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (inputTextMsgDialog!!.isShowing && !isOpen) {
                    inputTextMsgDialog!!.dismiss()
                }
            }
        })
        mBinding.run {
            ivCancel.setOnClickListener { onBackPressed() }
            ivShare.setImageResource(R.drawable.ic_share_other)
            ivShare.setOnClickListener { }
            // Fast repeated taps are ignored. A logged-in user gets the answer editor; otherwise
            // CommonMkv.status picks between one-key login and toTsDialog.
            inputRoot.setOnClickListener {
                if (!isFastClick()) {
                    if (CommonMkv.isLogin()) {
                        inputTextMsgDialog!!.show()
                        // The send listener is set again on every tap, replacing the previous one.
                        inputTextMsgDialog!!.setOnTextSendListener(object : InputMsgDialog.OnTextSendListener{
                            override fun onTextSend(msg: String?, tipsDismiss: Boolean) {
                                // An empty answer only shows a toast ("answer content cannot be
                                // empty") and keeps the dialog open.
                                if (msg?.isEmpty() == true) {
                                    ToastUtil.showShort(this@AskDetailsActivity, "回答内容不能为空")
                                    return
                                }
                                val map = mutableMapOf<String, Any>()
                                map["id"] = askId
                                map["content"] = msg!!
                                // Each answer carries a freshly generated code, uppercased, so it
                                // always begins with "ASKREPLY".
                                val s =("askReply"+getRandomCode())
                                .uppercase(Locale.ROOT)
                                map["code"] = s
                                // After a successful post the list reloads from page 1 so the new
                                // answer appears, and then the editor closes.
                                mViewModel.saveAskAnswer(map) {
                                    ToastUtil.showShort(this@AskDetailsActivity, "您的回答已发布")
                                    onRefresh()
                                    inputTextMsgDialog?.dismiss()
                                }
                            }
                        })
                    } else if (CommonMkv.status) {
                        OneKeyLoginActivity.launch(this@AskDetailsActivity)
                    } else {
                        this@AskDetailsActivity.toTsDialog({}) {
                        }
                    }
                }
            }
        }
        mDetailsHeader = LayoutInflater.from(this).inflate(R.layout.rv_item_ask_header, null, false)
        askId = intent.getStringExtra("ask_id").toString()
        // The callback first hides the loading state. A null result skips handleDetail, so the
        // list and input are not made visible; otherwise the result is round-tripped through JSON
        // into AskEveryoneBean.
        mViewModel.getDetail(askId) {
            mBinding.setVisible(false)
            it?.let {
                val bean =
                        Gson().fromJson(it.toJson(), AskEveryoneBean::class.java)
                handleDetail(bean)
            }
        }
    }

    /**
     * Every failed request hides the loading state and the sheet spinner. A list that was mid
     * load-more has its page counter rolled back, so the retry asks for the same page: mPageNo 3
     * from a failed loadMoreData returns to 2, and the next attempt requests 3 again.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        prgbar?.visibility= View.GONE
        if (mAskAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAskAdapter.loadMoreModule.loadMoreFail()
        }
        if (mCommentAdapter.loadMoreModule.isLoading) {
            pageNons--
            mCommentAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Called once per detail response. It shows the list and input, attaches the adapter with its
     * header and listeners, triggers the first answer page, and fills the header from the
     * question.
     */
    private fun handleDetail(itemData: AskEveryoneBean) {
        mBinding.inputRoot.visibility = View.VISIBLE
        mBinding.recyclerList.visibility = View.VISIBLE
        mBinding.recyclerList.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // The header must be added before the adapter is attached so that it sits at position
            // 0.
            mDetailsHeader?.let {
                mAskAdapter.addHeaderView(it)
            }
            // Keeps the header visible while the "no answers" empty view is shown.
            mAskAdapter.setHeaderWithEmptyEnable(true)
            mAskAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    loadMoreData()
                }
                // Tapping an answer opens its reply sheet.
                setOnItemClickListener { _, _, position ->
                    getAsksDialog(mAskAdapter.data[position])
                }
                addChildClickViewIds(
                        R.id.tv_zn,
                        R.id.tvMoreComment,
                        R.id.user_view
                        )
                // Child click positions here are data indexes into mAskAdapter.data, not adapter
                // positions.
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tv_zn -> {
                            likeOrNot(position)
                        }
                        R.id.user_view -> {
                            // 非匿名时进入用户主页，匿名时打开回复列表
                            if (mAskAdapter.data[position].anonymous == 0) {
                                UserDetailsAty.launch(
                                        this@AskDetailsActivity,
                                        mAskAdapter.data[position].user.id,
                                        mAskAdapter.data[position].user.permitDelete
                                )
                            } else {
                                getAsksDialog(mAskAdapter.data[position])
                            }
                        }
                    }
                }
            }
            // The first page is requested only after the adapter is attached, because handleData
            // writes into it.
            adapter = mAskAdapter
            onRefresh()
            mDetailsHeader?.let {
                it.findViewById<ImageView>(R.id.ivAvatar)?.loadUserImg(itemData.user.headUrl)
                // Avatar and name open the profile only for non-anonymous questions (anonymous ==
                // 0); otherwise the taps do nothing.
                it.findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
                    //点击头像
                    if (itemData.anonymous == 0) {
                        UserDetailsAty.launch(this@AskDetailsActivity, itemData.user.id, itemData.user.permitDelete)
                    }
                }
                it.findViewById<TextView>(R.id.tvName).setOnClickListener {
                    if (itemData.anonymous == 0) {
                        UserDetailsAty.launch(this@AskDetailsActivity, itemData.user.id, itemData.user.permitDelete)
                    }
                }
                it.findViewById<TextView>(R.id.tvName)?.text = itemData.user.name
                it.findViewById<TextView>(R.id.tvTime)?.text =
                        DateUtil.convert(itemData.publishTime)
                it.findViewById<TextView>(R.id.tvAsk)?.text = "“" + itemData.content + "”"
                // Initial count from askCommentNum; handleData replaces it with the page total
                // when answers arrive.
                it.findViewById<TextView>(R.id.tvAnswerCount)?.text ="共有"+itemData.askCommentNum+"条回答"
            }
        }
    }

    /**
     * 加载更多数据。
     */
    private fun loadMoreData() {
        // Pre-increment, so after page 1 this requests page 2; requestError undoes the increment
        // if the request fails.
        getCommentPageList(++mPageNo)
    }

    /**
     * 获取评论页列表。
     * @param pageNo 页码。
     */
    private fun getCommentPageList( pageNo: Int = 1) {
        // Nothing is returned; the page arrives through commentPageListLiveData1 and is handled by
        // handleData.
        mViewModel.getAskAnswerPage(pageNo, "", askId)
    }

    /**
     * 处理数据。
     * @param pageResponse 分页响应对象。
     */
    private fun handleData(pageResponse: PageResponse<CommentBean>) {
        // The page number is taken from the response, so the counter follows the server even if it
        // differs from the one requested.
        mPageNo = pageResponse.currentPage
        val data = pageResponse.list
        //设置回答条数
        mDetailsHeader?.let {
            it.findViewById<TextView>(R.id.tvAnswerCount)?.let { view ->
                AppHelpers.setTextWithCount("共有", pageResponse.total, "条回答", view)
            }
        }
        mTotalCount = pageResponse.total
        mAskAdapter.apply {
            // Page 1 replaces the list, which is how onRefresh clears old answers; later pages are
            // appended.
            if (mPageNo == 1) {
                // 无数据
                if (data.isEmpty()) {
                    // 设置空视图
                    setEmptyView(
                            recyclerView.getEmptyView(
                                    "暂无回答，快来成为第一个回答的人吧"
                            )
                    )
                }
                // 刷新
                setList(data)
            } else {
                // 追加
                addData(data)
            }
            // 更新数据条数
            mCurrentCount = this.data.size
            loadMoreModule.run {
                isEnableLoadMore = true
                // Pages hold up to 10 items. With a total of 23, pages 1 and 2 give 10 items each
                // and complete, while page 3 brings 3 items and ends load-more. A full page that
                // reaches the total also ends it.
                if (data.size < 10 || mCurrentCount == mTotalCount) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        }
    }

    /**
     * 刷新数据。
     */
    private fun onRefresh() {
        // 禁止上拉加载
        mAskAdapter.loadMoreModule.run {
            // Load-more stays off while page 1 reloads, so scrolling cannot fetch a later page
            // meanwhile; handleData turns it back on.
            isEnableLoadMore = false
        }
        getCommentPageList()
        mReplyPageNo=1
    }

    /**
     * LiveData 数据监听。
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            // 订阅分页的评论
            commentPageListLiveData1.observe(this@AskDetailsActivity, Observer {
                if (it != null) {
                    handleData(it)
                }
            })
        }
    }
    /**
     * Posts a reply to a comment in the sheet and inserts it locally. The key "id" takes replyIds,
     * and beUserId is sent only when non-empty; both callers in this activity pass "" and
     * childPostion -1, so the reply goes to the front.
     */
    fun sendHfCommen(commentid: String, beUserId: String, cont: String,id: String,position: Int,replyIds: String, toUser: FansGzBean, childPostion: Int) {
        val map = JSONObject()
        map["commentId"] = commentid
        if (beUserId.length > 0) {
            map["beUserId"] = beUserId
        }
        map["id"] = replyIds
        map["groupKey"] = "6"
        map["content"] = cont.trim()
        val s = ("sendComment" + getRandomCode())
            .uppercase(Locale.ROOT)
        map["code"] = s
        // The callback result is cast to String and used as the new reply's id.
        mViewModel.sendReply(map) {
            val ids = it as String
            // The title count changes only once a sheet has been opened.
            if (titleDialog != null) {
                mTotalCounts++
                titleDialog!!.text = "${mTotalCounts}条回复"
            }
            ToastUtil.showShort(this@AskDetailsActivity, "你的回复已发布")
            val user = CommonMkv.user
            // With no cached user, the toast still shows but no local row is added.
            user?.let {
                val fansGzBean =
                    FansGzBean(
                        account = user.account, userType = 1, headUrl = user.headUrl,
                        id = user.id, name = user.name
                    )
                // The target user id is "0" unless beUserId was given. Creation time is the
                // current time in milliseconds, as a string.
                val bean =
                    ReplyBean(
                            ids,
                            commentid,
                            user.id,
                            fansGzBean,
                            if (beUserId.length > 0) toUser.id else "0",
                            toUser,
                            cont,
                            user.ipLocation,
                            "0",
                            System.currentTimeMillis().toString(),
                            false,
                            "6"
                    )
                // The comment's reply list must be non-null here.
                val child = mCommentAdapter.data[position].reply!!
                // An empty list or childPostion -1 inserts at index 0; otherwise the reply lands
                // right after the tapped child, so childPostion 2 inserts at index 3.
                if (child.size==0){
                    mCommentAdapter.data[position].reply!!.add(0,bean)
                }else if (childPostion==-1){
                    mCommentAdapter.data[position].reply!!.add(0,bean)
                }else{
                    mCommentAdapter.data[position].reply!!.add(childPostion+1,bean)
                }
                // The count is kept as text: "3" becomes "4", and a null count becomes "1".
                mCommentAdapter.data[position].replyNum=
                        ((mCommentAdapter.data[position].replyNum?.toInt()?:0)+1).toString()
                // The reply list is marked changed before the row is redrawn.
                mCommentAdapter.setReplyChanged()
                mCommentAdapter.notifyItemChanged(position)

            }
        }
    }
    /**
     * Posts a top-level reply under the answer whose id is passed in. On success it builds a
     * CommentBean from the cached user and puts it at the top of the sheet.
     */
    fun sendCOmmen(id: String, cont: String, dates: CommentBean, pageComens: PageResponse<CommentBean>) {
        val map = JSONObject()
        map["id"] = id
        map["groupKey"] = "6"
        map["content"] = cont.trim()
        val s = ("sendComment" + getRandomCode())
                .uppercase(Locale.ROOT)
        map["code"] = s
        // The callback result is cast to String and used as the new comment's id.
        mViewModel.sendComment(map){ result ->
            if (titleDialog != null) {
                mTotalCounts++
                titleDialog!!.text = "${mTotalCounts}条回复"
            }
            ToastUtil.showShort(this@AskDetailsActivity, "你的评论已发布")
            val user = CommonMkv.user
            user?.let {
                // The answer's id must be non-null; it becomes the parent of the new comment.
                val parentId = dates.id!!
                val commentid = result as String
                val fansGzBean =
                        FansGzBean(
                                account = user.account, userType = 1, headUrl = user.headUrl,
                                id = user.id, name = user.name
                        )
                // New comments start with zero counts and an empty reply list.
                val bean =
                        CommentBean(
                                commentid,
                                parentId,
                                user.id,
                                cont,
                                user.ipLocation,
                                "0",
                                "0",
                                "",
                                System.currentTimeMillis().toString(),
                                fansGzBean,
                                arrayListOf(),
                                false,
                                "6",
                                0
                        )
                // In an empty sheet the empty view must be removed before the first row is added.
                if (mCommentAdapter.data.size==0){
                    mCommentAdapter.removeEmptyView()
                    mCommentAdapter.addData(arrayListOf(bean))
                    pageNons = 0
                } else {
                    // This adapter has no header, so data index 0 is also row 0 for
                    // notifyItemInserted.
                    mCommentAdapter.data.add(0,bean)
                    mCommentAdapter.notifyItemInserted(0)
                }
            }
        }
    }
    /**
     * Toggles the like on the answer at data index position. Users who are not logged in are sent
     * to login or toTsDialog.
     */
    private fun likeOrNot(position: Int) {
        //判断是否登录,登录走点赞
        if (CommonMkv.isLogin()) {
            // The request's "cancel" field is 1 when the answer is already liked (an unlike) and 0
            // to add a like.
            val like = if (mAskAdapter.data[position].userLike) 1 else 0
            val map = JSONObject()
            map.put("id",mAskAdapter.data[position].id)
            map.put("groupKey","6")
            map.put("cancel",like)
            map["code"] = ("like" + getRandomCode())
                    .uppercase(Locale.ROOT)
            mViewModel.likeOrUnLike(map) {
                mAskAdapter.data[position].userLike = !mAskAdapter.data[position].userLike
                // The local count follows the toggle: "5" becomes "6" on like and "4" on unlike.
                mAskAdapter.data[position].likeNum = (if (like==0) mAskAdapter.data[position].likeNum.toInt()+1 else mAskAdapter.data[position].likeNum.toInt()-1).toString()
                // +1 skips the header so the row for data index position is redrawn.
                mAskAdapter.notifyItemChanged(position + 1)
            }
        } else {
            //判断是否是第三方登陆未绑定的
            if (CommonMkv.status) {
                OneKeyLoginActivity.launch(this)
            } else {
                this.toTsDialog({}) {
                }
            }
        }
    }

    /**
     * Opens the reply sheet for one answer and requests its first page. It rebinds the shared
     * mCommentAdapter and its observer to this answer, and points titleDialog and prgbar at this
     * sheet's views.
     */
    private fun getAsksDialog(mCommentBean:CommentBean) {
        pageNons = 1
        // Reply group last expanded in this sheet; it starts at "0" and lets tv_expansion tell a
        // new group from repeated taps.
        var replyId: String? = "0"
        // Stays null until the first page arrives; the send button does nothing until then.
        var commentBeanPage: PageResponse<CommentBean>? = null
        val dialog: Dialog = CommonSheetDialog(this, R.layout.dialog_ask_dels)
        dialog.show()
        dialog.findViewById<ImageView>(R.id.iv_comment_close)?.setOnClickListener {
            dialog.dismiss() }
        mViewModel.getCommentPageList(pageNons, "", mCommentBean.id)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.layoutYlpl)
        titleDialog = dialog.findViewById(R.id.tvTitleBarChat)
        prgbar = dialog.findViewById(R.id.load_comment)
        // Not logged in leads to toTsDialog or one-key login depending on CommonMkv.status, and a
        // missing bound phone leads to BindPhoneAty. Only after both checks pass does the comment
        // editor open.
        dialog.findViewById<TextView>(R.id.btn_comment_send).setOnClickListener {
            if (!CommonMkv.isLogin()) {
                if (!CommonMkv.status) {
                    this.toTsDialog({}) {
                    }
                } else {
                    OneKeyLoginActivity.launch(this)
                }
            } else if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(this, "", false)
            } else {
                AppHelpers.setDialogUserInfo(mCommentBean.id, CommonMkv.user?.id, sendMsgEditDialog)
                sendMsgEditDialog.setHint("爱评论的人运气都不差")
                sendMsgEditDialog.show()
                sendMsgEditDialog.setOnTextSendListener(object :SendMsgEditDialog.OnTextSendListener{
                    override fun onTextSend(msg: String) {
                        val page = commentBeanPage ?: return
                        sendCOmmen(mCommentBean.id ?: return, msg ?: return, mCommentBean, page)
                        sendMsgEditDialog.dismiss()
                    }
                })
            }
        }

        // Drops observers this activity registered for earlier sheets, so their callbacks, which
        // hold old views and page references, stop firing.
        mViewModel.commentPageListLiveData.removeObservers(this)
        // A value already held comes from an earlier sheet; the page requested above arrives later.
        var skipStale = mViewModel.commentPageListLiveData.value != null
        mViewModel.commentPageListLiveData.observe(this, Observer {
            if (skipStale) {
                skipStale = false
                return@Observer
            }
            prgbar?.visibility = View.GONE
            val pageResponse = it!!
            // The page number comes from the response; page 1 replaces the list, later pages
            // append.
            pageNons = pageResponse.currentPage
            val list = pageResponse.list
            commentBeanPage = pageResponse
            titleDialog!!.text = "${pageResponse.total}条回复"
            mTotalCounts = pageResponse.total
            mCommentAdapter.apply {
                if (pageNons == 1) {
                    if (list.isEmpty()) {
                        setEmptyView(recyclerView.getEmptyView("暂无回复，快来成为第一个回复的人吧"))
                    }
                    setList(list)
                } else {
                    addData(list)
                }
                mCurrentCount = data.size
                loadMoreModule.run {
                    isEnableLoadMore = true
                    // Load-more continues only for a full page of 10 that has not reached the
                    // total. With a total of 12, page 1 gives 10 items and continues, while page 2
                    // gives 2 and ends load-more and disables it.
                    if (list.size >= 10 && mCurrentCount != mTotalCounts) {
                        loadMoreComplete()
                    } else {
                        loadMoreEnd()
                        isEnableLoadMore = false
                    }
                }
            }
        })
        recyclerView?.let { rv ->
            rv.layoutManager=LinearLayoutManager(this@AskDetailsActivity)
            mCommentAdapter.run {
                // Replaced on each sheet open, so load-more always targets the answer of the
                // latest sheet.
                loadMoreModule.setOnLoadMoreListener {
                    pageNons++
                    mViewModel.getCommentPageList(pageNons, "", mCommentBean.id)
                }
                setOnChildItmeAll(AskDetailsChildListener(this@AskDetailsActivity, this))
                addChildLongClickViewIds(R.id.tv_content)
                // Long-pressing a comment opens a bottom menu with reply, copy, delete, report and
                // cancel.
                setOnItemChildLongClickListener { _, _, i ->
                    val user = CommonMkv.user
                    val dialog = Dialog(context, R.style.BottomSheetDialog)
                    dialog.setContentView(R.layout.dialog_comment_lay)
                    val window = dialog.window
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    window?.setGravity(Gravity.BOTTOM)
                    dialog.show()
                    // 自己的评论显示删除，隐藏举报
                    if (user?.id == getItem(i).userId) {
                        dialog.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                        dialog.findViewById<TextView>(R.id.tv_jb).visibility = View.GONE
                    } else {
                        dialog.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
                    }
                    dialog.findViewById<TextView>(R.id.tv_qx)?.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The comment's id is passed as comment id, reply id and replyIds. Its author
                    // is the target user, and -1 puts the new reply first.
                    dialog.findViewById<TextView>(R.id.tv_hf)?.setOnClickListener {
                        dialog.dismiss()
                        if (CommonMkv.isLogin()) {
                            AppHelpers.setDialogUserInfo(getItem(i).id, CommonMkv.user?.id, sendMsgEditDialog)
                            AppHelpers.setDialogHint("回复@", getItem(i).user.name, sendMsgEditDialog)
                            sendMsgEditDialog.show()
                            sendMsgEditDialog.setOnTextSendListener(object :SendMsgEditDialog.OnTextSendListener{
                                override fun onTextSend(msg: String) {
                                    val commentId = getItem(i).id ?: return
                                    sendHfCommen(commentId, "", msg ?: return, commentId, i, commentId, getItem(i).user, -1)
                                    sendMsgEditDialog.dismiss()
                                }
                            })
                        } else {
                            OneKeyLoginActivity.launch(this@AskDetailsActivity)
                        }
                    }
                    // Copies the comment text to the clipboard with an empty label; it requires
                    // login.
                    dialog.findViewById<TextView>(R.id.tv_fz)?.setOnClickListener {
                        dialog.dismiss()
                        if (CommonMkv.isLogin()) {
                            (this@AskDetailsActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                    .setPrimaryClip(ClipData.newPlainText("", getItem(i).content))
                            ToastUtil.showShort(this@AskDetailsActivity, "复制成功")
                        } else {
                            OneKeyLoginActivity.launch(this@AskDetailsActivity)
                        }
                    }
                    dialog.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
                        dialog.dismiss()
                        if (CommonMkv.isLogin()) {
                            // Deletion is handed to RemoveCommentAction with this adapter, the row
                            // and the list.
                            this@AskDetailsActivity.deleteDateDialog(RemoveCommentAction(this@AskDetailsActivity, this, i, rv))
                        } else {
                            OneKeyLoginActivity.launch(this@AskDetailsActivity)
                        }
                    }
                    dialog.findViewById<TextView>(R.id.tv_jb)?.setOnClickListener {
                        dialog.dismiss()
                        if (CommonMkv.isLogin()) {
                            ReportAty.launch(this@AskDetailsActivity)
                        } else {
                            OneKeyLoginActivity.launch(this@AskDetailsActivity)
                        }
                    }
                    // Returning true consumes the long press, so the tap handler on the same
                    // tv_content does not also fire.
                    true
                }
                addChildClickViewIds(R.id.civ_icon,R.id.tv_user_name,R.id.tv_content,R.id.tv_expansion,R.id.tv_like_number)
                // The lambda's replyPosition shadows the field of the same name; the field is
                // reached through this@AskDetailsActivity.
                setOnItemChildClickListener { _, view, replyPosition ->
                    when (view.id) {
                        R.id.civ_icon, R.id.tv_user_name -> {
                            if (!isFastClick()) {
                                UserDetailsAty.launch(
                                        context,
                                        getItem(replyPosition).userId,
                                        getItem(replyPosition).user.permitDelete
                                )
                            }
                        }
                        // Same reply flow as the long-press menu, but a tap also requires a bound
                        // phone.
                        R.id.tv_content -> {
                            if (!isFastClick()) {
                                if (!CommonMkv.isLogin()) {
                                    if (!CommonMkv.status) {
                                        this@AskDetailsActivity.toTsDialog({}) {
                                        }
                                    } else {
                                        OneKeyLoginActivity.launch(this@AskDetailsActivity)
                                    }
                                } else if (!CommonMkv.isBindPhone) {
                                    BindPhoneAty.launch(this@AskDetailsActivity, "", false)
                                } else {
                                    Log.d("position", "position====$replyPosition")
                                    AppHelpers.setDialogUserInfo(getItem(replyPosition).id, CommonMkv.user?.id, sendMsgEditDialog)
                                    AppHelpers.setDialogHint("回复@", getItem(replyPosition).user.name, sendMsgEditDialog)
                                    sendMsgEditDialog.show()
                                    sendMsgEditDialog.setOnTextSendListener(object :SendMsgEditDialog.OnTextSendListener{
                                        override fun onTextSend(msg: String) {
                                            val commentId = getItem(replyPosition).id ?: return
                                            sendHfCommen(commentId, "", msg ?: return, commentId, replyPosition, commentId, getItem(replyPosition).user, -1)
                                            sendMsgEditDialog.dismiss()
                                        }
                                    })
                                }
                            }
                        }
                        R.id.tv_expansion -> {
                            // 展开更多回复，切换到新的回复分组时从第一页开始
                            val item = mCommentAdapter.getItem(replyPosition)
                            // Stored in the field because the reply-page callback runs later.
                            this@AskDetailsActivity.replyPosition = replyPosition
                            // The first tap on a group still at replyNo 1 keeps page 1 and
                            // remembers its replyId; any later tap requests the next page. For
                            // example, replyNo 1 with group "a" while replyId is "0" loads page 1,
                            // and the next tap loads page 2.
                            if (item.replyId != replyId && item.replyNo == 1) {
                                item.replyNo = 1
                                replyId = item.replyId
                            } else {
                                item.replyNo = item.replyNo + 1
                            }
                            mViewModel.getReplyPageList(item.replyNo, item.id, item.replyId) {
                                mCommentAdapter.setReplyChanged()
                                mCommentAdapter.notifyItemChanged(this@AskDetailsActivity.replyPosition)
                            }
                        }
                        R.id.tv_like_number -> {
                            if (!isFastClick()) {
                                if (!CommonMkv.isLogin()) {
                                    if (!CommonMkv.status) {
                                        this@AskDetailsActivity.toTsDialog({}) {
                                        }
                                    } else {
                                        OneKeyLoginActivity.launch(this@AskDetailsActivity)
                                    }
                                } else if (getItem(replyPosition).userLike) {
                                    getItem(replyPosition).id?.let { id ->
                                        getItem(replyPosition).groupKey?.let { groupKey ->
                                            mViewModel.commentLik(id, groupKey, 1, System.currentTimeMillis().toString()) {
                                                getItem(replyPosition).userLike = false
                                                getItem(replyPosition).likeNum = (getItem(replyPosition).likeNum.toInt() - 1).toString()
                                                // No header in this adapter, so the data index is
                                                // the row to redraw.
                                                notifyItemChanged(replyPosition)
                                            }
                                        }
                                    }
                                } else {
                                    getItem(replyPosition).id?.let { id ->
                                        getItem(replyPosition).groupKey?.let { groupKey ->
                                            mViewModel.commentLik(id, groupKey, 0, System.currentTimeMillis().toString()) {
                                                getItem(replyPosition).userLike = true
                                                getItem(replyPosition).likeNum = (getItem(replyPosition).likeNum.toInt() + 1).toString()
                                                notifyItemChanged(replyPosition)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The adapter is attached after all listeners are set.
                rv.adapter = this
            }

        }



    }

}
