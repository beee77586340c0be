/*
 * Serializable user profile holder carrying account, name, media URLs, job details and change-day
 * counters.
 */
package com.dratarex.pingwu_android.entity.mine.detail

import java.io.Serializable

/**
 * Only fans is var; serializing also needs every CheckJobBean in jobDetail to be Serializable.
 */
data class UserDetailBean(
    val account: String,
    val accountChangeDay: Int,
    val accountDay: Int,
    val address: String,
    val birthday: String,
    val brief: String,
   var fans: Int,
    val headUrl: String,
    val id: String,
    val ipLocation: String,
    val job: String,
    val jobDetail:List<CheckJobBean>,
    val name: String,
    val backgroundUrl:String,
    val nameChangeDay: Int,
    val nameDay: Int,
    val permitDelete: Int,
    val sex: Int,
    val each:Boolean,
    val age:String,
):Serializable
