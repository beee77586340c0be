package com.dratarex.pingwu_android.entity.home.rank

import java.io.Serializable

/** A level of a ranking category: its tab shows the name, the id loads its products. */
data class Level(
    val id: String,
    val name: String
) : Serializable
