/*
 * Describes a discover video and derives display text from its raw fields. titleDes builds a title
 * in which each case-insensitive match of the first keyword is colored, and caches a non-blank
 * result in _titleDes. The other getters mostly pass fields through or turn blank values into
 * empty strings.
 */
package com.cyravan.suncarshop.bean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

/**
 * 发现 视频
 * id 视频id
 * title 视频标题
 * imgUrl 视频首图链接
 * authorName 作者名称
 * videoUrl 视频链接
 * viewNum 浏览量
 * issueTime 发表时间
 * description 分类
 * authorImg 作者头像链接
 * content 视频内容
 */
data class FindVideo(
    val id: Long?,
    val title: String?,
    val imgUrl: String?,
    val authorName: String?,
    val videoUrl: String?,
    val viewNum: String?,
    val issueTime: String?,
    val description: String?,
    val authorImg: String?,
    val content: String?,
    val titlePlain: String?,
    val keywords: List<String>?
) {
    /**
     * The cache is reused only when non-blank, so blank results are rebuilt on every read.
     */
    private var _titleDes:CharSequence? = null
    val titleDes: CharSequence?
        get() {
            if (_titleDes != null && _titleDes!!.isNotBlank())
                return _titleDes
            val keyword = keywords?.firstOrNull()
            // Falls back to title when titlePlain is blank, and to "" when both are blank.
            val spannableString = if (titlePlain.isNullOrBlank()){ if (title.isNullOrBlank()) "" else title }else{
                if (keyword.isNullOrEmpty()) titlePlain
                else {
                    // Each gap between parts marks a match, e.g. "Car car show" split on "car"
                    // gives ["", " ", " show"]; the rebuilt text appends keyword itself, giving
                    // "car car show".
                    val split = titlePlain.split(keyword, ignoreCase = true)
                    if (split.size == 1)
                        // With no match, titlePlain is returned early and is not cached.
                        return titlePlain

                    // highlight every occurrence of the keyword between the split parts
                    SpannableStringBuilder().run {
                        split.forEachIndexed { index, td ->
                            this.append(td)
                            if (index != split.lastIndex)
                                // Arguments are evaluated left to right, so the start is the
                                // length before the keyword is appended and the end is the length
                                // after it.
                                setSpan(ForegroundColorSpan(Color.parseColor("#FC4956")), length, append(keyword).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        SpannedString(this)
                    }
                }
            }
            _titleDes = spannableString
            return spannableString
        }

    val contentDes: String?
        get() {
            return content
        }

    val readsDes: CharSequence
        get() {
            return if (viewNum.isNullOrBlank()) "" else viewNum
        }

    val writerDes: CharSequence?
        get() {
            return if (authorName.isNullOrBlank()) "" else authorName
        }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var isDetail = false

    val writerDate: CharSequence
        get() {
            // Joined by two spaces, so if both parts are blank the result is "  ", not empty.
            val resultString = ((if (authorName.isNullOrBlank()) "" else authorName) + "  " + if (issueTime.isNullOrBlank()) "" else issueTime)
            return resultString
        }

    val avatarUrl: String?
        get() = authorImg

    val pubTime: String?
        get() = issueTime

}
