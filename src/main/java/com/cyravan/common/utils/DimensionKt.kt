/*
 * Extension functions that convert between dp or sp and pixels for Double, Float, Int and Long.
 * They use the display metrics of the application returned by Utils.getApp(). Forward conversions
 * return a Float from TypedValue.applyDimension. Reverse conversions pass through the Float
 * versions and return a rounded Int.
 */
package com.cyravan.common.utils

import android.util.TypedValue
import com.blankj.utilcode.util.Utils

fun Double.dpToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,this.toFloat(),
        Utils.getApp().resources.displayMetrics)
}

fun Float.dpToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,this,
        Utils.getApp().resources.displayMetrics)
}

fun Int.dpToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,this.toFloat(),
        Utils.getApp().resources.displayMetrics)
}
fun Long.dpToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,this.toFloat(),
        Utils.getApp().resources.displayMetrics)
}

/**
 * sp conversion applies the user's font scale on top of density, unlike dp.
 */
fun Double.spToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,this.toFloat(),
        Utils.getApp().resources.displayMetrics)

}

fun Float.spToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,this,
        Utils.getApp().resources.displayMetrics)

}
fun Int.spToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,this.toFloat(),
        Utils.getApp().resources.displayMetrics)

}
fun Long.spToPx():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,this.toFloat(),
        Utils.getApp().resources.displayMetrics)

}

/**
 * Converts to Float first, so very large Double or Long values lose precision before the division.
 */
fun Double.pxToDp():Int{
    return this.toFloat().pxToDp()
}

fun Float.pxToDp():Int{
    // Adds 0.5 before truncating, which rounds the result. For example, 100 px at density 2.75
    // gives 36.36 + 0.5, truncated to 36 dp. Negative values round upward, so -5 px at density 2
    // gives -2.
    return (this / Utils.getApp().resources.displayMetrics.density+0.5f).toInt()
}

fun Int.pxToDp():Int{
    return this.toFloat().pxToDp()
}

fun Long.pxToDp():Int{
    return this.toFloat().pxToDp()
}

fun Double.pxToSp():Int{
    return this.toFloat().pxToSp()
}

fun Float.pxToSp():Int{
    // Uses scaledDensity, which includes the user's font scale, so the result changes with the
    // system font size setting.
    return (this / Utils.getApp().resources.displayMetrics.scaledDensity+0.5f).toInt()
}

fun Int.pxToSp():Int{
    return this.toFloat().pxToSp()
}

fun Long.pxToSp():Int{
    return this.toFloat().pxToSp()
}
