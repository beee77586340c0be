/*
 * Shows one user's profile: a header with avatar, background, name, account, IP, bio, follow
 * button and counts, sitting in a collapsing app bar above three tabbed fragment lists. initView
 * wires the views, the ViewPager2 and the TabLayoutMediator, unless permitDelete is 1; in that
 * case it shows a minimal layout and returns early. onResume then asks the view model for details,
 * and the details observer fills the header, stores userDetailBean and requests the dynamic
 * counts. App-bar offset changes restyle the toolbar by scroll distance and switch the scroll
 * flags. userDetailBean is lateinit and set only by that observer, so the follow button and
 * syncFans depend on details having arrived first.
 */
package com.dratarex.pingwu_android.ui.mine.center

import com.google.android.material.tabs.TabLayout
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import com.dratarex.pingwu_android.entity.mine.UserDynamicNumBean
import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import com.dratarex.pingwu_android.ui.home.ask.AskOffsetChangedListener
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.StatusBarUtil
import com.garlator.lib_base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.UserDetailsLayBinding
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.shareDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.media.details.CustomAppBarLayoutBehavior
import com.dratarex.pingwu_android.ui.im.C2CChatActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.fg.UserDetailFragment
import com.dratarex.pingwu_android.ui.mine.center.information.UserInformationAty
import com.dratarex.pingwu_android.ui.search.SearchQueryAty
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.DialogUtils
import java.time.LocalDate
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import kotlin.math.abs

class UserDetailsAty :
    BaseActivity<UserDetailsModel, UserDetailsLayBinding>(R.layout.user_details_lay) {
    /**
     * Read lazily from the intent extra, defaulting to 0. The value 1 selects the minimal layout,
     * which skips the tabs, the detail loading in onResume and the mediator detach in onDestroy.
     */
    private val permitDelete: Int by lazy {
        intent.getIntExtra(
            "permitDelete", 0
        )
    }

    /**
     * Captured once from pybj2's top, during the first offset callback in which that top is
     * non-zero.
     */
    private var layoutY = 0
    /**
     * Guards the one-time capture of layoutY, so later offset callbacks do not overwrite it.
     */
    private var isFirst = true
    /**
     * Last toolbar style applied. It starts as null, so the first callback at offset 0 always
     * applies the expanded styling.
     */
    private var state: CollapsingToolbarLayoutState? = null

    /**
     * Built at property initialization with this activity and the constant 2, and registered on
     * appBar near the end of initView.
     */
    private val mOnOffsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        AskOffsetChangedListener(this, 2)
    /**
     * Assigned on every emission of the details LiveData. Reading it before the first emission
     * throws, which is why the image click handlers check isInitialized.
     */
    lateinit var userDetailBean: UserDetailBean
    /**
     * Taken from the "user_id" extra via toString(), so a missing extra becomes the literal text
     * "null".
     */
    lateinit var userId: String
    /**
     * One tab and one fragment per entry: the list size is the adapter's item count, and each
     * entry is both a tab title and the fragment's argument.
     */
    private val mTitleList = arrayListOf("动态", "文章", "测评")
    /**
     * Created only in the full-layout path of initView, so it stays uninitialized when
     * permitDelete is 1.
     */
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Created and attached only in the full-layout path; onDestroy repeats the same permitDelete
     * check before detaching it.
     */
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    /**
     * Toolbar styles that onOffsetChanged writes into state.
     */
    enum class CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    companion object {
        /**
         * Runs with the activity as receiver: it gives the tab at position its title from
         * mTitleList and swallows long presses on the tab view.
         */
        @JvmStatic
        fun configureTab(aty: UserDetailsAty, tab: TabLayout.Tab, position: Int): Unit = with(aty) {
            // 屏蔽标签长按
            tab.view.setOnLongClickListener { true }
            tab.text = mTitleList[position]
        }

        @JvmStatic
        fun onDynamicNumChanged(aty: UserDetailsAty, bean: UserDynamicNumBean): Unit = with(aty) {
            mBinding.tvGzNum.text = bean.follow.toString()
            mBinding.tvFansNu.text = bean.fans.toString()
            mBinding.tvLikeNu.text = bean.likeAndCollectionNum.toString()
        }

        @JvmStatic
        fun onOffsetChanged(aty: UserDetailsAty, appBarLayout: AppBarLayout, verticalOffset: Int): Unit = with(aty) {
            if (isFirst && mBinding.pybj2.top != 0) {
                layoutY = mBinding.pybj2.top
                isFirst = false
            }
            // The cast requires the app bar's layout behavior to be a CustomAppBarLayoutBehavior;
            // any other behavior throws ClassCastException here.
            val behavior =
                (mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomAppBarLayoutBehavior
            // At full expansion the views are restyled only when state changes, so repeated zero
            // offsets do no work, and the ENTER_ALWAYS flag is added back.
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED
                    //展开状态
                    mBinding.tvName.visibility = View.GONE
                    StatusBarUtil.setStatusBarColor(
                        aty,
                        ContextCompat.getColor(aty, R.color.transparent)
                    )
                    mBinding.cclTablebar.setBackgroundResource(0)
                    mBinding.ivBack.setImageResource(R.mipmap.ic_us_dt_left)
                    mBinding.userSearch.setImageResource(R.mipmap.ic_user_center_ser)
                    mBinding.ivShareUser.setImageResource(R.mipmap.ic_share_other_user)
                    setAppBarScroll(false)
                }
            } else if (abs(verticalOffset) >= 0) {
                if (abs(verticalOffset) < DensityUtil.dp2Px(80)) {
                    mBinding.tvName.visibility = View.GONE
                    StatusBarUtil.setStatusBarColor(
                        aty,
                        ContextCompat.getColor(aty, R.color.transparent)
                    )
                    mBinding.cclTablebar.setBackgroundResource(0)
                    mBinding.ivBack.setImageResource(R.mipmap.ic_us_dt_left)
                    mBinding.userSearch.setImageResource(R.mipmap.ic_user_center_ser)
                    mBinding.ivShareUser.setImageResource(R.mipmap.ic_share_other_user)
                    state = CollapsingToolbarLayoutState.EXPANDED
                }
                if (abs(verticalOffset) > DensityUtil.dp2Px(100)) {
                    mBinding.tvName.visibility = View.GONE
                    StatusBarUtil.setStatusBarColor(
                        aty,
                        ContextCompat.getColor(aty, R.color.white)
                    )
                    state = CollapsingToolbarLayoutState.COLLAPSED
                    mBinding.cclTablebar.setBackgroundResource(R.color.white)
                    mBinding.ivBack.setImageResource(R.mipmap.ic_us_cen_fanhui)
                    mBinding.userSearch.setImageResource(R.mipmap.ic_user_center_ser1)
                    mBinding.ivShareUser.setImageResource(R.mipmap.ic_fenxiang)
                }
                // Runs after the over-100dp block for the same offset, so past 135dp the name
                // turns visible on top of the collapsed style.
                if (abs(verticalOffset) > DensityUtil.dp2Px(135)) {
                    mBinding.tvName.visibility = View.VISIBLE
                    StatusBarUtil.setStatusBarColor(
                        aty,
                        ContextCompat.getColor(aty, R.color.white)
                    )
                    state = CollapsingToolbarLayoutState.COLLAPSED
                    mBinding.cclTablebar.setBackgroundResource(R.color.white)
                    mBinding.ivBack.setImageResource(R.mipmap.ic_us_cen_fanhui)
                    mBinding.userSearch.setImageResource(R.mipmap.ic_user_center_ser1)
                    mBinding.ivShareUser.setImageResource(R.mipmap.ic_fenxiang)
                }
                setAppBarScroll(true)
            }
        }

        @JvmStatic
        fun onShareDialogClick(bean: UserDetailBean, aty: UserDetailsAty, view: View) {
            // isFastClick drops rapid repeat taps before the share dialog opens with the constant
            // "9" and the bean's id.
            if (isFastClick()) return
            aty.shareDialog(aty, "9", bean.id)
        }

        /** LongClickDispatcher kind 20: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        @JvmStatic
        fun onAccountCopyClick(aty: UserDetailsAty, account: String, view: View) {
            if (isFastClick()) return
            val clip =
                aty.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("", account)
            clip.setPrimaryClip(mClipData)
            ToastUtil.showShort(aty, "评物号复制成功")
        }

        /**
         * The extra keys must match those read by userId in initView and by permitDelete.
         */
        fun launch(context: Context, userId: String, permitDelete: Int) {
            context.startActivity(
                Intent(context, UserDetailsAty::class.java)
                    .putExtra("user_id", userId)
                    .putExtra("permitDelete", permitDelete)
            )
        }
    }


    override fun createObserve() {
        super.createObserve()
        // Runs on every details emission, and details are re-requested on each onResume, so the
        // header is rebuilt each time the page returns.
        mViewModel.getUserDetails().observe(this) {
            if (!it.headUrl.isNullOrEmpty()) {
                it.headUrl?.let { url -> mBinding.civUser.loadUserImg(url) }
            }
            userDetailBean = it
            // The sex/age row is hidden only when birthday is empty and sex is 2; any other
            // combination shows it.
            if (userDetailBean.birthday.isNullOrEmpty() && userDetailBean.sex == 2) {
                mBinding.llSexAge.visibility = View.GONE
            } else {
                mBinding.llSexAge.visibility = View.VISIBLE
                // Sex 2 hides the icon. Sex 0 uses the integer literal as the image resource, and
                // any other value uses ic_nv.
                mBinding.imgSex.visibility =
                    if (userDetailBean.sex == 2) View.GONE else 2131755185.let {
                        val res =
                            if (userDetailBean.sex == 0) it else R.mipmap.ic_nv
                        mBinding.imgSex.setImageResource(res)
                        View.VISIBLE
                    }
                // With no age, the age text is hidden and the sex icon's end margin is set to 0,
                // so no gap is left after it.
                mBinding.tvAge.visibility = if (it.age.isNullOrEmpty()) {
                    (mBinding.imgSex.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = 0
                        mBinding.imgSex.setLayoutParams(this)
                    }
                    View.GONE
                } else {
                    mBinding.tvAge.text = it.age + "岁"
                    View.VISIBLE
                }
            }
            Glide.with(this)
                .load(it.backgroundUrl)
                .placeholder(R.mipmap.ic_user_detail_bg)
                .error(R.mipmap.ic_user_detail_bg)
                .into(mBinding.ivBg)
            // Logged in, showFanse picks the visibility and label from fans. Logged out, the
            // button is always shown, and its click leads to the login flow.
            mBinding.tvbo.let { headerAttentionIv ->
                if (CommonMkv.isLogin) {
                    showFanse()
                } else {
                    headerAttentionIv.visibility = View.VISIBLE
                }
            }
            // When logged in, the search icon hides only when fans is 0; when logged out it always
            // shows.
            mBinding.userSearch.visibility = if (CommonMkv.isLogin) {
                if (userDetailBean.fans == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.VISIBLE
            }
            mBinding.userSearch.setOnClickListener {
                if (isFastClick()) return@setOnClickListener
                SearchQueryAty.launch(this)
            }

            mBinding.ivShareUser.visibility = if (CommonMkv.isLogin) {
                View.GONE
            } else {
                View.GONE
            }
            // The listener captures this emission's bean, so sharing uses the id from the latest
            // load.
            mBinding.ivShareUser.setOnClickListener { v -> onShareDialogClick(it, this, v) }
            mBinding.textView17.text = it.name
            mBinding.tvName.text = it.name
            val account = it.account
            mBinding.tvPwnum.text = "评物号：$account"
            // The click is routed through DispatchingClickListener with the account text and kind
            // 0.
            mBinding.tvPwnum.setOnClickListener(DispatchingClickListener(this, "$account", 0))
            mBinding.tvIps.text = "IP：" + it.ipLocation
            // The IP row shows only when ipLocation is non-empty; its text is set first
            // regardless.
            if (it.ipLocation.length > 0) {
                mBinding.tvIps.visibility = View.VISIBLE
            } else {
                mBinding.tvIps.visibility = View.GONE
            }
            // An empty or null brief is replaced by placeholder text in gray (_999999); a real
            // brief uses the darker _333333.
            mBinding.textView18.text = if (it.brief.isNullOrEmpty()) {
                "暂时还没有简介"
            } else {
                it.brief
            }
            mBinding.textView18.setTextColor(
                getColor(
                    if (it.brief.isNullOrEmpty()) R.color._999999 else R.color._333333
                )
            )
            // Requested after each details emission, so the counts refresh together with the
            // details.
            getUserDynamicNum()


        }
        // Dynamic-count results go to MultiTargetObserver, built with this activity and kind 3.
        mViewModel.getUserDynai().observe(this, MultiTargetObserver(this, 3))
    }

    //获取用户详情
    @SuppressLint("SetTextI18n")
    private fun getUserDetails() {
        if (CommonMkv.isLogin) {
            if (CommonMkv.user?.id == userId) {
                mViewModel.getUserDetails("")
            } else {
                mViewModel.getUserDetails(userId)
            }
        } else {
            mViewModel.getUserDetails(userId)
        }
        if (CommonMkv.isLogin && CommonMkv.user!!.id == userId) {
            mViewModel.getUserInfo()
        }
    }

    /**
     * 获取用户动态数据
     */
    private fun getUserDynamicNum() {
        val map = JSONObject()
        if (userId.isNotEmpty() && userId != "null") {
            map["userId"] = userId
        }
        mViewModel.getUserDynamicNum(map)
    }

    /**
     * 计算年龄
     */
    fun calculateAgeFromDateString(dateString: String?): Int {
        val targetDate =
            LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val currentDate = LocalDate.now()

        var age = currentDate.year - targetDate.year

        if (MonthDay.from(currentDate) < MonthDay.from(targetDate)) {
            age--
        }

        return age
    }

    /**
     * The mediator exists only when permitDelete is not 1, which is why this check matches
     * initView's early return.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (permitDelete != 1) {
            mTabLayoutMediator.detach()
        }
    }

    /**
     * true sets SCROLL|EXIT_UNTIL_COLLAPSED; false also adds ENTER_ALWAYS. The params are assigned
     * back to the child so the new flags take effect.
     */
    private fun setAppBarScroll(isDefault: Boolean) {
        val mAppBarChildAt = mBinding.appBar.getChildAt(0)
        val mAppBarParams = mAppBarChildAt.layoutParams as AppBarLayout.LayoutParams
        if (isDefault) {
            mAppBarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            mAppBarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
        mAppBarChildAt.layoutParams = mAppBarParams
    }

    @SuppressLint("SetTextI18n")
    fun showFanse() {
        mBinding.tvbo.let {
            when (userDetailBean.fans) {
                0 -> {
                    mBinding.tvbo.visibility = View.GONE
                }

                1 -> {
                    it.visibility = View.VISIBLE
                    mBinding.tvGzuser.apply {
                        text = "关注"
                        setTextColor(ContextCompat.getColor(this@UserDetailsAty, R.color.white))
                        setBackgroundResource(R.drawable.btn_primary_enabled)
                    }
                }

                2 -> {
                    it.visibility = View.VISIBLE
                    mBinding.tvGzuser.apply {
                        text = "已关注"
                        setTextColor(
                            ContextCompat.getColor(
                                this@UserDetailsAty, R.color._999999
                            )
                        )
                        setBackgroundResource(R.drawable.shape_has_gz_bg)
                    }
                }

                3 -> {
                    it.visibility = View.VISIBLE
                    mBinding.tvGzuser.apply {
                        text = "回关"
                        setTextColor(ContextCompat.getColor(this@UserDetailsAty, R.color.white))
                        setBackgroundResource(R.drawable.btn_primary_enabled)
                    }
                }

                4 -> {
                    it.visibility = View.VISIBLE
                    mBinding.tvGzuser.apply {
                        text = "互相关注"
                        setTextColor(
                            ContextCompat.getColor(
                                this@UserDetailsAty, R.color._999999
                            )
                        )
                        setBackgroundResource(R.drawable.shape_has_gz_bg)
                    }
                }


            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields the text "null", not a Kotlin null.
        userId = intent.getStringExtra("user_id").toString()
        // Minimal mode shows llContents, hides the coordinator and the follow button, wires only
        // the back arrow and returns before the adapter, the mediator and the click handlers are
        // created.
        if (permitDelete == 1) {
            mBinding.llContents.visibility = View.VISIBLE
            mBinding.cuscoo.visibility = View.GONE
            mBinding.tvbo.visibility = View.GONE
            mBinding.ivBackDe.setOnClickListener {
                if (isFastClick()) return@setOnClickListener
                finish()
            }
            ImmersionBar.with(this).titleBar(mBinding.ivBackDe).init()
            return
        }
        ImmersionBar.with(this).titleBar(mBinding.cclTablebar).init()
        mBinding.llContents.visibility = View.GONE
        mBinding.cuscoo.visibility = View.VISIBLE
        // createFragment passes the tab title to UserDetailFragment.newInstance, so each page is
        // keyed by its title text.
        mFragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

                override fun getItemCount() = mTitleList.size
                override fun createFragment(position: Int): Fragment =
                    UserDetailFragment.newInstance(mTitleList[position])
            }

        // Posted so pybj and pybj2 are attached and laid out before being handed to cuscoo as move
        // views.
        mBinding.pybj.post(
            Runnable {
                mBinding.cuscoo.setmMoveView(mBinding.pybj, mBinding.pybj2)
            }
        )
        // Also posted, so ivBg is laid out before cuscoo takes it as the zoom view.
        mBinding.ivBg.post(
            Runnable {
                mBinding.cuscoo.setmZoomView(mBinding.ivBg)
            }
        )
        // The own profile passes 2 and everyone else, including logged-out viewers, passes 3. A
        // click before details arrive is ignored, because userDetailBean is still uninitialized.
        mBinding.ivBg.setOnClickListener {
            if (!::userDetailBean.isInitialized) return@setOnClickListener
            if (CommonMkv.isLogin) {
                if (CommonMkv.user?.id == userId) {
                    ShowImageAty.launch(
                        mBinding.ivBg,
                        this,
                        userDetailBean.backgroundUrl,
                        2
                    )
                } else {
                    ShowImageAty.launch(
                        mBinding.ivBg,
                        this,
                        userDetailBean.backgroundUrl,
                        3
                    )
                }
            } else {
                ShowImageAty.launch(
                    mBinding.ivBg,
                    this,
                    userDetailBean.backgroundUrl,
                    3
                )
            }

        }


        // Same rule as the background: the own avatar opens with mode 0 and every other case with
        // mode 1; taps before details load are ignored.
        mBinding.civUser.setOnClickListener {
            if (!::userDetailBean.isInitialized) return@setOnClickListener
            if (CommonMkv.isLogin) {
                if (CommonMkv.user?.id == userId) {
                    ShowImageAty.launch(
                        mBinding.civUser,
                        this,
                        userDetailBean.headUrl,
                        0
                    )
                } else {
                    ShowImageAty.launch(
                        mBinding.civUser,
                        this,
                        userDetailBean.headUrl,
                        1
                    )
                }
            } else {
                ShowImageAty.launch(
                    mBinding.civUser,
                    this,
                    userDetailBean.headUrl,
                    1
                )
            }
        }

        mBinding.llBges.setOnClickListener {
        }
        // Edit-profile is shown only to a logged-in user viewing their own id.
        mBinding.tvBjzl.visibility = if (CommonMkv.user?.id == userId && CommonMkv.isLogin) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Logged in, it first calls toImAccount and opens the chat only from its callback. Logged
        // out with status false, it shows the dialog, whose two actions save true or false. Logged
        // out with status true, it goes to one-key login.
        mBinding.tvSx.setOnClickListener {
            // 先请求后台判断是否可以聊天，可以则跳到聊天界面
            if (isFastClick()) return@setOnClickListener
            if (CommonMkv.isLogin) {
                val map = JSONObject()
                map["userId"] = userId
                mViewModel.toImAccount(map) {
                    C2CChatActivity.launch(this, userId)
                }
            } else {
                if (!CommonMkv.status) {
                    toTsDialog({
                        CommonMkv.saveStatus(true)
                    }, {
                        CommonMkv.saveStatus(false)
                    })
                    return@setOnClickListener
                }
                // 跳到一键登录页面
                OneKeyLoginActivity.launch(this)
            }
        }
        // 关注
        mBinding.tvGzuser.setOnClickListener {
            if (CommonMkv.isLogin) {
                if (isFastClick()) return@setOnClickListener
                when (userDetailBean.fans) {
                    1 -> {
                        mViewModel.followMe(
                            userDetailBean.id, true,
                            System.currentTimeMillis().toString()
                        ) {
                            userDetailBean.fans = it
                            showFanse()
                        }
                    }

                    2 -> {
                        DialogUtils.unfollow(this, userDetailBean.name) {
                            mViewModel.followMe(
                                userDetailBean.id, false,
                                System.currentTimeMillis().toString()
                            ) {
                                userDetailBean.fans = it
                                showFanse()
                            }
                        }
                    }

                    3 -> {
                        mViewModel.followMe(
                            userDetailBean.id, true,
                            System.currentTimeMillis().toString()
                        ) {
                            userDetailBean.fans = it
                            showFanse()
                        }
                    }

                    4 -> {
                        DialogUtils.unfollow(this, userDetailBean.name) {
                            mViewModel.followMe(
                                userDetailBean.id, false,
                                System.currentTimeMillis().toString()
                            ) {
                                userDetailBean.fans = it
                                showFanse()
                            }
                        }

                    }
                }
            } else {
                if (!CommonMkv.status) {
                    toTsDialog({
                        CommonMkv.saveStatus(true)
                    }, {
                        CommonMkv.saveStatus(false)
                    })
                    return@setOnClickListener
                }
                // 跳到一键登录页面
                OneKeyLoginActivity.launch(this)
            }
        }
        // apply returns the ViewPager2 itself, and that is what the mediator receives.
        val mViewPager2Adapter = mBinding.vpContent.apply {
            adapter = mFragmentStateAdapter
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Changing pages releases all Jzvd players, so video from one tab does not
                    // keep playing after switching.
                    Jzvd.releaseAllVideos()

                }
            })


        }
        // The adapter is set on the ViewPager2 just above; TabLayoutMediator.attach throws if the
        // pager has no adapter, so that order must hold.
        mTabLayoutMediator = TabLayoutMediator(mBinding.toolbarTab, mViewPager2Adapter, PushTrendsMultiListener(this, 7))
        mTabLayoutMediator.attach()
        mBinding.appBar.addOnOffsetChangedListener(mOnOffsetChangedListener)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.imageView7.setOnClickListener {
            ToastUtil.showShort(this, "分享")
        }
        //编辑资料
        mBinding.tvBjzl.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            // Uses the LiveData's current value, so the tap does nothing until details have
            // loaded.
            mViewModel.getUserDetails().value?.let { it1 ->
                UserInformationAty.launch(
                    this,
                    userId,
                    it1
                )
            }
        }
    }

    /**
     * Outside minimal mode, details are fetched again each time the page comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (permitDelete != 1) {
            getUserDetails()
        }
    }

    /**
     * Overwrites the follow code and redraws the button. userDetailBean must already be set, or
     * the write throws.
     */
    fun syncFans(fans: Int) {
        userDetailBean.fans = fans
        showFanse()
    }
}
