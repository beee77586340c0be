/*
 * Turns a detail result into a FindListBean by a JSON round trip and hands it to the activity; a
 * null result does nothing and yields null.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.find.FindListBean

class HandleDetailResult(
    private val activity: ArticleDetailsActivity
) : Function1<Any?, Unit?> {

    override fun invoke(result: Any?) = result?.let {
        this.activity.handleDetailData(Gson().fromJson(it.toJson(), FindListBean::class.java))
    }
}
