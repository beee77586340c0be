package com.dratarex.pingwu_android.entity.home.productspec

import java.io.Serializable

/**
 * As a data class, equality compares all five strings, not just id.
 */
data class SpecGroupBean(
    val id: String, //编号
    val logoUrl: String,//logo地址
    val name: String,//名称
    val remark: String,//备注
    val value: String//值
) : Serializable
