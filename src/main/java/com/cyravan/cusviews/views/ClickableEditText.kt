/*
 * An EditText that returns false from onTouchEvent while it is disabled, so the touch is not
 * consumed and can reach its parent.
 */
package com.cyravan.cusviews.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class ClickableEditText(context: Context, attributeSet: AttributeSet?) :
    AppCompatEditText(context, attributeSet) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!this.isEnabled) {
            //当为不可用状态的时候不消费事件
            return false
        }
        return super.onTouchEvent(event)
    }
}
