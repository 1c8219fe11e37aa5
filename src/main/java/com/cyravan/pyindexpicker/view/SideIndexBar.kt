/*
 * Draws a vertical column of index labels and turns touches on it into row selections. The labels
 * are A–Z plus # by default. onMeasure sizes the height from the label text, and onSizeChanged
 * splits the real height into equal rows plus a centering offset that onDraw relies on. A press or
 * drag maps the touch y to a row, highlights it, shows it in an optional overlay TextView and
 * notifies the listener only when the row changes. Releasing or cancelling clears the highlight
 * and hides the overlay, without a callback.
 */
package com.cyravan.pyindexpicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.suncars.suncar.R
import kotlin.math.abs

/**
 * 侧边栏字母索引条组件
 * 用于显示字母索引列表，支持触摸滑动选择和回调
 */
class SideIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    /**
     * Default labels, 27 in all, copied into indexes at construction.
     */
    companion object {
        // 索引字母列表
        private val INDEX_LETTERS = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    }
    /**
     * The one list read by measuring, sizing, drawing and touch handling; setIndexs replaces its
     * contents in place rather than swapping the list.
     */
    private var indexes: MutableList<String>? = null
    private var normalPaint: Paint? = null
    private var highlightPaint: Paint? = null
    private var itemHeight = 0f
    private var overlayView: TextView? = null
    private var listener: OnIndexChangedListener? = null
    /**
     * Row currently highlighted, or -1 when no touch is in progress.
     */
    private var selectedIndex = -1
    private var width = 0
    private var height = 0
    /**
     * Empty space above the first row, so that all rows sit centered as a block within the view
     * height.
     */
    private var topOffset = 0f

    // 自定义属性
    private var textSize: Int = 0
    private var textColor: Int = 0
    private var highlightTextColor: Int = 0
    private var navigationBarHeight = 0

    init {
        initAttributes(context, attrs)
    }

    /**
     * One TypedValue is reused for all three theme lookups, so each resource id must be read
     * before the next resolveAttribute overwrites it.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        indexes = mutableListOf<String>()
        indexes?.addAll(INDEX_LETTERS.toList()) // 默认索引

        // 从主题属性中读取文字大小和颜色
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.indexBarTextSize, typedValue, true)
        textSize = context.resources.getDimensionPixelSize(typedValue.resourceId)

        context.theme.resolveAttribute(R.attr.indexBarTextColor, typedValue, true)
        textColor = context.resources.getColor(typedValue.resourceId)

        context.theme.resolveAttribute(R.attr.indexBarTextColorSelected, typedValue, true)
        highlightTextColor = context.resources.getColor(typedValue.resourceId)

        // 初始化画笔
        normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@SideIndexBar.textSize.toFloat()
            color = textColor
        }

        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@SideIndexBar.textSize.toFloat()
            color = highlightTextColor
        }
    }

    /**
     * Each row i occupies the band starting at topOffset + i * itemHeight. The baseline is the
     * band center plus half the font height minus its bottom. With top -30, bottom 8, itemHeight
     * 37 and topOffset 0.5, row 0 gets a baseline of 0.5 + 18.5 + 19 - 8 = 30.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val length = indexes!!.size
        for (i in 0 until length) {
            val character = indexes!!.get(i)

            // 计算文字位置，居中绘制
            val textMetrics = normalPaint!!.fontMetrics
            val textX = (width - normalPaint!!.measureText(character)) / 2
            val textY = topOffset + (i * itemHeight) +(itemHeight / 2) + (textMetrics.bottom - textMetrics.top) / 2 - textMetrics.bottom

            // 选中项使用高亮画笔
            val paint: Paint? = if (i == selectedIndex) highlightPaint else normalPaint
            canvas.drawText(character, textX, textY, paint!!)
        }
    }

    /**
     * The height is the summed text-bound heights of all labels, doubled and forced EXACTLY, so
     * the parent's height spec is ignored. For example, 27 labels of 20px each give 1080. The
     * width follows the parent spec as usual.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredHeight = 0
        // 根据索引字母数量计算所需高度
        val bounds = Rect()
        if (indexes != null) {
            for (index in indexes!!) {
                normalPaint?.getTextBounds(index, 0, index.length, bounds)
                val textHeight = bounds.height()
                desiredHeight += textHeight
            }
        }

        // 设置测量尺寸
       val modeHeight= MeasureSpec.makeMeasureSpec(desiredHeight*2, MeasureSpec.EXACTLY)

        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.getDefaultSize(suggestedMinimumHeight, modeHeight)
        )
    }

    /**
     * itemHeight and topOffset are recomputed only here, so they follow a new label count only
     * once the view size actually changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = getWidth()
        val heightNew=abs(h - oldh)
        height = h

        // Integer division, skipped when indexes is empty; 1000 / 27 gives 37, leaving 1px
        // that topOffset splits as 0.5 above and below.
        itemHeight = if (indexes!!.isEmpty()) 0f else (h / indexes!!.size).toFloat()
        // 使所有索引文字作为一个整体居中
        topOffset=(height - itemHeight * indexes!!.size) / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Runs on every event, including each MOVE of a drag.
        performClick()
        val action = event.action

        if(action==MotionEvent.ACTION_MOVE
            ||action==MotionEvent.ACTION_DOWN) {
            val y = (event.y)
            val length = indexes!!.size
            // The row comes from y divided by itemHeight, then is clamped into range. When the
            // list is empty, length - 1 is -1 and the range check below rejects it.
            val index = (y / itemHeight).toInt()

            val newIndex = when {
                index < 0 -> 0
                index >= length -> length - 1
                else -> index
            }

            // Nothing is highlighted or shown while no listener is set. Requiring a changed row
            // keeps a drag within one row from repeating the callback.
            if (listener != null && newIndex >= 0 && newIndex < length && newIndex != selectedIndex) {
                selectedIndex = newIndex

                // 显示字母浮层
                if (overlayView != null) {
                    overlayView!!.visibility = VISIBLE
                    overlayView!!.text = indexes!!.get(newIndex)
                }

                // 回调监听
                listener!!.onIndexChanged(indexes!!.get(newIndex), newIndex)
                invalidate()
            }

            // Returning true for DOWN keeps this view receiving the following MOVE and UP events.
            return true
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 取消选择
            selectedIndex = -1
            if (overlayView != null) {
                overlayView!!.visibility = GONE
            }
            invalidate()
            return true
        }

        return true
    }

    /**
     * 设置索引字母列表
     */
    fun setIndexs(indexes: List<String>?) {
        // A null list is ignored and leaves the current labels; selectedIndex is not reset.
        if (indexes == null) {
            return
        }
        this.indexes?.clear()
        this.indexes?.addAll(indexes)
        // Triggers a new measure pass so the height matches the new label count.
        requestLayout()
    }

    /**
     * 设置索引变化监听器
     */
    fun setListener(listener: OnIndexChangedListener?): SideIndexBar {
        // Returns this so the setters can be chained.
        this.listener = listener
        return this
    }

    /**
     * 设置原生覆盖文本视图（用于显示当前索引）
     */
    fun setOverlayView(overlayView: TextView?): SideIndexBar {
        this.overlayView = overlayView
        return this
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * 索引变化监听接口
     */
    interface OnIndexChangedListener {
        /**
         * index is the label text and position is its row in the list.
         */
        fun onIndexChanged(index: String?, position: Int)
    }

    fun setNavigationBarHeight(h: Int){
        navigationBarHeight=h;
    }
}
