/*
 * Extension functions that parse a date string with a caller-supplied Joda-Time pattern and return
 * a DateTime, the same date re-rendered in another pattern, or epoch milliseconds. Each builds its
 * formatter before the try block, so an invalid pattern throws, while any failure parsing the text
 * is caught and turned into null.
 */
package com.cyravan.common.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

// 日期格式化与解析工具，基于 Joda-Time 封装。

/** 将 String 解析为 DateTime，解析失败返回 null */
fun String?.parseDateTime(pattern: String): DateTime? {
    val formatter = DateTimeFormat.forPattern(pattern)
    return try { DateTime.parse(this, formatter) } catch (e: Exception) { null }
}

/** 将日期字符串从一种格式重新格式化为另一种格式，解析失败返回 null */
fun String?.reformatDate(inputPattern: String, outPattern: String): String? {
    val formatter = DateTimeFormat.forPattern(inputPattern)
    val dateTime = try {
        DateTime.parse(this, formatter)
    } catch (e: Exception) {
        null
    }
    // The output pattern is applied outside the try, so only input parsing is guarded; a null from
    // parsing skips formatting entirely.
    return dateTime?.toString(outPattern)
}

/** 将日期字符串解析为毫秒数，失败返回 null */
fun String?.parseToMillis(pattern: String): Long? {
    val formatter = DateTimeFormat.forPattern(pattern)
    return try {
        DateTime.parse(this, formatter)?.millis
    } catch (e: Exception) {
        null
    }
}
