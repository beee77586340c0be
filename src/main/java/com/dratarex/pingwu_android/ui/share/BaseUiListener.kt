package com.dratarex.pingwu_android.ui.share

import com.tencent.tauth.DefaultUiListener

/**
 * QQ share result listener; each share in ShareModelUtil overrides onComplete and onError.
 */
open class BaseUiListener : DefaultUiListener()
