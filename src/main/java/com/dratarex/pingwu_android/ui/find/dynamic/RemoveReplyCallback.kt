/*
 * Deletes a reply from the view model. The request runs in a viewModelScope coroutine, and its
 * result goes through handleRequest.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository
import kotlinx.coroutines.launch

/**
 * 删除回复
 */
fun DynamicDetailsViewModel.removeReplyRequest(
    params: HashMap<String, Any>,
    removSucces: (comment: Any?) -> Unit = {},
) {
    // The default removSucces does nothing, so callers may leave it out.
    viewModelScope.launch { handleRequest(DataRepository.removeReply(params), removeReplySuccess(removSucces)) }
}
