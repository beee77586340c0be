/*
 * Zero-argument action that wraps one id and groupKey in a BehaviRemoveBean list under key
 * "behavior". It then calls removePublish with ArticleDetailsFinishAction as the callback.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.alibaba.fastjson.JSONObject
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean

/**
 * 文章详情页删除动作：提交移除请求，成功后关闭页面
 */
class ArticleDetailsRemoveAction(
    private val id: String,
    private val groupKey: String,
    private val activity: ArticleDetailsActivity
) : () -> Unit {
    override fun invoke() {
        val dateList: MutableList<BehaviRemoveBean> = mutableListOf()
        dateList.add(BehaviRemoveBean(id, groupKey))
        // fastjson's JSONObject implements MutableMap<String, Any>, so it serves directly as the
        // request map.
        val parm: MutableMap<String, Any> = JSONObject()
        parm["behavior"] = dateList
        (activity.mViewModel as ArticleDetailsViewModel)
            .removePublish(parm, ArticleDetailsFinishAction(activity))
    }
}
