/*
 * Wraps a ViewPager2 and decides, for each touch gesture, whether the parent may take it over.
 * onFinishInflate finds the first ViewPager2 child. On each event, onInterceptTouchEvent records
 * the down point and routes moves by orientation to a helper that calls
 * requestDisallowInterceptTouchEvent. The pager keeps swipes along its axis unless it sits at an
 * edge and is pushed outward. Drags across the axis are handed to the parent. The container itself
 * always returns the default intercept result.
 */
package com.cyravan.suncarshop.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2

/**
 *
 * 用来处理容器内，ViewPage滑动到边缘时滑动事件不交给父容器处理问题
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private var pager: ViewPager2? = null
    private var downX = 0
    private var downY = 0
    /**
     * This flag is read only at ACTION_DOWN. Setting it to false keeps the parent out from the
     * very start of each gesture.
     */
    private var allowParentIntercept = true
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                pager = child
                break
            }
        }
        // Throwing here makes sure the later pager!! reads always find a pager.
        if (pager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val adapter = pager!!.adapter
        // When input is disabled or there is at most one page, there is nothing to page through,
        // so the container skips its own decisions.
        if (!pager!!.isUserInputEnabled || (adapter != null && adapter.itemCount <= 1)) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // With the default true this passes false, so the parent may intercept until a
                // move decides otherwise.
                parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
            }
            MotionEvent.ACTION_MOVE ->
                run {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    val offsetX = Math.abs(moveX - downX)
                    val offsetY = Math.abs(moveY - downY)
                    if (pager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                        handleVerticalMove(moveY, offsetX, offsetY)
                    } else if (pager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        handleHorizontalMove(moveX, offsetX, offsetY)
                    }
                }
            // Clearing the request at the end of the gesture keeps one gesture's lock from
            // carrying into the next.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleVerticalMove(moveY: Int, offsetX: Int, offsetY: Int) {
        val adapter = pager!!.adapter ?: return
        val currentItem = pager!!.currentItem
        val itemCount = adapter.itemCount
        // Example with 3 pages on the last page (2): downY 300 and moveY 250 give -50, so isDrag
        // is false and the parent may scroll. On the first page, pulling down releases to the
        // parent instead.
        if (offsetY > offsetX) {
            if (currentItem == 0 && moveY - downY > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                val isDrag = currentItem != itemCount - 1 || moveY - downY >= 0
                parent.requestDisallowInterceptTouchEvent(isDrag)
            }
        } else if (offsetX > offsetY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun handleHorizontalMove(moveX: Int, offsetX: Int, offsetY: Int) {
        val adapter = pager!!.adapter ?: return
        // When the two offsets are equal, neither branch runs, and the request from the previous
        // event stays in force.
        if (offsetX > offsetY) {
            val currentItem = pager!!.currentItem
            val itemCount = adapter.itemCount
            // Example with 3 pages on page 2: downX 400 and moveX 350 give -50, so isDrag is false
            // and the parent can take the swipe. On page 1 isDrag stays true.
            if (currentItem == 0 && moveX - downX > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                val isDrag = currentItem != itemCount - 1 || moveX - downX >= 0
                parent.requestDisallowInterceptTouchEvent(isDrag)
            }
        } else if (offsetY > offsetX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * The new value takes effect from the next ACTION_DOWN.
     */
    fun setAllowParentIntercept(allowParentIntercept: Boolean) {
        this.allowParentIntercept = allowParentIntercept
    }
}
