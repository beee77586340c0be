/*
 * Holds an immutable id and groupKey pair; @Parcelize generates its Parcelable code.
 */
package com.dratarex.pingwu_android.entity.mine

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BehaviRemoveBean(val id: String,val groupKey: String):Parcelable
