package com.garlator.lib_base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Times come from the server as "yyyy-MM-dd HH:mm:ss" (or a millisecond count). */
object DateUtil {

    private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /** A publish time as people read it: 刚刚, N分钟前, N小时前, 昨天 HH:mm, MM-dd, or yyyy-MM-dd. */
    fun convert(time: String): String {
        val date = parse(time) ?: return time
        val diff = System.currentTimeMillis() - date.time
        val then = Calendar.getInstance().apply { this.time = date }
        val now = Calendar.getInstance()
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            diff < DAY && sameDay(then, now) -> "${diff / HOUR}小时前"
            isYesterday(then, now) -> "昨天 " + format(date, "HH:mm")
            then.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> format(date, "MM-dd")
            else -> format(date, "yyyy-MM-dd")
        }
    }

    /** A server time in another pattern; a time that can't be read comes back unchanged. */
    fun dateToYearMonthDay(time: String, pattern: String): String {
        val date = parse(time) ?: return time
        return format(date, pattern)
    }

    @JvmStatic
    fun getLongDateStr(time: Long): String = format(Date(time), "yyyy-MM-dd HH:mm")

    /** A duration in seconds as mm:ss (HH:mm:ss from one hour on). */
    fun formatSecondsTo00(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    private fun parse(time: String): Date? {
        val text = time.trim()
        if (text.isNotEmpty() && text.all { it.isDigit() }) return Date(text.toLong())
        for (pattern in arrayOf(SERVER_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(text) ?: continue
            } catch (e: ParseException) {
            }
        }
        return null
    }

    private fun format(date: Date, pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    private fun isYesterday(then: Calendar, now: Calendar): Boolean {
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        return sameDay(then, yesterday)
    }
}
