package com.zalrotia.mysterybox.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 时间文字 */
object TimeUtils {
    /** 毫秒时间戳为"yyyy-MM-dd HH:mm:ss" */
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))
}
