/*
 * Builds the removal request for one publication and sends it through the activity's view model,
 * which gets FinishActivityAction to close the activity.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.alibaba.fastjson.JSONObject
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean

class RemovePublishAction(
    private val id: String,
    private val groupKey: String,
    private val activity: ReviewChildDetailsActivity
) : () -> Unit {
    override fun invoke() {
        val list = arrayListOf<BehaviRemoveBean>()
        list.add(BehaviRemoveBean(id, groupKey))
        val map = JSONObject()
        // The request body holds a one-item list under the "behavior" key.
        map["behavior"] = list
        activity.mViewModel.removePublish(map, FinishActivityAction(activity))
    }
}
