/*
 * Parcelable holder for a mobile string, passable in Android Bundles.
 */
package com.dratarex.pingwu_android.entity.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneBean(val mobile:String):Parcelable
