/*
 * Watches each touch gesture and, once movement in the chosen direction passes the touch slop,
 * asks the parent to stop intercepting so that children get the rest of the gesture. It never
 * intercepts by itself: the return value always comes from FrameLayout's default. Direction state
 * resets on each down, up and cancel.
 */
package com.cyravan.suncarshop.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class RefreshSlideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f
    private var isSliding = false  // 是否判定为滑动操作
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // 滑动方向：水平/垂直
    private var horizontalMode = 0
    private val verticalMode = 1
    private var slideMode = verticalMode  // 默认垂直方向的滑动判定

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下位置，初始化滑动状态
                downX = ev.x
                downY = ev.y
                isSliding = false
            }

            // Runs on every move event, so the disallow request is sent each time, with false
            // until a slide is decided.
            MotionEvent.ACTION_MOVE -> {
                // Once set, isSliding stays true until up or cancel, so a gesture cannot change
                // direction partway through.
                if (!isSliding) {  // 未判定为滑动时，才计算移动距离
                    val deltaX = abs(ev.x - downX)
                    val deltaY = abs(ev.y - downY)
                    when (slideMode) {
                        horizontalMode -> {
                            // 水平滑动判定：移动距离超过阈值，且水平位移 > 垂直位移
                            isSliding = deltaX > touchSlop && deltaX > deltaY
                        }

                        // With a slop of 8 px, a move of dx 3 and dy 10 counts as vertical, but dx
                        // 12 and dy 10 does not.
                        verticalMode -> {
                            // 垂直滑动判定：移动距离超过阈值，且垂直位移 > 水平位移
                            isSliding = deltaY > touchSlop && deltaY > deltaX
                        }
                    }
                }
                // 判定为滑动时，通知父容器不要拦截
                parent.requestDisallowInterceptTouchEvent(isSliding)
            }

            // Clearing the flag here means the next gesture starts undecided even if no down event
            // comes first.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isSliding = false
                // 抬起/取消时，通知父容器可重新拦截
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // 是否拦截交由默认逻辑决定
        return super.onInterceptTouchEvent(ev)
    }
}
