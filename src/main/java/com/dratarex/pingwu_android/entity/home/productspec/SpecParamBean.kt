package com.dratarex.pingwu_android.entity.home.productspec

import java.io.Serializable

/**
 * Same fields as SpecGroupBean but a separate type; equality covers every field.
 */
data class SpecParamBean(
    val id: String, //参数编号
    val logoUrl: String,//logo地址
    val name: String,//名称
    val remark: String,//备注
    val value: String//值
) : Serializable
