package com.cyravan.cusviews.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class RadioButtonRight(context: Context, attributeSet: AttributeSet?) :
    AppCompatRadioButton(context, attributeSet) {

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // compoundDrawables is ordered left, top, right, bottom, so index 3 is the bottom
        // drawable. It is redrawn only when setState reports a real change.
        val drawableRight = compoundDrawables.getOrNull(3) ?: return
        if (drawableRight.isStateful) {
            if (drawableRight.setState(drawableState)) {
                invalidateDrawable(drawableRight)
            }
        }
    }

}
