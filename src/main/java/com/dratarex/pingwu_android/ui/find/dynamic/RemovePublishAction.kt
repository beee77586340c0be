/*
 * Builds the removal request for one post and sends it through the view model, with
 * FinishActivityAction as the callback.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.alibaba.fastjson.JSONObject
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean

class RemovePublishAction(
    private val id: String,
    private val groupKey: String,
    private val activity: DynamicDetailsActivity
) : () -> Unit {
    override fun invoke() {
        val behavMap = arrayListOf<BehaviRemoveBean>()
        behavMap.add(BehaviRemoveBean(id, groupKey))
        // A fastjson JSONObject serves as the map, so the body holds a one-element list under the
        // "behavior" key.
        val map: MutableMap<String, Any> = JSONObject()
        map["behavior"] = behavMap
        (activity.mViewModel as DynamicDetailsViewModel).removePublish(
            map,
            FinishActivityAction(activity)
        )
    }
}
