/*
 * Sends a like for a reply. It launches on viewModelScope and passes the params map unchanged to
 * the repository.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository
import kotlinx.coroutines.launch

/**
 * 回复点赞
 */
fun DynamicDetailsViewModel.replyLikeRequest(
    params: HashMap<String, Any>,
    succeCallback: () -> Any = {},
) {
    // succeCallback gets no response data, because replyLikeSuccess only invokes it.
    viewModelScope.launch { handleRequest(DataRepository.replyLike(params), replyLikeSuccess(succeCallback)) }
}
