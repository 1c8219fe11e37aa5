// Stand-in for Longan's number formatting (com.dylanc.longan, not served): written from the
// app's calls.
package com.dylanc.longan

import java.math.RoundingMode
import java.text.NumberFormat

/** This number with at most [fractionDigits] decimals, rounded half up, no trailing zeros. */
fun Float.toNumberString(fractionDigits: Int = 2): String =
    NumberFormat.getInstance().apply {
        maximumFractionDigits = fractionDigits
        isGroupingUsed = false
        roundingMode = RoundingMode.HALF_UP
    }.format(toBigDecimal())
