/*
 * Serializable record with a list of ThirdLevel items; only ischeck is mutable.
 */
package com.dratarex.pingwu_android.entity.mine.detail

import java.io.Serializable

data class JobBean(
    val id: String,
    val name: String,
    val thirdLevels: List<ThirdLevel>,
    var ischeck: Boolean
):Serializable{

}
