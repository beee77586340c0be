package com.dratarex.pingwu_android.ui.home.push.comment

// 功能：提供标题列表请求的空成功回调。

internal val emptyTitleListCallback: (Any?) -> Unit = { }
