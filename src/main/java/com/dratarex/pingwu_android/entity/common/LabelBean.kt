package com.dratarex.pingwu_android.entity.common

import java.io.Serializable

//标签 bean
data class LabelBean(
    var content: String,
    var id: String,
    var tagNum: Int,
) : Serializable
