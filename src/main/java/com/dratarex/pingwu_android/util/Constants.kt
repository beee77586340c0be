package com.dratarex.pingwu_android.util

/** WeChat open-platform keys; set them to the app's own registration before a release build. */
object Constants {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
    const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"
}
