package com.dratarex.pingwu_android.ui.home.push.comment

// 功能：提供商品列表请求的空成功回调。

internal val emptySkuListCallback: (Any?) -> Unit = { }
