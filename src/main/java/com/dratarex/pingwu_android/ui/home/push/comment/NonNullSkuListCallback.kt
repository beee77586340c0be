package com.dratarex.pingwu_android.ui.home.push.comment

// 功能：提供商品列表请求的空非空回调。

internal val nonNullSkuListCallback: (Any) -> Unit = { }
