package com.dratarex.pingwu_android.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Parses a date text in the given pattern to epoch millis; text that doesn't parse gives 0. */
    fun toDateLong(date: String, pattern: String): Long =
        try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(date)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }

    fun toDateStr(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
}
