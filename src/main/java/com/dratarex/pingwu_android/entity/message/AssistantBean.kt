/*
 * Plain holder grouping title, content and time strings; not Parcelable.
 */
package com.dratarex.pingwu_android.entity.message

data class AssistantBean(val title:String,val content:String,val time:String)
