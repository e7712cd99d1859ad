package com.zenlarex.higgses.util.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期与字符串（yyyy-MM-dd）互转
 */
object DateUtil {

    private const val PATTERN = "yyyy-MM-dd"

    /**
     * 字符串转Calendar，无法解析时返回当前时间
     */
    fun convertStringToCalendar(date: String): Calendar {
        val calendar = Calendar.getInstance()
        runCatching { SimpleDateFormat(PATTERN, Locale.CHINA).parse(date) }.getOrNull()?.let {
            calendar.time = it
        }
        return calendar
    }

    /**
     * Date转字符串，null时返回空字符串
     */
    fun convertDateToString(date: Date?): String {
        date ?: return ""
        return SimpleDateFormat(PATTERN, Locale.CHINA).format(date)
    }
}
