/*
 * Holds the activity, auth helper and dp screen size that auth-page layouts share; subclasses
 * build the page in configAuthPage. updateScreenSize turns the orientation into width and height,
 * swapping the measured values for landscape. The companion factory builds the concrete config.
 */
package com.dratarex.pingwu_android.util.onekey

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.Surface
import com.garlator.lib_base.utils.ScreenUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

abstract class BaseUIConfig(mActivity: Activity, mAuthHelper: PhoneNumberAuthHelper) {
    var mActivity: Activity
    var mAuthHelper: PhoneNumberAuthHelper
    var mContext: Context
    /**
     * Both stay 0 until updateScreenSize runs.
     */
    var mScreenHeightDp = 0
    var mScreenWidthDp = 0

    abstract fun configAuthPage()
    /**
     * 动态更新垂直模式和横屏模式的自适应宽高
     */
    fun updateScreenSize(authPageScreenOrientation: Int) {
        val screenHeight: Int = ScreenUtil.px2dp(mContext,ScreenUtil.getScreenHeight(mContext)).toInt()
        val screenWidth: Int = ScreenUtil.px2dp(mContext,ScreenUtil.getScreenWidth(mContext)).toInt()

        var rotation: Int = mActivity.windowManager.defaultDisplay.rotation
        var currentOrientation = authPageScreenOrientation
        // SCREEN_ORIENTATION_BEHIND is replaced by the activity's own requested orientation before
        // matching.
        if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            currentOrientation = mActivity.requestedOrientation
        }
        // An explicit orientation overrides the display rotation; any other value keeps the
        // rotation read from the display.
        when (currentOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> rotation =
                Surface.ROTATION_90
            // ROTATION_180 shares the ROTATION_0 branch, so portrait keeps the measured sizes
            // unswapped.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> rotation =
                Surface.ROTATION_180
        }
        when (rotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                mScreenHeightDp = screenHeight
                mScreenWidthDp = screenWidth
            }
            // For example, a measured width of 360 and height of 800 become mScreenWidthDp 800 and
            // mScreenHeightDp 360.
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                mScreenHeightDp = screenWidth
                mScreenWidthDp = screenHeight
            }
            else -> {
            }
        }
    }

    fun onResume() {}

    init {
        this.mActivity = mActivity
        this.mAuthHelper = mAuthHelper
        mContext = mActivity.applicationContext
    }

    companion object {
        fun init(type: Int, activity: Activity?, authHelper: PhoneNumberAuthHelper?): BaseUIConfig {
            return FullPortConfig(activity, authHelper)
        }
    }
}
