/*
 * Deletes a published item by its topicResultId. The repository call runs on viewModelScope, so it
 * is cancelled when the view model is cleared.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.ext.handleRequest
import com.dratarex.pingwu_android.data.DataRepository
import kotlinx.coroutines.launch

/**
 * @function 删除发布
 */
fun DynamicDetailsViewModel.removePublishRequest(
    topicResultId: String,
    succeCallback: () -> Any = {},
) {
    // The callback takes no arguments, so none of the response is passed on to the caller.
    viewModelScope.launch { handleRequest(DataRepository.removePublish(topicResultId),
        removePublishSuccess(succeCallback)) }
}
