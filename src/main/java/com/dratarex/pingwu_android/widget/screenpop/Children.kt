/*
 * Parcelable item holding a nullable value, an id that defaults to empty, and a selected flag.
 */
package com.dratarex.pingwu_android.widget.screenpop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Children(
    var value:String?=null,
    var id:String="",
    var isSelected:Boolean=false
):Parcelable
