/*
 * Runs two repository requests for a media details screen inside coroutines started by launch: one
 * fetches a resource's comment count, and the other sends a review for a media id. Both results
 * pass through handleRequest, and only the comment-count data is handed back, through a
 * caller-supplied callback.
 */
package com.dratarex.pingwu_android.ui.home.media.details

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class OfficialVideoDetailsViewModel :BaseViewModel(){


    override fun start() {

    }


    //根据资源id查询评论数
    fun getMediasCommentNum(
        id: String,
        successCallBack: (String) -> Any? = { },
    ) {
        launch {
            DataRepository.getMediasCommentNum(id).let {
                // The count arrives as a String in it.data and reaches the caller only through
                // successCallBack, since the function itself returns Unit.
                handleRequest(
                    it,
                    onSuccess = {
                        successCallBack(it.data)
                    }
                )
            }
        }
    }

    fun setProductMediasReview(id: String) {
        launch {
            DataRepository.setProductMediasReviewApi(id).let {
                handleRequest(
                    it,
                    onSuccess = {

                    }
                )
            }
        }
    }
}
