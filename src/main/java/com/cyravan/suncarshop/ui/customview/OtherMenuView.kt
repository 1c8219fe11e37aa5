/*
 * Builds a menu entry from layout_zone_order_menu with an icon, a name label and a count badge,
 * taking their values from XML attributes once during construction. initAttributes stores the
 * attributes in fields, inflates the layout, then pushes the fields into the child views. After
 * that, number is the only runtime input, and each assignment refreshes the badge. The measure
 * overrides size children against this view's padding, and the margin variant also subtracts
 * margins.
 */
package com.cyravan.suncarshop.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.suncars.suncar.R

/**
 * 功能：其他页面菜单列表布局
 */
class OtherMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), NumberHolder {

    private var name = ""
    private var nameView: TextView? = null
    private var iconView: ImageView? = null
    private var numberView: MsgView? = null
    private var iconRes: Int = R.mipmap.ic_launcher
    /**
     * An empty value makes applyTextColor fall back to its default grey.
     */
    private var textColor: String = ""


    /**
     * The text is set even for zero, but the badge shows only for positive counts. A count of 0 or
     * less hides it with GONE.
     */
    private fun updateNumber() {
        numberView?.text = number.toString()
        if (number > 0) {
            numberView?.visibility = View.VISIBLE
        } else {
            numberView?.visibility = View.GONE
        }
    }

    /**
     * This is assigned in initAttributes before numberView exists, so updateNumber does nothing at
     * that point. The later explicit updateNumber call is what shows the XML value.
     */
    override var number: Int = 0
        set(value) {
            field = value
            updateNumber()
        }

    init {
        initAttributes(context, attrs)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
     * without the leading #.
     */
    private fun applyTextColor(color: String) {
        if (!TextUtils.isEmpty(color)) {
            nameView?.setTextColor(Color.parseColor(color))
        } else {
            nameView?.setTextColor(Color.parseColor("#ff333333"))
        }
    }

    @SuppressLint("CustomViewStyleable")
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.OtherMenuView
            )
            // Attribute indices follow R.styleable.OtherMenuView: 0 icon, 1 name, 2
            // number, 3 text color.
            ta.getString(1)?.let { name = it }
            number = ta.getInt(2, 0)
            ta.getString(3)?.let { textColor = it }
            iconRes = ta.getResourceId(0, R.mipmap.ic_launcher)
            ta.recycle()
        }
        // With a null parent, the root's own layout_ attributes are not applied. addView then
        // gives it FrameLayout's default params, which match this view in both directions.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_zone_order_menu, null)
        iconView = rootView.findViewById(R.id.ivIcon)
        numberView = rootView.findViewById(R.id.mvNumber)
        nameView = rootView.findViewById(R.id.tvName)
        addView(rootView)
        // These calls must follow the findViewById lookups, because every update writes through
        // the nullable view fields.
        updateName()
        updateNumber()
        applyTextColor(textColor)
        iconView?.setImageResource(iconRes)
    }

    /**
     * Only padding is subtracted here and margins are ignored. For example, an exact 300px width
     * with 16px padding on each side gives a MATCH_PARENT child an exact 268px.
     */
    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val lp = child.layoutParams as LayoutParams
        val childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(
            parentWidthMeasureSpec,
            paddingLeft + paddingRight,
            lp.width
        )
        val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom,
            lp.height
        )
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * Before deriving the spec, this also subtracts the child's margins and the space already
     * used, passed in as widthUsed and heightUsed.
     */
    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        val childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(
            parentWidthMeasureSpec,
            paddingLeft + paddingRight +
                    lp.leftMargin + lp.rightMargin +
                    widthUsed, lp.width
        )
        val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom +
                    lp.topMargin + lp.bottomMargin +
                    heightUsed, lp.height
        )
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    override fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = childCount
        for (i in 0 until size) {
            val child = getChildAt(i)
            // GONE children are skipped and keep their last measured size.
            if (child.visibility != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            }
        }
    }


    private fun updateName() {
        nameView?.text = name
    }

}
