/*
 * Adds null-or-blank guards for running code on text and converts dp or sp values to pixels with
 * the system display metrics.
 */
package com.cyravan.cusviews.views

import android.content.res.Resources
import android.util.TypedValue

inline infix fun CharSequence?.ifNotEmpty(action: (CharSequence?) -> Unit) {
    // Blank text, such as spaces only, is skipped as well as null.
    if (this.isNullOrBlank()) {
        return
    } else {
        action(this)
    }
}

/** Runs [block] on the text when it has non-blank content. */
inline fun CharSequence?.ifNotNullOrBlank(block: CharSequence.() -> Unit) {
    if (!this.isNullOrBlank()) block(this)
}

fun Float.toDp(): Float {
    // At density 3.0, 14f returns 42f pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

fun Float.toSp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
}
