package com.cyravan.cusviews.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class RadioButtonRight(context: Context, attributeSet: AttributeSet?) :
    AppCompatRadioButton(context, attributeSet) {

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
        // drawable. It is redrawn only when setState reports a real change.
        val drawableRight = compoundDrawables.getOrNull(2) ?: return
        if (drawableRight.isStateful) {
            if (drawableRight.setState(drawableState)) {
                invalidateDrawable(drawableRight)
            }
        }
    }

}
