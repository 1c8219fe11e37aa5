// Stand-in for Longan's logger (com.dylanc.longan, not served by any reachable registry):
// written from the app's calls, not from the library's source.
@file:JvmName("LoggerKt")

package com.dylanc.longan

import android.util.Log

/** A log priority, as android.util.Log numbers them. */
@JvmInline
value class LogLevel private constructor(val priority: Int) {
    companion object {
        val VERBOSE = LogLevel(Log.VERBOSE)
        val DEBUG = LogLevel(Log.DEBUG)
        val INFO = LogLevel(Log.INFO)
        val WARN = LogLevel(Log.WARN)
        val ERROR = LogLevel(Log.ERROR)
    }
}

private val ignoredClasses = setOf("dalvik.system.VMStack", "java.lang.Thread")

/** True for the frames of the stack reading and of this logger, which never name a caller. */
val StackTraceElement.isIgnorable: Boolean
    get() = className in ignoredClasses || className.startsWith("com.dylanc.longan.LoggerKt")

/** The class name without its package and nested or lambda parts: the usual log tag. */
val StackTraceElement.simpleClassName: String
    get() = className.substringAfterLast('.').substringBefore('$')

/** Writes [message] (and the stack of [throwable]) to the log under [tag]. */
fun log(level: LogLevel, tag: String, message: Any?, throwable: Throwable?) {
    val text = if (throwable == null) message.toString()
    else message.toString() + "\n" + Log.getStackTraceString(throwable)
    Log.println(level.priority, tag, text)
}

private fun logWithCallerTag(level: LogLevel, message: Any?, throwable: Throwable?) {
    val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
    log(level, element?.simpleClassName ?: "", message, throwable)
}

fun logDebug(message: Any?, throwable: Throwable? = null) = logWithCallerTag(LogLevel.DEBUG, message, throwable)

fun logInfo(message: Any?, throwable: Throwable? = null) = logWithCallerTag(LogLevel.INFO, message, throwable)

fun logI(message: Any?, throwable: Throwable? = null) = logWithCallerTag(LogLevel.INFO, message, throwable)

fun logE(message: Any?, throwable: Throwable? = null) = logWithCallerTag(LogLevel.ERROR, message, throwable)

/** The simple name of the receiver's class, for log tags. */
val Any.TAG: String
    get() = javaClass.simpleName
