/*
 * Sets up Bugly crash reporting with a callback that logs each crash and attaches a short text
 * summary to the report. initBugly must run once App.instance exists, because the strategy is
 * built from that context and handed to Bugly.init. The private callback is registered on that
 * strategy, so it only takes effect through initBugly.
 */
package com.cyravan.suncarshop.utils

import com.cyravan.suncarshop.App
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport
import java.nio.charset.Charset

object CrashReporter {

    /**
     * Logs the init step under the simple class name of the first non-ignorable stack frame, or an
     * empty tag if there is none, then starts Bugly with the strategy.
     */
    fun initBugly() {
        val context = App.instance
        val strategy = CrashReport.UserStrategy(context)
        strategy.setCrashHandleCallback(CrashCallback())
        val level = LogLevel.DEBUG
        // 取调用栈中首个未被忽略的帧的类名作为日志 tag
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(level, element?.let { it.simpleClassName }.orEmpty(), "BugUtil, BUGLY_APPID = YOUR_BUGLY_APP_ID", null)
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }


    private class CrashCallback : CrashReport.CrashHandleCallback() {
        override fun onCrashHandleStart(
            crashType: Int,
            errorType: String,
            errorMessage: String,
            errorStack: String
        ): MutableMap<String, String> {
            // The map stays empty, so this callback adds no key-value pairs to the report and only
            // logs.
            val map: MutableMap<String, String> = LinkedHashMap()
            val message = "BugUtil" +
                    "type = " + crashType +
                    ", errorType =" + errorType +
                    ", errorMsg = " + errorMessage
            val level = LogLevel.DEBUG
            // 取调用栈中首个未被忽略的帧的类名作为日志 tag
            val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            log(level, element?.let { it.simpleClassName }.orEmpty(), message, null)
            return map
        }

        override fun onCrashHandleStart2GetExtraDatas(
            crashType: Int,
            errorType: String,
            errorMessage: String,
            errorStack: String
        ): ByteArray? {
            // Encodes type, error type and message (not the stack) as UTF-8 bytes for the report,
            // and returns null if building them throws.
            return try {
                ("Extra data: " +
                        ", type = " + crashType +
                        ", errorType =" + errorType +
                        ", errorMsg = " + errorMessage).toByteArray(Charset.forName("UTF-8"))
            }catch (e:Exception){
                null
            }
        }
    }
}
