package com.cyravan.cusviews.views

import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class JustifyTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(
    context, attrs
) {
    companion object {
        const val INDENT = "  " //缩进，可以根据需求更改

    }

    private var baseline: Int = 0
    private var viewWidth = 0
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Draws the view. It applies justification and hanging indent behavior to make the text look nicer.
     */
    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.setColor(currentTextColor)
        textPaint.drawableState = drawableState
        viewWidth = measuredWidth
        val text = text.toString()
        baseline = 0
        // The first baseline sits one text size below the top. Each later line moves down by
        // spacingHeight.
        baseline += textSize.toInt()
        val layout = layout ?: return
        val fontMetrics = textPaint.fontMetrics
        val fontHeight = Math.ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toInt()
        // For example, a fontHeight of 40 with multiplier 1.2 and add 4 gives 52 px per line.
        val spacingHeight =
            (fontHeight * layout.spacingMultiplier + layout.spacingAdd).toInt()
        val lineCount = layout.lineCount
        for (line in 0 until lineCount) {
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            val width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, textPaint)
            val lineString = text.substring(lineStart, lineEnd)

            /**如果当前行不是最后一行则调用相应方法格式化标准文本**/
            if (line < layout.lineCount - 1) {
                // Lines ending in '\n' close a paragraph and keep natural spacing.
                if (needsJustify(lineString)) {
                    drawJustifiedLine(canvas, lineStart, lineString, width)
                } else {
                    canvas.drawText(lineString, 0f, baseline.toFloat(), textPaint)
                }
            } else {
                // The last line is never stretched. It is cut with an ellipsis when wider than the
                // padded width.
                drawEllipsizedLine(canvas, 0, lineString)
            }
            baseline += spacingHeight
        }
    }

    /**
     * 绘制最后一行，超出宽度时在末尾省略
     */
    private fun drawEllipsizedLine(canvas: Canvas, lineStart: Int, lineString: String) {
        val originalTextWidth = paint.measureText(lineString)
        val maxWidth = (viewWidth - paddingLeft - paddingRight).toFloat()
        val text = if (maxWidth < originalTextWidth) {
            TextUtils.ellipsize(lineString, TextPaint(paint), maxWidth, TextUtils.TruncateAt.END)
                .toString()
        } else {
            // draw without ellipsis
            lineString
        }
        canvas.drawText(text, lineStart.toFloat(), baseline.toFloat(), paint)
    }

    /**
     * 绘制正文段，需要把段首空格和全角空格单独处理
     */
    /**
     * Draws a line which stretches to fill the whole view width
     *
     * @param canvas   the canvas to draw into
     * @param start    line begin position, inclusive
     * @param lineText line text
     * @param lineWidth line width
     */
    private fun drawJustifiedLine(
        canvas: Canvas,
        start: Int,
        lineText: String,
        lineWidth: Float
    ) {
        val indentWidth: Float
        var end: Int
        var text = lineText
        val iStart = start
        var xStart = 0f

        //如果是段首就需要，就需要加上缩进字符
        if (startsWithIndent(iStart, text)) {
            indentWidth = StaticLayout.getDesiredWidth(INDENT, paint)
            canvas.drawText(INDENT, xStart, baseline.toFloat(), paint)
            xStart += indentWidth
            text =
                text.substring(INDENT.length) //从原句子中把开头的2空格特殊字符去除，方便后面针对全角空格字符逐个绘制，这句非常重要。
        }
        //如果开头是全角空格字符，就需要单独绘制两个字符的宽度，注意这里判断条件一定要大于两个字符才处理
        if (text.length > 2 && '\u3000' == text[0] && '\u3000' == text[1]) {
            end = 2
            val indentText = text.substring(0, end) //获取开头的2个特殊字符
            canvas.drawText(indentText, xStart, baseline.toFloat(), paint)
            val spaceDescWidth = StaticLayout.getDesiredWidth(indentText, paint)
            xStart += spaceDescWidth
        } else {
            end = 0
        }
        // Spare width is spread after each glyph. With viewWidth 600, lineWidth 540 and 20 gaps,
        // each glyph gets 3 px extra.
        // Iterating code points keeps a surrogate pair as one glyph. Because two U+3000 chars are
        // single code points, end = 2 means the same position in chars and in codePoints.
        val codePoints = text.splitCodePoints()
        // The gap count covers the glyphs drawn after the indent and any leading full-width spaces.
        val gapCount = codePoints.size - end - 1
        val gapWidth = (viewWidth - lineWidth) / gapCount
        while (end < codePoints.size) {
            val aChar = codePoints[end].toString()
            val charWidth = StaticLayout.getDesiredWidth(aChar, paint)
            canvas.drawText(aChar, xStart, baseline.toFloat(), paint)
            // The gap is added after every glyph, the last included.
            xStart = xStart + charWidth + gapWidth
            end++
        }
    }

    /**
     * Each element is one code point of one or two chars, so "a😀" gives ["a", "😀"].
     */
    fun String.splitCodePoints(): List<String> {
        val codepoints = mutableListOf<String>()
        var i = 0
        while (i < this.length) {
            val c = codePointAt(i)
            val char = Character.toChars(c)
            codepoints.add(char.concatToString())
            i += Character.charCount(c)
        }
        return codepoints
    }

    /**
     * 判断当前行是否是段首
     */
    private fun startsWithIndent(lineStart: Int, line: String): Boolean {
        // The length must exceed INDENT.length + 1, which keeps substring(INDENT.length) in
        // drawJustifiedLine within range.
        return (line.length) > (INDENT.length + 1) && INDENT == line.substring(0, INDENT.length)
    }

    /**
     * 判断当前行是否小于测量宽度，需要参与调整间距
     */
    private fun needsJustify(line: String?): Boolean {
        // Null, empty and newline-terminated lines are drawn without stretching.
        return !(line == null || line.isEmpty()
                || '\n' == line[line.length - 1])
    }
}
