package com.dratarex.pingwu_android.entity.common

/** An item of the home activity banner (getActivityBanner); no code reads its fields yet. */
class BannerActivityBean
