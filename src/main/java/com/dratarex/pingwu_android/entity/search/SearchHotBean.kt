package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *   热门搜索实体对象
 **/
@Parcelize
data class SearchHotBean(val name: String,
                         val word: List<Word>) : Parcelable
