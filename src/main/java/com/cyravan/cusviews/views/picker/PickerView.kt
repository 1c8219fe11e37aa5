package com.cyravan.cusviews.views.picker

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * One wheel column of the date picker layout.
 */
class PickerView(context: Context, attrs: AttributeSet?) : View(context, attrs)
