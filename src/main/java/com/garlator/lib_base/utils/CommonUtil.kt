package com.garlator.lib_base.utils

import android.graphics.Color
import kotlin.random.Random

object CommonUtil {

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text == null || text.trim().isEmpty() || text == "null"

    /** A random darkish colour, readable on a light background. */
    fun randomColor(): Int = Color.rgb(Random.nextInt(30, 190), Random.nextInt(30, 190), Random.nextInt(30, 190))
}
