package com.cyravan.suncarshop.ui.dialog

/**
 * Receives which button was tapped, after the dialog has closed.
 */
fun interface ChoiceListener {
    /**
     * 点击事件
     * @param choice 0 tvPositive 被点击 1 tvNegative 被点击
     */
    fun onChoice(choice:Int)
}
