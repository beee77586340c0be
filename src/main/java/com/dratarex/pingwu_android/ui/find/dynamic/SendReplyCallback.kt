/*
 * Posts a reply from the view model. The repository call runs on viewModelScope, and its result is
 * routed through handleRequest.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository
import kotlinx.coroutines.launch

/**
 * 发表回复
 */
fun DynamicDetailsViewModel.sendReplyRequest(
    params: HashMap<String, Any>,
    saveSuccess: (comment: Any?) -> Unit = {},
) {
    // sendReplySuccess forwards the response data to saveSuccess, whose default does nothing.
    viewModelScope.launch { handleRequest(DataRepository.sendReply(params), sendReplySuccess(saveSuccess)) }
}
