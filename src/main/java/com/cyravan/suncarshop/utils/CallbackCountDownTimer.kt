/*
 * Wraps CountDownTimer so a single callback gets each tick as (millis left, false) and the end as
 * (0, true); start() begins it.
 */
package com.cyravan.suncarshop.utils

import android.os.CountDownTimer

/**
 * 倒计时
 */
class CallbackCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val callBack: (Long, Boolean) -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        callBack(millisUntilFinished, false)
    }

    override fun onFinish() {
        callBack(0, true)
    }
}
