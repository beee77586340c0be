package com.dratarex.pingwu_android.entity.common

/** Response bean of the legacy banner endpoint; no code reads its fields. */
class BannerBean
