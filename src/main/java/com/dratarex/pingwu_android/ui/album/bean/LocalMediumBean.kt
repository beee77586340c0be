package com.dratarex.pingwu_android.ui.album.bean

import java.io.Serializable

/**
 * @property path 图片路径
 * @property name 名字
 * @property type 类型
 * @property width 宽
 * @property height 高
 * @property time 时间
 * @property isCheck 是否选中
 * @property parentMl 所在哪个文件夹
 * @property checkNumb 选中后的位置
 */
data class LocalMediumBean(
    var path: String,
    var name: String,
    var type: String,
    var width: Int,
    var height: Int,
    var time: Long,
    var isCheck: Boolean,
    var parentMl: String = "",
    var checkNumb: String = "",
    var names: String = "",
    var size: Long = 0
): Serializable
