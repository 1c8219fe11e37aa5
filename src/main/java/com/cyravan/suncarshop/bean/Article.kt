/*
 * Models an article record whose nullable fields feed computed display properties. Most getters
 * turn raw values into presentation text: a blank source or time becomes an empty string, and the
 * author name is bolded. titleDes highlights the first keyword inside the plain title with a red
 * span and keeps the result in a backing field. viewType maps imgType to a layout code, but any
 * article with body text gets 200 first.
 */
package com.cyravan.suncarshop.bean

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

open class Article(
    val id: Long?, val title: String?, val imgs: List<String>?, val imgType: String?, val viewNum: String?,
    val tagImgUrl: String?, val authorName: String?, val issueTime: String?, val description: String?,
    val authorImg: String?, val source: String?, val videoUrl: String?, val imgUrl: String?,
    val text: String?, val titlePlain: String?, val keywords: List<String>?, val articleId: Int? = null,
    val avatar: String? = null, val catalog: String? = null, val dataType: String? = null,
    val satisfaction: Int? = null, val content: String? = null, val tag: String? = null
) {
    val pics get() = imgs
    val readsDes: CharSequence?
        get() = viewNum
    val sourceDes: String
        get() = if (source.isNullOrBlank()) "" else source
    val timeDes: String
        get() = if (issueTime.isNullOrBlank()) "" else issueTime

    //  先用keyword关键词去切割字符串，然后把关键字在标题重新拼接一下，使之着色，以此达到变色效果
    private var _titleDes: CharSequence? = null
    val titleDes: CharSequence? get() {
        // The check is null-or-blank rather than null, so a blank result is never kept and is
        // rebuilt on every read.
        if (_titleDes.isNullOrBlank()) {
            val highlightWord = keywords?.firstOrNull()
            _titleDes = if (titlePlain.isNullOrBlank().not()) {
                if (highlightWord.isNullOrEmpty())
                    titlePlain
                else {
                    // The split ignores case, so "Car news car" split by "car" gives three parts:
                    // "", " news " and "".
                    val strArr = titlePlain?.split(highlightWord, ignoreCase = true)
                    // One part means the keyword never occurs, so titlePlain is returned directly
                    // and is not stored in _titleDes.
                    if (strArr?.size == 1) return titlePlain
                    else {

                        val builder = SpannableStringBuilder()
                        strArr?.forEachIndexed { index, s ->
                            builder.append(s)
                            // The keyword goes between parts, so n parts produce n-1 highlighted
                            // copies.
                            if (index != strArr.lastIndex) {
                                val ctvHighLight = ForegroundColorSpan(Color.parseColor("#FC4956"))
                                val start = builder.length
                                // The keyword's own text is appended, so a title match that
                                // differs only in case is shown in the keyword's casing.
                                builder.append(highlightWord)
                                builder.setSpan(ctvHighLight, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        SpannedString(builder)
                    }
                }
            } else if (title.isNullOrBlank()) "" else title
        }
        return _titleDes
    }

    val viewType: Int get() {
        return when {
            // isDetail is tested before imgType, so body text overrides any image type.
            isDetail -> 200
            imgType.isNullOrBlank() -> 0
            else ->     when (imgType) {
                "none" -> 0
                "full" -> 1
                "single" -> 2
                "multi" -> 3
                "img_single" -> 9
                "video_single" -> 9
                "car_evaluation_multi" -> 9
                "car_evaluation_none" -> 9
                else -> 0
            }
        }
    }

    val writerNameDes: CharSequence get() {
        val builder = SpannableStringBuilder()
        builder.append(if (authorName.isNullOrBlank()) "" else authorName)
        // The span covers the whole name, and an empty name yields a zero-length span.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(builder)
    }

    val writerDate: CharSequence get() {
        // A null part becomes empty but the separator space stays, so a missing author leaves a
        // leading space.
        return (authorName ?: "") + " " + (issueTime ?: "")
    }
    val labelShow get() = tagImgUrl.isNullOrBlank().not()

    val isDetail: Boolean
        get() = text.isNullOrBlank().not()

    val writeAvatarUrl get() = authorImg
}

val tabDiscoveryType = listOf("info", "video", "tousu", "rank", "evaluation")
