/*
 * Draws a banner indicator as a rounded translucent pill showing the current page over the page
 * count, such as "2/5". Its box size and corner radius are converted from dp to pixels once at
 * construction, and onMeasure and onDraw both use that fixed box. getIndicatorConfig places the
 * indicator with fixed bottom and right margins. When the banner has no pages, nothing is drawn
 * and the base measurement is kept.
 */
package com.cyravan.suncarshop.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import com.blankj.utilcode.util.Utils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.BaseIndicator

class NumIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseIndicator(context, attrs, defStyleAttr) {

    init {
        // Text is 13sp and centred horizontally, so drawText's x coordinate marks the middle of
        // the string rather than its left edge.
        mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, Utils.getApp().resources.displayMetrics)
        mPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * The box is 44 by 22 dp with an 11 dp radius, half the height, so both ends of the pill are
     * semicircles.
     */
    private val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Utils.getApp().resources.displayMetrics).toInt()
    private val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, Utils.getApp().resources.displayMetrics).toInt()
    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, Utils.getApp().resources.displayMetrics).toInt()

    /**
     * Each call adjusts the config returned by the base class in place, adding a 75 dp bottom
     * margin and a 15 dp right margin.
     */
    override fun getIndicatorConfig(): IndicatorConfig = super.getIndicatorConfig().apply {
        gravity = 2
        margins.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,75f,Utils.getApp().resources.displayMetrics).toInt()
        margins.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15f,Utils.getApp().resources.displayMetrics).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = config.indicatorSize
        // With no pages the method returns after the base drawing, leaving the pill and text
        // undrawn.
        if (size < 1) return
        val left = .0f
        val top = .0f
        val right = width.toFloat()
        val bottom = height.toFloat()
        val rectF = RectF(left, top, right, bottom)
        mPaint.color = Color.parseColor("#77000000")
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), mPaint)

        // currentPosition is zero-based, so the first of five pages reads "1/5".
        val data = "${config.currentPosition + 1}/${size}"
        mPaint.color = Color.WHITE
        // x is half the box width, 22 dp, and the baseline sits at 70% of the height, 15.4 dp of
        // 22, which places the 13sp text near the vertical middle.
        canvas.drawText(data, (width / 2).toFloat(), (height * 0.7).toFloat(), mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without pages the base class's measured size stands; otherwise the view is forced to the
        // fixed pill size.
        if (config.indicatorSize < 1) return
        setMeasuredDimension(width, height)
    }


}
