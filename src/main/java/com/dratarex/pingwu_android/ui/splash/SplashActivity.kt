/*
 * Shows a full-screen splash, then hands off to MainActivity. onCreate sets the window flags
 * before the base class builds the view. initView then chooses a route from CommonMkv.first: on a
 * first run, a chain of dialogs records the user's choices before launching, and otherwise a
 * two-second timer launches. Every route calls finish, and onDestroy cancels a timer that is still
 * pending.
 */
package com.dratarex.pingwu_android.ui.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import android.view.WindowManager

import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivitySplashBinding
import com.dratarex.pingwu_android.ext.toInfoDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.util.DisplayCutoutUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
    private val mBannerList = listOf<Int>(R.mipmap.img)
    private val mAdapter by lazy {
        SplashBannerAdapter(mBannerList)
    }
    /**
     * Kept only so onDestroy can cancel it. It stays null on the first-run path, where no timer
     * starts.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.hideStatusBar(window)
        mBinding.run {
            if (CommonMkv.first){
                // On a first run, the first callback clears the first flag. The second callback
                // opens another dialog, whose two callbacks pass true or false to saveStatus.
                // Every branch then launches MainActivity and finishes.
                toInfoDialog(// 1.弹出使用规则
                    {
                        CommonMkv.saveFirst(false)              // 2.保存状态
                        MainActivity.launch(this@SplashActivity)
                        finish()
                    },
                    {
                        toTsDialog(
                            {
                                CommonMkv.saveStatus(true)
                                MainActivity.launch(this@SplashActivity)
                                finish()
                            },
                            {
                                CommonMkv.saveStatus(false)              // 2.保存状态
                                MainActivity.launch(this@SplashActivity)
                                finish()
                            }
                        )
                    })
            }
            else{
                // The timer runs 2000 ms with 1000 ms ticks, so onFinish fires about two seconds
                // after start; the ticks are ignored.
                val countDownTimer = object : CountDownTimer(2 * 1000L, 1 * 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // 不需要处理每秒的定时器
                    }

                    override fun onFinish() {
                        MainActivity.launch(this@SplashActivity)
                        finish()
                    }
                }
                countDownTimer.start()
                mCountDownTimer = countDownTimer
            }
        }
    }
    /**
     * Window features must be requested before the content view exists, so these steps run before
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //去除bar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        //全面屏适配
        val lp = window.attributes
        // The cutout layout setting exists only from API 28. The attributes are assigned back
        // afterwards so the change takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutUtil.layoutInShortEdges(lp)
        }
        window.attributes=lp
        super.onCreate(savedInstanceState)
    }
    /**
     * Cancelling here stops onFinish from launching MainActivity after the splash is gone, for
     * example when the user leaves during the two seconds.
     */
    override fun onDestroy() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }
    override fun setFullScreen(): Boolean {
        return true
    }
}
