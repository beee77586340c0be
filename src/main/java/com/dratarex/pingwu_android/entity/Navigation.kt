/*
 * Groups a list of Article items under a numeric cid and a name.
 */
package com.dratarex.pingwu_android.entity

import com.dratarex.pingwu_android.data.bean.Article

data class Navigation(
    var articles: List<Article>,
    var cid: Int,
    var name: String
)
