/*
 * Holds one complaint list entry and derives its display title. The titleDes getter builds that
 * title once and caches it in a private field. It prefers titlePlain with keyword highlighting
 * over the raw title.
 */
package com.cyravan.suncarshop.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

data class ComplaintInfo(
  val addtime: String,
  val author: String,
  val avatar: String,
  val coverImg: String,
  val content: String,
  val id: Long = 0,
  val replystate: Int,
  val serial: String,
  val title: String,
  val titlePlain: String?,
  val keywords: List<String>?
) {
  private var _titleDes: CharSequence? = null

  // Plain title with every occurrence of the first keyword highlighted; falls back to the title.
  val titleDes: CharSequence?
    get() {
      // Only a non-blank cached value is reused, so an empty result is rebuilt on each read.
      if (_titleDes.isNullOrBlank().not()) return _titleDes
      val key = keywords?.firstOrNull()
      _titleDes = when {
        titlePlain.isNullOrBlank().not() -> {
          if (key.isNullOrEmpty()) titlePlain
          else {
            // For "Brake noise brake" and key "brake", this gives ["", " noise ", ""], and each
            // gap between parts is one match.
            val parts = titlePlain!!.split(key, ignoreCase = true)
            // A single part means no match, so the title stays unstyled.
            if (parts.size == 1) return titlePlain
            SpannableStringBuilder().apply {
              parts.forEachIndexed { index, s ->
                append(s)
                if (index != parts.lastIndex) {
                  val spanColor = Color.parseColor("#FC4956")
                  val span = ForegroundColorSpan(spanColor)
                  val start = length
                  append(key)
                  setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
              }
            }.let {
              SpannedString(it)
            }
          }
        }
        title.isNullOrBlank().not() -> title
        else -> ""
      }
      return _titleDes
    }
}
