/*
 * Mutable holder of a total time and a pause flag that starts as false.
 */
package com.cyravan.suncarshop.bean

data class CountDownTimerBean(
    var totalTime:Long,
    var isPause:Boolean = false
)
