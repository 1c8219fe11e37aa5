/*
 * Converts Float values in dp or sp to pixels using the system display metrics, not a context's
 * resources; at density 3, 0.7f.dp gives 2.1f.
 */
package com.cyravan.pyindexpicker

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
