package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Calls CommonMkv.saveStatus(true) each time this function object runs.
 */
private object GetAsksSaveStatusTrue : () -> Unit { override fun invoke() { CommonMkv.saveStatus(true) } }
