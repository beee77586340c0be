package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *   搜索标签
 **/
@Parcelize
data class SearchHighBean(val groupKey: String,
                          val key: String):Parcelable
