package com.cyravan.common.utils

import android.graphics.Color

object ColorUtils {

    /**
     * Parses [color] ("#RRGGBB" or "#AARRGGBB") and replaces its alpha with [alpha] (0f..1f);
     * null when the text is not a color.
     */
    @JvmStatic
    fun parseColorWithAlpha(color: String?, alpha: Float): Int? {
        if (color.isNullOrEmpty()) return null
        val parsed = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val a = (alpha.coerceIn(0f, 1f) * 255).toInt()
        return (parsed and 0x00FFFFFF) or (a shl 24)
    }
}
