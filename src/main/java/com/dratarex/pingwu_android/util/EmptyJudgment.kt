/*
 * Serializes an object with Gson and returns true when the resulting JSON object has any members.
 */
package com.dratarex.pingwu_android.util

import com.google.gson.Gson
import com.google.gson.JsonObject

//判断是否为空
class EmptyJudgment {

    fun isEmptyData(sese:Any):Boolean{
        var json= Gson().toJson(sese)
        var jsonArray = Gson().fromJson(json, JsonObject::class.java)
        return if(jsonArray.size() != 0) true else false
    }
}
