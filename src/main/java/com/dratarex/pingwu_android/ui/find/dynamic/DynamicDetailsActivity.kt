/*
 * Shows one post's detail screen. It fetches the post by the id passed to launch, fills the
 * header, media grid, tags and counters, then pages the post's comments and their replies into a
 * CommentAdapter. Results from DynamicDetailsViewModel arrive either in per-call callbacks or in
 * the two page LiveData observed in createObserve, which feed handleData and the reply-append
 * code. Click handlers, observers and the error path share the page counters, replyPosition,
 * replyId, dates and isLocatPl, and a reply page is matched to its row only through replyPosition.
 * initView must run first, because it creates sendMsgEditDialog and the skeleton that
 * handleDetailData later uses.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.deleteDateDialog
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.DateUtil
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityDynamicDetailsBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ext.getMediasShown
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.getMediasItemListVis
import com.dratarex.pingwu_android.ext.getRandomCode
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.find.article.ReportAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.DialogUtils
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import com.dratarex.pingwu_android.util.TextDrawableUtil
import app.helpers.AppHelpers
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class DynamicDetailsActivity :
    BaseActivity<DynamicDetailsViewModel, ActivityDynamicDetailsBinding>(R.layout.activity_dynamic_details) {
    /**
     * Comment page last requested or received. loadMoreData raises it before a request, handleData
     * resets it from the response's currentPage, and requestError lowers it when a load-more
     * fails.
     */
    private var mPageNo = 1
    private var mReplyPageNo = 1
    /**
     * mTotalCount is the server's total comment count and mCurrentCount is the number of rows now
     * in the adapter. handleData compares the two to decide whether paging has ended.
     */
    private var mTotalCount = 0
    private var mCurrentCount = 0
    /**
     * Row whose replies were last unfolded. The reply-page observer appends results to this row,
     * so it must be set before getDynamicReplyPageList is called.
     */
    private var replyPosition = 0
    /**
     * replyId of the last comment remembered by the tvUnfold branch, which compares it with the
     * tapped comment's replyId.
     */
    private var replyId = "0"
    /**
     * Post received in handleDetailData. The click handlers read and change it (like state,
     * counts, follow state) and rebind it to the layout after each change.
     */
    var dates: FindListBean? = null
    private lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * Post id from the launch intent. When it is absent, the detail and comment requests are
     * skipped.
     */
    val mId: String? by lazy { intent.getStringExtra(EXTRA_BEAN) }
    val mCommentAdapter: CommentAdapter by lazy { CommentAdapter() }
    lateinit var sendMsgEditDialog: SendMsgEditDialog
    /**
     * Set after the first tap on tvComment scrolls to the comment list, so that the next tap opens
     * the input dialog. Any vertical scroll of nsContainer clears it again through initScoll.
     */
    private var isLocatPl = false

    companion object {
        /**
         * Delete in a reply's long-press menu: after login and confirmation the reply is removed
         * from comment fp, and the reply and post counts drop by one.
         */
        @JvmStatic
        fun onReplyDeleteClick(dialog: Dialog, activity: DynamicDetailsActivity, bean: ReplyBean, fp: Int, view: View) {
            dialog.dismiss()
            // When the user is not logged in, CommonMkv.status chooses between the toTsDialog
            // prompt and the one-key login screen. In both cases the confirm dialog is not shown.
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) activity.toTsDialog({}, {}) else OneKeyLoginActivity.launch(activity)
                return
            }
            // RemoveReplyAction gets the reply and the comment position fp, so that after
            // confirmation it can find the row to change.
            activity.deleteDateDialog(RemoveReplyAction(activity, bean, fp))
        }

        /**
         * Opens the full-screen viewer for a tap in the media grid, using the grid RecyclerView as
         * the source of the tapped thumbnail.
         */
        fun onMediaItemClick(item: FindListBean, mediaSourceAdapter: MediaSouceAdapter, activity: DynamicDetailsActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(activity) {
                val bundle = Bundle()
                // The viewer bundle carries the image count, the tapped index and the images the grid
                // shows (getMediasItemList drops those with no url). The same index is also the
                // viewer's starting position.
                val medias = getMediasShown(item.coverImage)
                bundle.putInt("imgeNum", medias.size)
                bundle.putInt("postion", position)
                bundle.putSerializable("listDatas", medias)
                // The viewer is tied to mediaGridview and told to find R.id.iv_media inside each
                // cell. Both the data click position and the view click position are the tapped
                // adapter position, so the grid cell at that position and the list entry at that
                // index are treated as the same image.
                val openImage = OpenImage.with(mediaSourceAdapter.context)
                openImage.recyclerView = mBinding.mediaGridview
                openImage.sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_media }
                AppHelpers.setupImgVideoFragment(openImage)
                openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                openImage.autoSetScaleType = true
                openImage.setImageUrlList(medias)
                openImage.errorResId = R.mipmap.ic_placeholder
                openImage.openImageStyle = R.style.OpenImageStyle
                openImage.addPageTransformer(ScaleInTransformer())
                openImage.clickDataPosition = position
                openImage.clickViewPosition = position
                openImage.u = false
                // ShowVideoAndImg is the activity that hosts the viewer, and it receives the
                // bundle built above.
                openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                openImage.show()
        }

        private const val EXTRA_BEAN = "extra_bean"
        /**
         * Starts the screen for the post id `any`. When isMovePl is true, handleData scrolls to
         * the comment list each time a page-1 result is set.
         */
        fun launch(context: Context, any: String, isMovePl: Boolean = false) {
            context.startActivity(Intent(context, DynamicDetailsActivity::class.java).apply {
                putExtra(EXTRA_BEAN, any)
                putExtra("isMovePl", isMovePl)
            })
        }
    }

    /**
     * Requests one comment page for the post. With no post id nothing is sent, so no page arrives.
     */
    private fun getCommentPageList(pageNo: Int = 1) {
        mId?.let { mViewModel.getCommentPageList(pageNo, it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Comment pages from both refresh and load-more arrive here. A null value is ignored and
        // leaves the list unchanged.
        mViewModel.commentPageListLiveData.observe(
            this
        ) {
            if(it==null)return@observe
            handleData(it)
        }
        //回复评论
        mViewModel.replyPageListLiveData.observe(
            this
        ) {
            // The reply page is applied to the row at replyPosition, which the tvUnfold click
            // sets. That row's reply list must already be non-null, because the append below uses
            // `!!`.
            if(it==null)return@observe
            // When pages remain, isOpenType 1 keeps the row expandable. On the last page, isOpenType 2
            // marks it fully unfolded. In both cases the new replies are appended after those
            // already shown.
            if (it.totalPage > it.currentPage) {
                (mCommentAdapter.getItem(replyPosition) as CommentBean).isOpenType = 1
                (mCommentAdapter.getItem(replyPosition) as CommentBean).reply!!.addAll(it.list)
            } else {
                (mCommentAdapter.getItem(replyPosition) as CommentBean).isOpenType = 2
                (mCommentAdapter.getItem(replyPosition) as CommentBean).reply!!.addAll(it.list)
            }
            // The adapter is flagged with setReplyChanged and the single row is then redrawn. The
            // same pair, in one order or the other, follows every reply or comment-like change in
            // this file.
            mCommentAdapter.setReplyChanged()
            mCommentAdapter.notifyItemChanged(replyPosition)
        }
    }

    /**
     * Any failed request stops the loading indicator and the refresh spinner. If a load-more is in
     * flight, mPageNo is stepped back: a failed page 3 leaves mPageNo at 2, so the next load-more
     * asks for page 3 again.
     */
    override fun requestError(msg: String?) {
        //界面请求错误处理
        super.requestError(msg)
        hideLoading()
        mBinding.srlRefresh.isRefreshing = false
        if (mCommentAdapter.loadMoreModule.isLoading) {
            mPageNo -= 1
            mCommentAdapter.loadMoreModule.loadMoreFail()
        }

    }

    /**
     * Sets up the status bar, skeleton, input dialog and keyboard listener, then requests the post
     * detail. Everything else on the screen is built when the detail reaches handleDetailData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式
        val immersionBar = ImmersionBar.with(this).titleBar(mBinding.nbTitle)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // Pull-to-refresh stays off. srlRefresh only shows the refreshing state that onRefresh
        // sets and that handleData or requestError clears.
        mBinding.srlRefresh.isEnabled = false
        //骨架屏加载
        val skeletonSource = ViewSkeletonScreen.Builder(mBinding.relatyBody)
        skeletonSource.load(R.layout.item_skeleton_dynamic)
        skeletonSource.duration(1000)
        skeletonSource.shimmer(true)
        skeletonSource.prepare()
        //光泽的倾斜角度
        skeletonSource.angle(30)
        skeletonScreen = skeletonSource.show()
        // One input dialog serves every comment and reply path. Each path sets its target, hint
        // and send listener again before showing it, so a send goes to the listener set by the
        // last path that opened it.
        sendMsgEditDialog = SendMsgEditDialog(this, R.style.UserInfoDialog)
        //软键盘收起时关闭输入框
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (sendMsgEditDialog.isShowing && !isOpen) {
                // Closing the soft keyboard also closes the input dialog if it is showing.
                sendMsgEditDialog.dismiss()
            }
        }
        // The detail body is serialised back to JSON and parsed with Gson into FindListBean before
        // it is rendered.
        mId?.let { mViewModel.getDetail(it) { body ->
            body.let {
                val fromJson = Gson().fromJson(body.toJson(), FindListBean::class.java)
                handleDetailData(fromJson)
            }
        }

        }
    }

    /**
     * 处理动态详情数据
     */
    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    private fun handleDetailData(item: FindListBean) {
        skeletonScreen.hide()
        dates= item
        // A post whose id is "0" gets the flYc view in place of the body. The method returns
        // before any listener is wired or any comment request is made.
        if(item.id=="0"){
            skeletonScreen.hide()
            mBinding.relatyBody.visibility=View.GONE
            findViewById<View>(R.id.flYc).visibility= View.VISIBLE

            return
        }
        // Binding the bean lets the layout's data-binding expressions fill the fields that are not
        // set by hand below.
        mBinding.findListBean = dates
        //加载头像

        item.user?.headUrl  ?.apply {
            mBinding.civUserIcon.loadUserImg(this) }

        //关注 是否互相关注
        item.user?.fans?.apply {
            // The text chosen here from fans is replaced further down by showFanse, which also
            // sets the colour, background and icon for each fans value.
            mBinding.tvFocus.text = if (this == 1) "关注" else "已关注"
        }

        //跳转用户详情
        mBinding.civUserIcon.setOnClickListener {
            // The avatar and the name both open the author's profile and pass its permitDelete
            // flag. isFastClick drops repeated taps.
            if (!isFastClick()) {
                item.user?.id?.let { id ->
                    UserDetailsAty.launch(this, id, item.user!!.permitDelete)
                }
            }
        }
        mBinding.userNameText.setOnClickListener {
            if (!isFastClick()) {
                item.user?.id?.let { id ->
                    UserDetailsAty.launch(this, id, item.user!!.permitDelete)
                }
            }
        }

        //内容时间
        mBinding.tvTime.text =
            if (item.user?.publishTime != item.user?.updateTime && !item.user?.updateTime.isNullOrEmpty()) {//最后编辑时间和发布时间是否相同
                "更新于 ${item.user?.updateTime?.let { DateUtil.convert(it) }}"
            } else {
                // The plain converted publish time is shown when it equals the update time or when
                // there is no update time. Otherwise the if-branch shows the converted update time
                // behind a prefix label.
                item.user?.publishTime?.let { DateUtil.convert(it) }
            }

        //是否显示图片
        if (item.coverImage.isNullOrEmpty()) {
            // The grid is hidden when the post has no cover images and shown otherwise.
            mBinding.mediaGridview.visibility = View.GONE
        } else {
            mBinding.mediaGridview.visibility = View.VISIBLE
        }

        //大小图布局显示
        val getMediasItemList = getMediasItemList(item.coverImage)
        getMediasItemListVis(item.coverImage)
        // The grid adapter lists the items from getMediasItemList, and a tap on an item goes to
        // onMediaItemClick, which opens the viewer at the tapped position.
        val mediaSourceAdapter = MediaSouceAdapter()
        mediaSourceAdapter.setList(getMediasItemList)
        RecyclerNullUtil().gridNo(mBinding.mediaGridview).apply {
            //点击图片进入大图预览
            mediaSourceAdapter.setOnItemClickListener { adap, v, position -> onMediaItemClick(item, mediaSourceAdapter, this@DynamicDetailsActivity, adap, v, position) }
            adapter = mediaSourceAdapter
        }
        //显示标签
        val labelAdapter = LabelAdapter(this, item.tags)
        mBinding.flLabel.apply {
            setAdapter(labelAdapter)
        }
        // The tag adapter is set even when there are no tags. The flow layout is then hidden when
        // tags are null or empty.
        if (item.tags.isNullOrEmpty()) {
            mBinding.flLabel.visibility = View.GONE
        } else {
            mBinding.flLabel.visibility = View.VISIBLE
        }

        //右上角菜单
        if(dates?.status==9) {
            // The top-right menu is set only when status is 9. Its icon depends on item.self. A
            // tap, after the login check, calls getShareModule with the post's groupKey and passes
            // the result to ShareModelAction.
            mBinding.nbTitle.setRightView(
                if(item.self) R.mipmap.ic_menu_more else R.drawable.ic_point_report
            ) {
                // This is the login gate used by each action on this screen. When the user is not
                // logged in, CommonMkv.status false shows the toTsDialog prompt, true opens
                // one-key login, and the action stops either way.
                if (!CommonMkv.isLogin) {
                    if (!CommonMkv.status) {
                        toTsDialog({}, {})
                        return@setRightView
                    }
                    OneKeyLoginActivity.launch(this)
                    return@setRightView
                }
                mId?.let { mViewModel.getShareModule(it, item.groupKey, ShareModelAction(this, item)) }
            }
        }

        // The comment list is wired here, after the detail has arrived. The only load-more trigger
        // is set inside initAdapter and onRefresh is called last, so every comment request comes
        // after the adapter is set.
        initAdapter(mBinding.rvComment, mCommentAdapter)

        initScoll()
        //点赞
        mBinding.tvLike.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    toTsDialog({}, {})
                    return@setOnClickListener
                }
                OneKeyLoginActivity.launch(this)
                return@setOnClickListener
            }
            // A like is sent only when status is 9. For any other status the tap does nothing
            // after the login gate.
            if (dates?.status != 9) return@setOnClickListener
            dates?.let { bean ->
                if (bean.userLike == true) {
                    // When the post is already liked, type 1 is sent. On success userLike is
                    // cleared and likeNum drops by one, so "5" becomes "4". An unparsable count is
                    // treated as 1 and gives "0", which shows the placeholder label in place of a
                    // number.
                    val id = bean.id
                    val groupKey = bean.groupKey
                    if (id != null && groupKey != null)
                    mViewModel.likeOrUnLike(id, groupKey, 1, System.currentTimeMillis().toString()) {
                        dates?.let {
                            it.userLike = false
                            it.likeNum = ((it.likeNum?.toIntOrNull() ?: 1) - 1).toString()
                        }
                        mBinding.findListBean = dates
                        mBinding.tvLike.text = if (dates?.likeNum == "0") "点赞" else dates?.likeNum
                        mBinding.tvLike.setCompoundDrawables(TextDrawableUtil().getTextDrawables(
                            this, R.mipmap.ic_like
                        ), null, null, null)
                    }
                } else {
                    // When the post is not liked, type 0 is sent. On success likeNum rises by one,
                    // so "0" becomes "1", with an unparsable count treated as 0. The icon then
                    // switches to ic_lired.
                    val id = bean.id
                    val groupKey = bean.groupKey
                    if (id != null && groupKey != null)
                    mViewModel.likeOrUnLike(id, groupKey, 0, System.currentTimeMillis().toString()) {
                        dates?.let {
                            it.userLike = true
                            it.likeNum = ((it.likeNum?.toIntOrNull() ?: 0) + 1).toString()
                        }
                        mBinding.findListBean = dates
                        mBinding.tvLike.text = if (dates?.likeNum == "0") "点赞" else dates?.likeNum
                        mBinding.tvLike.setCompoundDrawables(TextDrawableUtil().getTextDrawables(
                            this, R.mipmap.ic_lired
                        ), null, null, null)
                    }
                }
            }
        }
        //收藏
        mBinding.tvCollect.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    toTsDialog({}, {})
                    return@setOnClickListener
                }
                OneKeyLoginActivity.launch(this)
                return@setOnClickListener
            }
            if (dates?.status != 9) return@setOnClickListener
            // The collect request type is 1 when the post is already collected and 0 otherwise.
            // ToggleCollectAction receives the success callback and applies the result to the
            // screen.
            dates?.id?.let { id ->
                mViewModel.collection(
                    if (dates?.collection == true) 1 else 0,
                    id,
                    System.currentTimeMillis().toString(),
                    succeCallback = ToggleCollectAction(this)
                )
            }
        }
        //设置关注
        item.user?.fans?.let { showFanse(it) }
        // For fans values 1 and 3, followMe is called at once with FansCountCallback. For 2 and 4,
        // the unfollow confirmation opens with UnfollowAction. These are the same four values that
        // showFanse styles, and any other value hides the button.
        mBinding.tvFocus.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    toTsDialog({}, {})
                    return@setOnClickListener
                }
                OneKeyLoginActivity.launch(this)
                return@setOnClickListener
            }
            when (dates?.user?.fans) {
                1 -> {
                    dates?.user?.id?.let { id ->
                        mViewModel.followMe(id, true, System.currentTimeMillis().toString(), FansCountCallback(this))
                    }
                }

                2 -> {
                    dates?.user?.name?.let { name ->
                        DialogUtils.unfollow(this, name, UnfollowAction(this))
                    }
                }

                3 -> {
                    dates?.user?.id?.let { id ->
                        mViewModel.followMe(id, true, System.currentTimeMillis().toString(), FansCountCallback(this))
                    }
                }

                4 -> {
                    dates?.user?.name?.let { name ->
                        DialogUtils.unfollow(this, name, UnfollowAction(this))
                    }
                }

                else -> {
                    mBinding.tvFocus.visibility = View.GONE
                }
            }
        }

        //底部评论输入
        mBinding.rlButton.setOnClickListener {
            // Checks run in this order: login, status 9, then a bound phone. Without a bound
            // phone, BindPhoneAty opens in place of the input dialog.
            if (isFastClick()) return@setOnClickListener
            if (!CommonMkv.isLogin) {
                if (!CommonMkv.status) {
                    toTsDialog({}, {})
                    return@setOnClickListener
                }
                OneKeyLoginActivity.launch(this)
                return@setOnClickListener
            }
            if (dates?.status != 9) return@setOnClickListener
            if (!CommonMkv.isBindPhone) {
                BindPhoneAty.launch(this, "", false)
                return@setOnClickListener
            }
            // The dialog targets the post id. The send listener is replaced on every open, and an
            // empty message sends nothing.
            AppHelpers.setDialogUserInfo(dates?.id, CommonMkv.user?.id, sendMsgEditDialog)
            sendMsgEditDialog.setHint("爱评论的人运气都不差")
            sendMsgEditDialog.show()
            sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener { override fun onTextSend(msg: String) {
                if (msg.isNotEmpty()) {
                    dates?.id?.let { sendCOmmen(it, msg) }
                }
            } })
        }

        //点击评论：先定位到评论区，再次点击弹出输入框
        mBinding.tvComment.setOnClickListener {
            // Here the bound-phone check runs before the status check, the reverse of rlButton.
            // Because initScoll clears isLocatPl on any vertical scroll, scrolling between two
            // taps sends the next tap back to the scroll branch.
            if (isFastClick()) return@setOnClickListener
            if (!isLocatPl) {
                mBinding.nsContainer.scrollToView(mBinding.rvComment)
                isLocatPl = true
            } else {
                if (!CommonMkv.isLogin) {
                    if (!CommonMkv.status) {
                        toTsDialog({}, {})
                        return@setOnClickListener
                    }
                    OneKeyLoginActivity.launch(this)
                    return@setOnClickListener
                }
                if (!CommonMkv.isBindPhone) {
                    BindPhoneAty.launch(this, "", false)
                    return@setOnClickListener
                }
                if (dates?.status != 9) return@setOnClickListener
                AppHelpers.setDialogUserInfo(dates?.id, CommonMkv.user?.id, sendMsgEditDialog)
                sendMsgEditDialog.setHint("爱评论的人运气都不差")
                sendMsgEditDialog.show()
                sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener { override fun onTextSend(msg: String) {
                    if (msg.isNotEmpty()) {
                        dates?.id?.let { sendCOmmen(it, msg) }
                    }
                } })
            }
        }

        // A count of "0" shows the placeholder label in place of a number. The like and collect
        // icons reflect userLike and collection as loaded.
        mBinding.voucherText.text = "共${item.commentNum}条评论"
        mBinding.tvLike.text = if (item.likeNum == "0") "点赞" else item.likeNum
        mBinding.tvLike.setCompoundDrawables(if (item.userLike==true) TextDrawableUtil().getTextDrawables(
            this, R.mipmap.ic_lired
        )
        else TextDrawableUtil().getTextDrawables(
            this, R.mipmap.ic_like
        ), null, null, null)
        mBinding.tvCollect.text = if (item.collectionNum == "0") "收藏" else item.collectionNum
        mBinding.tvCollect.setCompoundDrawables(
            if (item.collection == true) TextDrawableUtil().getTextDrawables(
                this,
                R.mipmap.ic_cangdong
            ) else TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_collect), null, null, null
        )
        mBinding.tvComment.text = if (item.commentNum == "0") "评论" else item.commentNum

        // The comment list is refreshed only after the whole detail is rendered.
        onRefresh()
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        // mPageNo is raised before the request, so requestError can step it back if the request
        // fails. handleData also turns refreshing off again.
        mBinding.srlRefresh.isEnabled = false
        mPageNo += 1
        getCommentPageList(
            mPageNo
        )

    }

    /**
     * 刷新数据
     */
    private fun onRefresh() {
        // A refresh always asks for page 1 and turns load-more off until handleData turns it on
        // again, so no load-more can start while the list is being replaced.
        mBinding.srlRefresh.isRefreshing = true
        //不开启加载更多功能
        mCommentAdapter.loadMoreModule.isEnableLoadMore = false
        getCommentPageList()
        mReplyPageNo = 1
    }

    private fun handleData(pageResponse: PageResponse<CommentBean>) {    //请求成功后处理数据
        // mPageNo follows the server's currentPage. Page 1 replaces the list and shows the empty
        // view when it has no rows, and any later page appends.
        mPageNo = pageResponse.currentPage
        val list: MutableList<CommentBean> = pageResponse.list
        mTotalCount = pageResponse.total
        mCommentAdapter.apply {
            if (mPageNo == 1) {
                if (list.isEmpty()) {
                    //加载空布局
                    setEmptyView(recyclerView.getEmptyView("暂无评论"))
                }
                setList(list)
                // isMovePl is read on every page-1 result. A page 1 loaded later through paging
                // also scrolls to the comments when the screen was launched with it.
                if(intent.getBooleanExtra("isMovePl",false)){
                    mBinding.nsContainer.scrollToView(mBinding.rvComment)
                    isLocatPl=true
                }
            } else {
                addData(list)
            }
            mCurrentCount = data.size
            //设置上拉加载状态
            loadMoreModule.run {
                isEnableLoadMore = true
                //当前列表的数量如果大于等于10 说明还有分页 所以调用加载更多完成 否则加载所有
                if (list.size < 10 || mCurrentCount == mTotalCount) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        }
        mBinding.srlRefresh.run {
            isEnabled = false
            isRefreshing = false
        }
    }

    /**
     * Wires the comment list's click, long-click, child-reply and load-more handlers, then sets
     * the adapter last.
     */
    private fun initAdapter(recyclerView: RecyclerView, rvAdapter: CommentAdapter) {
        recyclerView.run {
            //解决刷新闪烁问题
            itemAnimator = null
            isNestedScrollingEnabled=false
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = null
            //点击子回复进行回复
            rvAdapter.setOnChildItmeAll(ReplyItemClickListener(this@DynamicDetailsActivity, rvAdapter))
            rvAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            // BaseQuickAdapter reports child clicks and long-clicks only for view ids registered
            // through addChildClickViewIds or addChildLongClickViewIds. Any id handled in the
            // listeners below must also be registered.
            rvAdapter.addChildLongClickViewIds(R.id.rl_comment)
            //长按评论弹出操作框
            rvAdapter.setOnItemChildLongClickListener { _, _, position ->
                val user = CommonMkv.user
                // A long press opens a Dialog built from dialog_content, full width and wrap
                // height, placed at the bottom of the screen.
                val dialog = Dialog(
                    rvAdapter.context,
                    R.style.BottomDialog
                )
                dialog.setContentView(R.layout.dialog_content)
                val window = dialog.window
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setGravity(Gravity.BOTTOM)
                dialog.show()
                // Traced cases for delete and report. A user who wrote neither the comment nor the
                // post sees report but not delete. The comment's author, if not the post's author,
                // sees delete only. The post's author on someone else's comment sees both. The
                // post's author on their own comment sees delete only.
                if (user?.id != rvAdapter.getItem(position).userId && user?.id != dates?.user?.id) {
                    dialog.findViewById<TextView>(R.id.tvDelete).visibility = View.GONE
                } else {
                    dialog.findViewById<TextView>(R.id.tvDelete).visibility = View.VISIBLE
                    if (user?.id != dates?.user?.id || user?.id == rvAdapter.getItem(position).userId) {
                        dialog.findViewById<TextView>(R.id.tvReport).visibility = View.GONE
                    }
                }
                // tvLoginOut only closes the dialog.
                dialog.findViewById<TextView>(R.id.tvLoginOut)?.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.tvReply)
                    ?.setOnClickListener {
                        dialog.dismiss()
                        if (!CommonMkv.isLogin) {
                            if (!CommonMkv.status) {
                                this@DynamicDetailsActivity.toTsDialog({}, {})
                                return@setOnClickListener
                            }
                            OneKeyLoginActivity.launch(this@DynamicDetailsActivity)
                            return@setOnClickListener
                        }

                        // To reply to a top-level comment, the comment's id is passed both as
                        // commentid and as replyIds. Its author's id goes in as beUserId, or an
                        // empty string when null, which leaves beUserId out of the request.
                        // childPostion -1 puts the new reply first.
                        AppHelpers.setDialogUserInfo(
                            rvAdapter.getItem(position).id,
                            CommonMkv.user?.id,
                            sendMsgEditDialog
                        )
                        AppHelpers.setDialogHint("回复@", rvAdapter.getItem(position).user.name,
                            sendMsgEditDialog
                        )
                        sendMsgEditDialog.show()
                        sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener { override fun onTextSend(msg: String) {
                            if (msg.isNotEmpty()) {
                                val s = rvAdapter.getItem(position).id
                                if(s!=null) sendHfCommen(
                                    s,
                                    rvAdapter.getItem(position).user.id ?: "",
                                    msg, rvAdapter.getItem(position).user.name ?: "", position, s, rvAdapter.getItem(position).user,-1
                                )
                            }
                        } })
                    }
                dialog.findViewById<TextView>(R.id.tvCopy)
                    ?.setOnClickListener {
                        dialog.dismiss()
                        if (!CommonMkv.isLogin) {
                            if (!CommonMkv.status) {
                                this@DynamicDetailsActivity.toTsDialog({}, {})
                                return@setOnClickListener
                            }
                            OneKeyLoginActivity.launch(this@DynamicDetailsActivity)
                            return@setOnClickListener
                        }
                        // Copies the comment's content as plain text with an empty label and
                        // confirms with a toast.
                        val clipboard: ClipboardManager =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData: ClipData = ClipData.newPlainText("", rvAdapter.getItem(position).content)
                        clipboard.setPrimaryClip(clipData)
                        ToastUtil.showShort(this@DynamicDetailsActivity, "复制成功")
                    }
                dialog.findViewById<TextView>(R.id.tvDelete)
                    ?.setOnClickListener {
                        dialog.dismiss()
                        if (!CommonMkv.isLogin) {
                            if (!CommonMkv.status) {
                                this@DynamicDetailsActivity.toTsDialog({}, {})
                                return@setOnClickListener
                            }
                            OneKeyLoginActivity.launch(this@DynamicDetailsActivity)
                            return@setOnClickListener
                        }
                        // RemoveCommentAction receives the adapter and the position, so that after
                        // confirmation it can remove the right row.
                        this@DynamicDetailsActivity.deleteDateDialog(RemoveCommentAction(this@DynamicDetailsActivity, rvAdapter, position))  //点击删除评论接口操作

                    }
                dialog.findViewById<TextView>(R.id.tvReport)
                    ?.setOnClickListener {
                        dialog.dismiss()
                        if (!CommonMkv.isLogin) {
                            if (!CommonMkv.status) {
                                this@DynamicDetailsActivity.toTsDialog({}, {})
                                return@setOnClickListener
                            }
                            OneKeyLoginActivity.launch(this@DynamicDetailsActivity)
                            return@setOnClickListener
                        }
                        // Report opens ReportAty without any data about the comment.
                        ReportAty.launch(this@DynamicDetailsActivity)
                    }
                true
            }
            rvAdapter.addChildClickViewIds(R.id.tvMoCommentName, R.id.rl_comment, R.id.tvUnfold, R.id.rlLike)
            rvAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    //评论头像
                    R.id.tvMoCommentName -> {
                        if (!isFastClick()) {
                            // Tapping a comment's name opens its author's profile, passing the
                            // author's permitDelete flag.
                            UserDetailsAty.launch(rvAdapter.context, rvAdapter.getItem(position).userId, rvAdapter.getItem(position).user.permitDelete)
                        }
                    }
                    //点击评论 回复 评论
                    R.id.rl_comment -> {
                        if(isFastClick()) return@setOnItemChildClickListener
                        if (!CommonMkv.isLogin) {
                            if (!CommonMkv.status) {
                                this@DynamicDetailsActivity.toTsDialog({}, {})
                                return@setOnItemChildClickListener
                            }
                            OneKeyLoginActivity.launch(this@DynamicDetailsActivity)
                            return@setOnItemChildClickListener
                        }
                        if(!CommonMkv.isBindPhone){
                            BindPhoneAty.launch(
                                this@DynamicDetailsActivity,
                                "",
                                false
                            )
                            return@setOnItemChildClickListener
                        }
                        Log.d("position====", "position$position")
                        // This is the same reply flow as the long-press reply, but this path also
                        // requires a bound phone before the dialog opens.
                        AppHelpers.setDialogUserInfo(
                            rvAdapter.getItem(position).id,
                            CommonMkv.user?.id,
                            sendMsgEditDialog
                        )
                        AppHelpers.setDialogHint("回复@", rvAdapter.getItem(position).user.name,
                            sendMsgEditDialog
                        )
                        sendMsgEditDialog.show()
                        sendMsgEditDialog.setOnTextSendListener(object : SendMsgEditDialog.OnTextSendListener { override fun onTextSend(msg: String) {
                            if (msg.isNotEmpty()) {
                                val s = rvAdapter.getItem(position).id
                                if(s!=null)
                                sendHfCommen(
                                    s,
                                    rvAdapter.getItem(position).user.id ?: "",
                                    msg,
                                    rvAdapter.getItem(position).user.name ?: "", position, s, rvAdapter.getItem(position).user,-1
                                )

                            }

                        } })
                    }
                    //展开子回复
                    R.id.tvUnfold -> {

                        // replyNo is the reply page to request, and both branches raise it by one
                        // before the call, so a comment at 1 requests page 2. When the tapped
                        // comment's replyId differs from the remembered replyId and replyNo is 1,
                        // that replyId is remembered first.
                        val commentBean = mCommentAdapter.getItem(position)
                        replyPosition = position
                        if(commentBean.replyId!=replyId && commentBean.replyNo==1) {
                            commentBean.replyNo=1
                            replyId=commentBean.replyId
                            commentBean.replyNo=commentBean.replyNo+1
                        }else{
                            commentBean.replyNo=commentBean.replyNo+1

                        }
                        mViewModel.getDynamicReplyPageList(
                            commentBean.replyNo, commentBean.id, commentBean.replyId)

                    }
                    //评论点赞
                    R.id.rlLike -> {
                        if(isFastClick()) return@setOnItemChildClickListener
                        if (!CommonMkv.isLogin) {
                            if (!CommonMkv.status) {
                                this@DynamicDetailsActivity.toTsDialog({}, {})
                                return@setOnItemChildClickListener
                            }
                            OneKeyLoginActivity.launch(this@DynamicDetailsActivity)
                            return@setOnItemChildClickListener
                        }
                        // Liking a comment uses the same toggle as the post: type 1 when already
                        // liked, type 0 when not. On success the count moves by one, so "3"
                        // becomes "2" on unlike, with an unparsable count treated as 1 on unlike
                        // and as 0 on like. Then the row is redrawn.
                        if (rvAdapter.getItem(position).userLike) {
                            val id = rvAdapter.getItem(position).id
                            val groupKey = rvAdapter.getItem(position).groupKey
                            if(id!=null&&groupKey!=null)
                            mViewModel.commentLik(id,groupKey,1, System.currentTimeMillis().toString()){
                                rvAdapter.getItem(position).userLike = false
                                rvAdapter.getItem(position).likeNum = ((rvAdapter.getItem(position).likeNum?.toIntOrNull() ?: 1) - 1).toString()
                                rvAdapter.notifyItemChanged(position)
                                mCommentAdapter.setReplyChanged()
                            }
                        } else {
                            val id = rvAdapter.getItem(position).id
                            val groupKey = rvAdapter.getItem(position).groupKey
                            if(id!=null&&groupKey!=null)
                            mViewModel.commentLik(id,groupKey,0, System.currentTimeMillis().toString()){
                                rvAdapter.getItem(position).userLike = true
                                rvAdapter.getItem(position).likeNum = ((rvAdapter.getItem(position).likeNum?.toIntOrNull() ?: 0) + 1).toString()
                                rvAdapter.notifyItemChanged(position)
                                mCommentAdapter.setReplyChanged()
                            }
                        }
                    }
                }
            }
            // The adapter is attached only after all listeners are registered.
            adapter = rvAdapter

        }
    }

    private var mLastDiff = 0

    /**
     * 滚动后取消评论区定位状态
     */
    private fun initScoll() {
        // Any vertical scroll of nsContainer resets isLocatPl, so the next tvComment tap scrolls
        // to the comments again before it offers the input dialog.
        mBinding.nsContainer.setOnVerticalScrollChangeListener { _, _, _, _ ->
            if (isLocatPl) {
                isLocatPl = false
            }
        }

    }

   /**
    * Sends a top-level comment on post id. The fastjson2 JSONObject is a MutableMap, so it serves
    * as the request body. On success the callback body is the new comment's id as a String, and
    * the post's comment count rises by one, so "12" becomes "13".
    */
   fun sendCOmmen(id:String,cont:String){
        val map: MutableMap<String, Any> = JSONObject()
        map["id"] = id
        map["groupKey"] = "4"
        map["content"] = cont.trim()

        // The code is "sendComment" followed by getRandomCode's result, all upper-cased. A random
        // part "ab12" gives "SENDCOMMENTAB12".
        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        mViewModel.sendComment(map, { body ->
            dates?.let { it.commentNum=((dates?.commentNum?.toInt()?:0)+1).toString() }
            mBinding.findListBean = dates
            mBinding.tvComment.text=if (dates?.commentNum=="0") "评论" else dates?.commentNum
            ToastUtil.showShort(this, "你的评论已发布")
            CommonMkv.user ?.let { user ->
                 var adapter = mCommentAdapter

                    // The new comment is built locally from the returned id, the post id, the
                    // original text and the current user, with an empty reply list. It is shown at
                    // once without reloading the page.
                    val commentBean = CommentBean(
                        body as String,
                        mId!!,
                        user.id,
                        cont,
                        user.ipLocation,
                        "0",
                        "0",
                        "",
                        System.currentTimeMillis().toString(),
                        FansGzBean(account = user.account,headUrl = user.headUrl,id = user.id,fans = 1, name = user.name),
                        arrayListOf(),
                        false,
                        "4",
                        0
                    )
                // With an empty list, the empty view is removed, the row is added, and mPageNo
                // becomes 0, so the next load-more, which adds one first, requests page 1.
                // Otherwise the row is inserted at index 0 and only that insertion is notified.
                if(adapter.data.size==0){
                    adapter.removeEmptyView()
                    adapter.addData(arrayListOf(commentBean))
                    mPageNo = 0
                }else{
                    adapter.data.add(0,commentBean)
                    adapter.notifyItemInserted(0)
                }

            }
        })
    }
    /**
     * Sends a reply under the comment at adapter position `position`. replyIds is sent as the
     * map's id, and beUserId is added only when non-empty. On success the body is the new reply's
     * id, and both the post's comment count and the row's replyNum rise by one.
     */
    fun sendHfCommen(commentid:String,beUserId:String,cont:String,id:String,position:Int,replyIds:String,toUser:FansGzBean,childPostion:Int){
        val map: MutableMap<String, Any> = JSONObject()
        map["commentId"] = commentid//评论id
        if(beUserId.isNotEmpty()){
            map["beUserId"] = beUserId//被评论人id长度大于0
        }
        map["id"] = replyIds    // 子评论id
        map["groupKey"] = "4"
        map["content"] = cont.trim()

        map["code"] = ("sendComment" + getRandomCode()).uppercase()
        mViewModel.sendReply(map) { body ->
            val newReplyId = body as String
            dates?.let { it.commentNum=((dates?.commentNum?.toInt()?:0)+1).toString() }
            mBinding.findListBean = dates
            mBinding.tvComment.text=if (dates?.commentNum=="0") "评论" else dates?.commentNum
            ToastUtil.showShort(this, "你的回复已发布")
            CommonMkv.user ?.let { user ->
                var adapter = mCommentAdapter
                // The reply's target user id is toUser.id only when beUserId is non-empty, and "0"
                // otherwise. toUser itself is always stored.
                val replyBean =
                    ReplyBean(
                        newReplyId,
                        commentid,
                        user.id,
                        FansGzBean(account = user.account,headUrl = user.headUrl,id = user.id,fans = 1, name = user.name),
                        if (beUserId.isNotEmpty())  toUser.id else "0",
                        toUser,
                        cont,
                        user.ipLocation,
                        "0",
                        System.currentTimeMillis().toString(),
                        false,
                        "4"
                    )

                // childPostion为-1 则插入到第一个头部，否则插入到childPostion之后
                if ((adapter.data[position] as CommentBean).reply!!.size==0){
                    (adapter.data[position] as CommentBean).reply!!.add(0,replyBean)
                }else{
                    // With childPostion 2, the reply goes to index 3, right after the child at
                    // index 2. An empty reply list or childPostion -1 puts it at index 0.
                    if (childPostion==-1){
                        (adapter.data[position] as CommentBean).reply!!.add(0,replyBean)
                    }else{
                        (adapter.data[position] as CommentBean).reply!!.add(childPostion + 1,replyBean)
                    }
                }
                (adapter.data[position] as CommentBean).replyNum =
                    (((adapter.data[position] as CommentBean).replyNum?.toInt() ?: 0) + 1).toString()
                mCommentAdapter.setReplyChanged()
                mCommentAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Styles the follow button for fans values 1 to 4 and hides it for any other value. Only state
     * 1 shows the ic_add icon, and its bounds are set to the drawable's minimum size because
     * setCompoundDrawables draws nothing without bounds. The other states clear the compound
     * drawables, so an icon left from state 1 is removed.
     */
    fun showFanse(it: Int) {
        when (it) {
            1 -> {
                mBinding.tvFocus.run {
                    text = "关注"
                    setTextColor(ContextCompat.getColor(this@DynamicDetailsActivity, R.color.color_white))
                    setBackgroundResource(
                        R.drawable.guanzhu_background
                    )
                    val unotiChatDrawable =
                        this.context.resources.getDrawable(R.mipmap.ic_add, null)
                    unotiChatDrawable.setBounds(
                        0,
                        0,
                        unotiChatDrawable.minimumWidth,
                        unotiChatDrawable.minimumHeight
                    )
                    setCompoundDrawables(unotiChatDrawable, null, null, null)

                }
            }

            2 -> {
                mBinding.tvFocus.run {

                    text = "已关注"
                    setTextColor(
                        ContextCompat.getColor(
                            this@DynamicDetailsActivity,
                            R.color.text_hintC5
                        )
                    )
                    setBackgroundResource(R.drawable.gz_background)
                    setCompoundDrawables(null, null, null, null)
                }

            }

            3 -> {
                mBinding.tvFocus.run {

                    text = "回关"
                    setTextColor(ContextCompat.getColor(this@DynamicDetailsActivity, R.color.color_white))
                    setBackgroundResource(
                        R.drawable.guanzhu_background
                    )
                    setCompoundDrawables(null, null, null, null) // 清除其他方向的 Drawable
                }
            }

            4 -> {
                mBinding.tvFocus.run {
                    text = "互相关注"
                    setTextColor(ContextCompat.getColor(this@DynamicDetailsActivity, R.color.text_hintC5))
                    setBackgroundResource(R.drawable.gz_background)
                    setCompoundDrawables(null, null, null, null)
                }
            }

            else -> {
                mBinding.tvFocus.visibility = View.GONE
            }
        }
    }

}
