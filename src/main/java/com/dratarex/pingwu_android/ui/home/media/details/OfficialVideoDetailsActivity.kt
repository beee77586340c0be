/*
 * Shows one official media item as a Jzvd video header inside a collapsing app bar, above a
 * ViewPager2 with introduction and comment tabs. launch puts a MediasBean and a product id into
 * the intent, and initView reads them back. initView builds whichever tab fragments those ids
 * allow, wires the pager, tabs, app bar and bus listeners, then requests reviews and the comment
 * count and starts the first video. Player callbacks write playstatu and switch the app bar
 * behavior; togglePlayback later reads playstatu to choose between resuming and restarting. The
 * lifecycle overrides release and resume Jzvd players and detach the tab mediator.
 */
package com.dratarex.pingwu_android.ui.home.media.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.garlator.lib_base.ext.load
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityOfficialVideoDetailsBinding
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toQdDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoIntroductionFragment
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.util.LiveDataBus
import com.dratarex.pingwu_android.widget.VideoEventListener
import com.dratarex.pingwu_android.ui.home.media.details.AppBarStateChangeListener.State
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener

class OfficialVideoDetailsActivity :
    BaseActivity<OfficialVideoDetailsViewModel, ActivityOfficialVideoDetailsBinding>(
        R.layout.activity_official_video_details
    ) {
    /**
     * Titles are picked by pager position, so they pair with mFragmentList entries in the order
     * those were added.
     */
    private val mTitleList = arrayListOf("简介", "评论")
    private val mFragmentList = arrayListOf<Fragment>()
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    /**
     * Set once in initView from the intent extra and read by every later step.
     */
    private lateinit var mMediasBean: MediasBean

    // 0 = playing, 1 = paused, 2 = completed
    var playstatu = 0
    /**
     * Sets up the player for the first media entry and lets its playback events drive the app bar
     * behavior and playstatu.
     */
    private fun setMediaData(medias: ArrayList<MediaBean>) {
        // Called only with a non-empty list; only the first entry is ever played.
        val mediaBean = medias[0]
        val mJzvdStd = mBinding.jzVideo
        val coordinatorLayout =
            mBinding.ablAppBar.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar's behavior must be a CustomAppBarLayoutBehavior, or this cast throws.
        val behavior =
            coordinatorLayout.behavior as CustomAppBarLayoutBehavior

        // With an empty video url no player is set up and no listener is attached, so playstatu
        // stays 0 and the behavior is never switched.
        if (mediaBean.videoUrl.isNotEmpty()) {
            mJzvdStd.setUp(mediaBean.videoUrl, "")
            mJzvdStd.startVideo()
            if (mediaBean.pngUrl.isNotEmpty()) {
                mJzvdStd.posterImageView.load(
                    mediaBean.pngUrl,
                )
            }

            mJzvdStd.setJzVideoListener(object : VideoEventListener {
                override fun backClick() {
                    // In full screen the back icon only leaves full screen through Jzvd; in any
                    // other screen mode it closes the activity.
                    if (mJzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.backPress()
                    } else {
                        finish()
                    }
                }

                override fun fengxiangClick() {
                    if (!isFastClick()) {
                        if (CommonMkv.isLogin()) {
                            this@OfficialVideoDetailsActivity.toQdDialog()
                        } else {
                            // A logged-out user with no saved status gets toTsDialog, whose two
                            // callbacks save true and false respectively; once the status is true,
                            // later clicks go straight to one-key login.
                            if (!CommonMkv.getStatus()) {
                                this@OfficialVideoDetailsActivity.toTsDialog(
                                    {
                                        CommonMkv.saveStatus(true)
                                    },
                                    {
                                        CommonMkv.saveStatus(false)
                                    }
                                )
                            } else {
                                OneKeyLoginActivity.launch(this@OfficialVideoDetailsActivity)
                            }
                        }
                    }
                }

                override fun onVideoComplete() {
                    // While a video plays the app bar behavior is disabled, and it is enabled
                    // again on pause or completion.
                    behavior.setEnabled(true)
                    playstatu = 2
                }

                override fun onVideoPause() {
                    behavior.setEnabled(true)
                    playstatu = 1
                }

                override fun onVideoPlaying() {
                    behavior.setEnabled(false)
                    playstatu = 0
                }

            })
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        val productId = intent.getStringExtra("mProductId")
        // The extra is read without a null check, so starting this activity without it makes the
        // cast throw; launch always supplies it.
        mMediasBean = intent.getSerializableExtra("mMediasBean") as MediasBean


        // The introduction page exists only with a product id and the comment page only with a
        // media id, so the list holds zero to two pages, always in that order.
        val mVideoIntroductionFragment = productId?.let {
            VideoIntroductionFragment.newInstance(
                mMediasBean, it
            )
        }
        mVideoIntroductionFragment?.let { mFragmentList.add(it) }


        mMediasBean.id?.let {
            val mVideoCommentFragment = VideoCommentFragment.newInstance(
                it
            )
            mVideoCommentFragment?.let { mFragmentList.add(it) }

        }


        mFragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    // The page count comes from the fragments actually created; titles are taken
                    // in the same order.
                    return mFragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the instances built above rather than new ones.
                    return mFragmentList[position]
                }
            }

        mBinding.ablAppBar.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Only the collapsed state shows the compact title bar, back icon and toolbar;
                // expanded and in-between states hide them, keeping the title's space but removing
                // the back icon and toolbar from layout.
                if (state == State.COLLAPSED) {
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

        // Each Int posted on the jzVideoState channel re-applies the header's scroll flags.
        LiveDataBus.bus.channel<Int>("jzVideoState").observe(this) {
            updateScrollFlags(it)
        }


        mBinding.viewPager2.apply {

            adapter = mFragmentStateAdapter
            // With two pages, both stay created, so switching tabs does not rebuild them.
            offscreenPageLimit = mFragmentList.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The bottom view shows only on the second page.
                    mBinding.bottomView.visibility =
                        if (position == 1) View.VISIBLE else View.GONE
                }
            })


            mTabLayoutMediator =
                TabLayoutMediator(mBinding.tabLayout, this) { tab, position ->
                    // Consume long presses on the tabs
                    tab.view.apply {
                        setOnLongClickListener { true }
                    }
                    tab.text = mTitleList[position]

                }

            // attach builds the tabs from the pager's adapter, so it must run after the adapter is
            // set above.
            mTabLayoutMediator.attach()
        }
        mBinding.ivBack.setOnClickListener {

            goBack()
        }

        mBinding.detailPageDoComment.setOnClickListener {
            sendComment()
        }

        // The media id drives both the review request and the comment-count badge.
        mMediasBean.id?.let {
            mViewModel.setProductMediasReview(it)
            setCommentNum(it)
        }
        mMediasBean.medias?.takeIf { it.isNotEmpty() }?.let {
            setMediaData(
                it
            )
        }
        // The title bar's clicks go to an ActionClickListener that receives the binding and this
        // activity.
        mBinding.llTitle.setOnClickListener(ActionClickListener(mBinding, this, 2))
    }

    private fun updateScrollFlags(it: Int?) {

        val layoutParams =
            mBinding.ablAppBar.getChildAt(0)
                .layoutParams as AppBarLayout.LayoutParams

        // State 5 pins the header; otherwise it scrolls and exits until collapsed
        when (it) {
            5 -> {
                layoutParams.scrollFlags = 0
            }

            else -> {
                layoutParams.scrollFlags = 3
            }
        }
        // Assigning the params back requests a new layout so the changed flags take effect.
        mBinding.ablAppBar.getChildAt(0).layoutParams = layoutParams
    }

    fun sendComment() {
        (mFragmentList[1] as VideoCommentFragment).sendReply()
    }

    fun goBack() {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When Jzvd handles the press, for example by leaving full screen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching unlinks the tab layout from the pager.
        mTabLayoutMediator.detach()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen releases every Jzvd player, so playback does not continue in the
        // background.
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        Jzvd.goOnPlayOnResume()
        super.onResume()
    }


    fun setCommentNum(it: String) {
        // The callback receives the count and shows it as a badge on the second tab.
        mViewModel.getMediasCommentNum(it) {
            mBinding.tabLayout.getTabAt(1)?.orCreateBadge?.apply {
                setBackgroundColor(Color.TRANSPARENT)
                // A limit of 4 characters lets the badge show up to three digits; a count of 1500
                // appears as 999+.
                maxCharacterCount = 4
                number = it.toInt()
                badgeTextColor = ContextCompat.getColor(
                    this@OfficialVideoDetailsActivity,
                    R.color.color_12
                )

            }
        }
    }

    companion object {
        /** LongClickDispatcher kind 13: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun onLongClickConsume(view: android.view.View): Boolean = true


        /**
         * Expands the header first so the player is visible; a paused video (playstatu 1) resumes,
         * while playing or completed states call startVideo.
         */
        @JvmStatic
        fun togglePlayback(binding: ActivityOfficialVideoDetailsBinding, activity: OfficialVideoDetailsActivity, view: View) {
            binding.ablAppBar.setExpanded(true)
            if (activity.playstatu==1) {
                Jzvd.goOnPlayOnResume()
            } else {
                binding.jzVideo.startVideo()
            }
        }

        /**
         * Stores the bean and product id under the exact keys initView reads.
         */
        fun launch(context: Context, mMediasBean: MediasBean, mProductId: String) {
            val intent = Intent(context, OfficialVideoDetailsActivity::class.java)
            Log.e("000", Gson().toJson(mMediasBean))
            intent.putExtra("mMediasBean", mMediasBean)
            intent.putExtra("mProductId", mProductId)
            context.startActivity(intent)
        }
    }
}
