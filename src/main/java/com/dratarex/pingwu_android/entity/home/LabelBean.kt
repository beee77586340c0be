/*
 * Serializable label record in which ischeck is the only var, so only it can change after
 * construction.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class LabelBean(
    val content:String,
    val id:String,
    val imageUrl:String,
    val tagNum:Int,
    val userId:Int,
    val viewNum:String,
    var ischeck:Boolean,
):Serializable
