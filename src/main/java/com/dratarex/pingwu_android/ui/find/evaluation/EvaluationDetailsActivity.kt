/*
 * Shows the detail screen for one item from the find list. initView reads an id from the intent,
 * and when the view model returns a non-null result, handleDetailData converts it to FindListBean
 * and builds the whole screen. The screen has a video player at the top of a collapsing app bar,
 * an intro tab and a comment tab in a ViewPager2, and bottom buttons for like, collect and
 * comment. itemBeanDetails is the shared state: each button handler reads its flags and counts and
 * updates them in the view-model callback, and setCommentNum replaces it from outside. Player
 * callbacks lock or unlock dragging of the app bar and record playstatu, which the title-bar click
 * reads to choose between resuming and restarting playback.
 */
package com.dratarex.pingwu_android.ui.find.evaluation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityEvaluationDetailsBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.IntroductionFragment
import com.dratarex.pingwu_android.ui.home.media.details.AppBarOffsetListener
import com.dratarex.pingwu_android.ui.home.media.details.AppBarStateChangeListener
import com.dratarex.pingwu_android.ui.home.media.details.CustomAppBarLayoutBehavior
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.LiveDataBus
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.VideoEventListener
import com.alibaba.fastjson.JSONObject

/**
 * Views other than the not-found layout are configured only inside handleDetailData. Listeners
 * therefore exist only after the detail request returns a non-null result.
 */
class EvaluationDetailsActivity :
    BaseActivity<EvaluationDetailsViewModel, ActivityEvaluationDetailsBinding>(R.layout.activity_evaluation_details) {
    /**
     * Item id read lazily from the intent under EXTRA_BEAN. When it is absent, initView sends no
     * request and the screen stays as inflated.
     */
    private val mId: String? by lazy { intent.getStringExtra(EXTRA_BEAN) }
    /**
     * Tab titles. The adapter reports this list's size as its item count, and index 1 is treated
     * as the comment tab everywhere in this class.
     */
    private val mTitleList = arrayListOf("简介", "评论")
    private var mTabLayoutMediator: TabLayoutMediator? = null
    /**
     * Assigned only in handleDetailData, after the early return for the not-found case.
     */
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Index 0 holds IntroductionFragment and index 1 CommentFragment. The comment fragment is
     * added only when the item id is non-null, and the casts of mFragmentList[1] in the comment
     * buttons rely on that.
     */
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Set from the intent in initView and afterwards by the page callback. The comment buttons
     * switch to the comment tab when it is false and send a reply when it is true.
     */
    private var isMovePl = false  //进入到评论
    /**
     * Playback offset handed over by the launching screen. The default 0 leaves the player's start
     * position untouched.
     */
    private val video_position by lazy { intent.getLongExtra("video_position", 0) }
    private val videoUrl by lazy { intent.getStringExtra("videoUrl") }
    var itemBeanDetails: FindListBean? = null
    /**
     * Written by the player listener. The title-bar click resumes playback only when this is 1 and
     * calls startVideo in every other case.
     */
    var playstatu = 0 //0播放 1stop 2complete

    companion object {
        /** LongClickDispatcher kind 2: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        private const val EXTRA_BEAN = "extra_bean"
        /**
         * Builds the intent with the four extras this activity reads, and stores `any` as the item
         * id. With the defaults no offset is applied and the comment tab is not preselected.
         */
        fun launch(
            context: Context,
            any: String,
            videoUrl: String = "",
            videoPosition: Long = 0,
            isMovePl: Boolean = false
        ) {
            val intent = Intent(context, EvaluationDetailsActivity::class.java)
            intent.putExtra(EXTRA_BEAN, any)
            intent.putExtra("isMovePl", isMovePl)
            intent.putExtra("video_position", videoPosition)// 传递当前播放位置进去
            intent.putExtra("videoUrl", videoUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Only the intent extras are read here, and the rest of setup waits for the getDetail
     * callback. A null result leaves the layout as inflated.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isMovePl = intent.getBooleanExtra("isMovePl", false)
        mId?.let {
            mViewModel.getDetail(it) { dates ->
                if (dates != null) {
                    // Round-trips the response through JSON, so whatever type getDetail delivers
                    // is mapped field by field onto FindListBean.
                    val data1 = Gson().fromJson(dates.toJson(), FindListBean::class.java)
                    handleDetailData(data1)
                }
            }
        }
    }

    private fun handleDetailData(itemBean: FindListBean) {
        itemBeanDetails = itemBean
        // An id of "0" shows the standalone layout with its own back button and hides the main
        // container. No player, tabs or buttons are set up in that case.
        if (itemBean.id == "0") {
            mBinding.linearLayout.visibility = View.VISIBLE
            mBinding.ivBacks.setOnClickListener { finish() }
            mBinding.container.visibility = View.GONE
            return
        }

        val mAppBarLayout = mBinding.ablAppBar
        val layoutParams = mAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The layout must give the app bar a CustomAppBarLayoutBehavior. The player listener below
        // enables and disables it.
        val behavior = layoutParams.behavior as CustomAppBarLayoutBehavior // 注意这里的强制类型转换

        // The player loads the URL passed in the intent, not one from the fetched item, and starts
        // at once.
        mBinding.jzVideo.setUp(videoUrl, "", 0)
        mBinding.jzVideo.startVideo()
        // The offset is handed to the player after startVideo. Only a positive value is applied.
        if (video_position > 0) {
            mBinding.jzVideo.seekToInAdvance = video_position
        }
        // Dragging the app bar is blocked while playing and allowed again on pause or completion,
        // so the header cannot be collapsed under a running video.
        mBinding.jzVideo.setJzVideoListener(object : VideoEventListener {
            override fun onVideoPlaying() {
                behavior.setEnabled(false)//播放的时候高度不可滑动
                playstatu = 0
            }

            override fun onVideoPause() {
                behavior.setEnabled(true)
                playstatu = 1
            }

            override fun onVideoComplete() {
                behavior.setEnabled(true)
                playstatu = 2
            }

            // In fullscreen the back icon only leaves fullscreen; otherwise it closes the screen.
            override fun backClick() {
                if (mBinding.jzVideo.screen == Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.backPress()
                } else {
                    finish()
                }
            }

            // Share flow: requests the share module for the item's id and groupKey, then opens the
            // share dialog with two callbacks. One confirms and deletes the item; the other
            // fetches a share link and saves it.
            override fun fengxiangClick() {
                if (!isFastClick()) {
                    if (CommonMkv.isLogin()) {
                        itemBeanDetails?.let { findben ->
                            val newsKey = findben.id
                            // This local `behavior` holds the item's groupKey and hides the app
                            // bar behavior of the outer scope within this block.
                            val behavior = findben.groupKey
                            mViewModel.getShareModule(newsKey, behavior) {
                                if (it != null) {
                                    this@EvaluationDetailsActivity.shareModelDialog(this@EvaluationDetailsActivity, behavior, newsKey, it, findben, { id, groupKey ->
                                        this@EvaluationDetailsActivity.deleteDialog {
                                            //删除
                                            val removeData = ArrayList<BehaviRemoveBean>()
                                            removeData.add(
                                                BehaviRemoveBean(
                                                    id,
                                                    groupKey
                                                )
                                            )
                                            // A fastjson JSONObject serves as the mutable map, so
                                            // the request body has one key, "behavior", holding a
                                            // one-element list of BehaviRemoveBean.
                                            val map: MutableMap<String, Any> = JSONObject()
                                            map["behavior"] = removeData
                                            mViewModel.removePublish(
                                                map
                                            ) {
                                                // The screen closes once the removal callback runs.
                                                finish()
                                            }
                                        }
                                    },{ id, groupKey ->
                                        showLoading()
                                        //链接,保存
                                        mViewModel.getShareLink(
                                            id, groupKey
                                        ) { dates1 ->
                                            hideLoading()
                                           // hideLoading runs first in the callback, so the
                                           // loading view is cleared before linkSave handles
                                           // dates1.
                                           this@EvaluationDetailsActivity.linkSave(dates1, id, groupKey)
                                        }
                                    })
                                }
                            }
                        }
                    } else {
                        // Login gate, repeated in the like, collect and comment handlers. While
                        // CommonMkv.status is false, a prompt dialog is shown whose two callbacks
                        // store true or false. Only after it is true does a tap open one-key
                        // login.
                        if (!CommonMkv.status) {
                            this@EvaluationDetailsActivity.toTsDialog({
                                CommonMkv.saveStatus(true)
                            }, {
                                CommonMkv.saveStatus(false)
                            })
                        } else {
                            OneKeyLoginActivity.launch(this@EvaluationDetailsActivity)
                        }
                    }
                }
            }
        })

        // Acts only when logged in and when the item status is 9. The request sends 1 to remove a
        // like and 0 to add one, plus the current time as a string. The count, flag and icon
        // change only in the callback; for example, adding a like to "3" gives "4".
        mBinding.tvLike.setOnClickListener {
            if (!isFastClick()) {
                if (!CommonMkv.isLogin()) {
                    if (!CommonMkv.status) {
                        toTsDialog({
                            CommonMkv.saveStatus(true)
                        }, {
                            CommonMkv.saveStatus(false)
                        })
                        return@setOnClickListener
                    }
                    OneKeyLoginActivity.launch(this)
                    return@setOnClickListener
                }
                itemBeanDetails?.let {
                    if (itemBeanDetails?.status != 9) {
                        return@setOnClickListener
                    }
                    if (itemBeanDetails?.userLike == true) {
                        //取消点赞
                        itemBeanDetails?.id?.let { id ->
                            itemBeanDetails?.groupKey?.let { groupKey ->
                                mViewModel.likeOrUnLike(id, groupKey, 1, System.currentTimeMillis().toString()) {
                                    itemBeanDetails?.likeNum = itemBeanDetails?.likeNum!!.toInt().minus(1).toString()
                                    itemBeanDetails?.userLike = false
                                    // A count of "0" shows the word label instead of the digit;
                                    // for example, unliking at "1" leaves "0" and shows 点赞.
                                    mBinding.tvLike.text = if (itemBeanDetails?.likeNum == "0") "点赞" else itemBeanDetails?.likeNum
                                    mBinding.tvLike.setCompoundDrawables(
                                        TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_public_like), null, null, null
                                    )
                                }
                            }
                        }
                    } else {
                        //点赞
                        itemBeanDetails?.id?.let { id ->
                            itemBeanDetails?.groupKey?.let { groupKey ->
                                mViewModel.likeOrUnLike(id, groupKey, 0, System.currentTimeMillis().toString()) {
                                    itemBeanDetails?.likeNum = itemBeanDetails?.likeNum!!.toInt().plus(1).toString()
                                    itemBeanDetails?.userLike = true
                                    mBinding.tvLike.text = if (itemBeanDetails?.likeNum == "0") "点赞" else itemBeanDetails?.likeNum
                                    mBinding.tvLike.setCompoundDrawables(
                                        TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_zan_sel), null, null, null
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The flag sent is taken from the state before the request (1 when already collected, 0
        // otherwise). The callback reads the same flag to choose between decrement and increment,
        // because collection is flipped only inside the callback.
        mBinding.tvSc.setOnClickListener {
            if (!isFastClick()) {
                if (!CommonMkv.isLogin()) {
                    if (!CommonMkv.status) {
                        toTsDialog({
                            CommonMkv.saveStatus(true)
                        }, {
                            CommonMkv.saveStatus(false)
                        })
                        return@setOnClickListener
                    }
                    OneKeyLoginActivity.launch(this)
                    return@setOnClickListener
                }
                itemBeanDetails?.let {
                    if (itemBeanDetails?.status != 9) {
                        return@setOnClickListener
                    }
                    itemBeanDetails?.id?.let { id ->
                        mViewModel.collection(
                            if (itemBeanDetails?.collection == true) 1 else 0,
                            id,
                            System.currentTimeMillis().toString()
                        ) {
                            if (itemBeanDetails?.collection == true) {
                                //取消收藏
                                itemBeanDetails?.collectionNum = itemBeanDetails?.collectionNum!!.toInt().minus(1).toString()
                                itemBeanDetails?.collection = false
                                mBinding.tvSc.text =
                                    if (itemBeanDetails?.collectionNum == "0") "收藏" else itemBeanDetails?.collectionNum
                                mBinding.tvSc.setCompoundDrawables(
                                    TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_public_collection), null, null, null
                                )
                            } else {
                                // The toast appears only when adding to the collection, not when
                                // removing.
                                ToastUtil.showShort(this, "收藏成功")
                                itemBeanDetails?.collectionNum = itemBeanDetails?.collectionNum!!.toInt().plus(1).toString()
                                itemBeanDetails?.collection = true
                                mBinding.tvSc.text =
                                    if (itemBeanDetails?.collectionNum == "0") "收藏" else itemBeanDetails?.collectionNum
                                mBinding.tvSc.setCompoundDrawables(
                                    TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_public_collection_sel), null, null, null
                                )
                            }
                        }
                    }
                }
            }
        }
        // Checks login and phone binding before anything else. On the intro tab it only switches
        // to the comment tab. On the comment tab it sends a reply through CommentFragment, but
        // only when status is 9 and permitComment is not 1.
        mBinding.detailPageDoComment.setOnClickListener {//底部点击评论
            if (!isFastClick()) {
                if (!CommonMkv.isLogin()) {
                    if (!CommonMkv.status) {
                        toTsDialog({
                            CommonMkv.saveStatus(true)
                        }, {
                            CommonMkv.saveStatus(false)
                        })
                        return@setOnClickListener
                    }
                    OneKeyLoginActivity.launch(this)
                    return@setOnClickListener
                }
                if (!CommonMkv.isBindPhone) {
                    BindPhoneAty.launch(this, "", false)
                    return@setOnClickListener
                }
                if (!isMovePl) {
                    mBinding.viewPager2.currentItem = 1
                } else {
                    if (itemBeanDetails?.status != 9) {
                        return@setOnClickListener
                    }
                    if (itemBeanDetails?.permitComment == 1) {
                        ToastUtil.showShort(this, "作者已开启禁止评论")
                        return@setOnClickListener
                    }
                    (mFragmentList[1] as CommentFragment).sendReply()
                }
            }
        }
        // Unlike mBinding.detailPageDoComment, this button switches tabs without checking login. Login and phone
        // binding are checked only before sending.
        mBinding.tvPl.setOnClickListener {//底部点击评论
            if (!isFastClick()) {
                if (!isMovePl) {
                    mBinding.viewPager2.currentItem = 1
                } else {
                    if (!CommonMkv.isLogin()) {
                        if (!CommonMkv.status) {
                            toTsDialog({
                                CommonMkv.saveStatus(true)
                            }, {
                                CommonMkv.saveStatus(false)
                            })
                            return@setOnClickListener
                        }
                        OneKeyLoginActivity.launch(this)
                        return@setOnClickListener
                    }
                    if (!CommonMkv.isBindPhone) {
                        BindPhoneAty.launch(this, "", false)
                        return@setOnClickListener
                    }
                    if (itemBeanDetails?.status != 9) {
                        return@setOnClickListener
                    }
                    if (itemBeanDetails?.permitComment == 1) {
                        ToastUtil.showShort(this, "作者已开启禁止评论")
                        return@setOnClickListener
                    }
                    (mFragmentList[1] as CommentFragment).sendReply()
                }
            }
        }
        // The player's corner icon depends on whether the item belongs to the current user, and
        // setscreenIVshow receives the item status.
        if (itemBeanDetails?.self == true) {
            //自己的
            mBinding.jzVideo.setscreenIV(R.mipmap.box_you_delete)
        } else {
            //别人的
            mBinding.jzVideo.setscreenIV(R.mipmap.box_jubao)
        }
        mBinding.jzVideo.setscreenIVshow(itemBean.status)

        // Fragments are created once here from the loaded item, and the adapter hands out these
        // same instances rather than new ones.
        mFragmentList.add(IntroductionFragment.newInstance(itemBeanDetails!!))
        itemBeanDetails!!.id?.let {
            CommentFragment.newInstance(it, itemBeanDetails!!)?.let {
                mFragmentList.add(it)
            }
        }
        //创建适配器
        mFragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return mTitleList.size
                }

                // Returns the stored instance for the position: 0 is the intro page and 1 is the
                // comment page.
                override fun createFragment(position: Int): Fragment {
                    return mFragmentList[position]
                }
            }

        // The compact title bar, back arrow and toolbar appear only when fully collapsed. In any
        // other state they are hidden, and the title is set INVISIBLE so it keeps its space.
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateChangeListener.State?
            ) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //滚动到最底部
                    mBinding.llTitle.visibility = View.VISIBLE
                    mBinding.ivBack.visibility = View.VISIBLE
                    mBinding.toolbar.visibility = View.VISIBLE
                } else {
                    mBinding.llTitle.visibility = View.INVISIBLE
                    mBinding.ivBack.visibility = View.GONE
                    mBinding.toolbar.visibility = View.GONE
                }
            }
        })

        // 播放器状态为5时头部固定，其余状态可折叠
        LiveDataBus.getStickyBusLiveData("jzVideoState").observe(this) {
            // The scroll flags of the app bar's first child control collapsing. 0 pins it, and
            // SCROLL with EXIT_UNTIL_COLLAPSED lets it shrink to its minimum height. The params
            // are reassigned so the change takes effect.
            val headerView = mBinding.ablAppBar.getChildAt(0)
            val params = headerView.layoutParams as AppBarLayout.LayoutParams
            if (it == 5) {
                params.scrollFlags = 0
            } else {
                params.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
            headerView.layoutParams = params
        }

        val mViewPager = mBinding.viewPager2
        mViewPager.adapter = mFragmentStateAdapter
        // With the limit equal to the fragment count, both pages are kept once created instead of
        // being recreated on each switch.
        mViewPager.offscreenPageLimit = mFragmentList.size
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // From here on isMovePl follows the selected page, so the comment buttons act on
                // the current tab rather than on the launch extra.
                isMovePl = if (position == 1) true else false
            }
        })
        val mTabLayout = mBinding.tabLayout
        // Builds one tab per adapter page, titled from mTitleList. attach needs the pager's
        // adapter to be set already, which is why it follows the adapter assignment.
        mTabLayoutMediator = TabLayoutMediator(
            mTabLayout,
            mViewPager
        ) { tab, position ->
            // 屏蔽标签长按
            tab.view.setOnLongClickListener { true }
            tab.text = mTitleList[position]
        }
        mTabLayoutMediator!!.attach()

        // Badge on the comment tab with a transparent background and white text. With at most 4
        // characters, counts above 999 show as "999+", so "1500" displays "999+". setCommentNum
        // repeats the same setup.
        val tab = mTabLayout.getTabAt(1)
        tab?.let {
            val commentNum = itemBeanDetails!!.commentNum
            commentNum?.let {
                val badgeDrawable = it.let { (tab.getOrCreateBadge()) }
                badgeDrawable.backgroundColor = Color.TRANSPARENT
                badgeDrawable.maxCharacterCount = 4
                badgeDrawable.number = it.toInt()
                badgeDrawable.badgeTextColor =
                    ContextCompat.getColor(this, R.color.textFFFFFF)
            }
        }
        mBinding.ivBack.setOnClickListener { finish() }
        // Resumes only when paused (playstatu 1). After completion, or while playing, startVideo
        // is called instead.
        mBinding.llTitle.setOnClickListener { //展开头部并继续播放
            mBinding.ablAppBar.setExpanded(true)
            if (playstatu == 1) {
                Jzvd.goOnPlayOnResume()
            } else {
                mBinding.jzVideo.startVideo()
            }
        }
        if (isMovePl) {//进入到评论
            // 使用post方法确保Tab布局已经完成绘制，之后再切换到评论页
            mTabLayout.post { mBinding.viewPager2.currentItem = 1 }
        }
        // Initial labels and icons come from the loaded item, using the same rule as the click
        // handlers: a count of "0" shows the word label.
        mBinding.tvLike.text = if (itemBeanDetails?.likeNum == "0") "点赞" else itemBeanDetails?.likeNum
        mBinding.tvLike.setCompoundDrawables(if (itemBeanDetails!!.userLike == true) TextDrawableUtil().getTextDrawables(
                    this,
                    R.mipmap.ic_zan_sel
                ) else TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_public_like), null, null, null
            )
        mBinding.tvSc.text =
            if (itemBeanDetails?.collectionNum == "0") "收藏" else itemBeanDetails?.collectionNum
        mBinding.tvSc.setCompoundDrawables(if (itemBeanDetails!!.collection == true) TextDrawableUtil().getTextDrawables(
                    this,
                    R.mipmap.ic_public_collection_sel
                ) else TextDrawableUtil().getTextDrawables(this, R.mipmap.ic_public_collection), null, null, null
            )
        mBinding.tvPl.text = if (itemBeanDetails!!.commentNum == "0") "评论" else itemBeanDetails?.commentNum
    }

    /**
     * Jzvd.backPress returns true when the player handled back, such as leaving fullscreen. Only
     * otherwise does the activity go back.
     */
    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The mediator is null when handleDetailData returned early or never ran, so the safe call
        // skips detaching.
        mTabLayoutMediator?.detach()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player when the screen leaves the foreground. onResume resumes it before
        // calling super.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        Jzvd.goOnPlayOnResume()
        super.onResume()
    }

    /**
     * Replaces the whole item with `dates` and refreshes the comment label and tab badge from
     * dates.commentNum, so the caller must pass the updated item.
     */
    public fun setCommentNum(
        commentNum: String,
        dates: FindListBean
    ) {
        itemBeanDetails = dates
        mBinding.tvPl.text =
            if (itemBeanDetails?.commentNum == "0") "评论" else itemBeanDetails?.commentNum
        val tab = mBinding.tabLayout.getTabAt(1)
        tab?.let {
            itemBeanDetails?.let {
                it.commentNum?.let {
                    val commentNumInt =
                        it.let { (tab.getOrCreateBadge()) }
                    commentNumInt.backgroundColor = Color.TRANSPARENT
                    commentNumInt.maxCharacterCount = 4
                    // The number is parsed from the string, and the 4-character limit again caps
                    // the display at "999+".
                    commentNumInt.number = it.toInt()
                    commentNumInt.badgeTextColor =
                        ContextCompat.getColor(this, R.color.textFFFFFF)
                }
            }
        }
    }
}
