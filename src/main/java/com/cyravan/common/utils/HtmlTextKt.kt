/*
 * Shows possibly null HTML in the TextView, loading img tags through GlideImageGetter.
 */
package com.cyravan.common.utils

import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.setHtmlText(text: String?) {
    this.text = HtmlCompat.fromHtml(
        text.orDefaultIfBlank { "" },
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        GlideImageGetter(this),
        null
    )
}
