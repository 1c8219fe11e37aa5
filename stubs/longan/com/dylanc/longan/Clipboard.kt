// Stand-in for Longan's clipboard helper (com.dylanc.longan, not served): written from the
// app's calls.
package com.dylanc.longan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts this text on the clipboard. */
fun CharSequence.copyToClipboard(label: CharSequence? = null) {
    val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, this))
}
