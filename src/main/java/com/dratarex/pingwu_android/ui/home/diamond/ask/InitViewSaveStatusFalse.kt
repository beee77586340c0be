package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Each invocation stores false through CommonMkv.saveStatus with no arguments.
 */
private object InitViewSaveStatusFalse : () -> Unit { override fun invoke() { CommonMkv.saveStatus(false) } }
