/*
 * Serializable holder of source strings and rich text; text and content default to empty.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class RichTextBean(
    var srcs: List<String>,
    var richText: String,
    var text : String = "",
    var content : String = ""
) : Serializable {

}
