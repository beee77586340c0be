/*
 * Starts posting a comment by launching handleSendComment on viewModelScope; the untyped params
 * are passed through as they are.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 发表评论
 */
fun DynamicDetailsViewModel.sendCommentRequest(
    params: Any,
    saveSuccess: (comment: Any?) -> Unit = {},
) {
    viewModelScope.launch { handleSendComment(params, saveSuccess) }
}
