/*
 * Parcelable group pairing a type name with its list of Children options, both nullable.
 */
package com.dratarex.pingwu_android.widget.screenpop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltrateBean(
    var typeName:String?=null,
    var children:ArrayList<Children>? =null
):Parcelable
