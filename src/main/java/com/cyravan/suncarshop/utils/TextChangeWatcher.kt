/*
 * Forwards each TextWatcher callback to an optional lambda, so callers set only the phases they
 * need; a phase with no lambda does nothing.
 */
package com.cyravan.suncarshop.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher的事件分发类
 */
class TextChangeWatcher : TextWatcher {

    /**
     * Each setter replaces its slot, so only the last lambda set for a phase is called.
     */
    private var changeListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var beforeListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterListener: ((Editable?) -> Unit)? = null

    fun setChangeListener(onChanged: (CharSequence?, Int, Int, Int) -> Unit) {
        this.changeListener = onChanged
    }

    fun setBeforeListener(before: (CharSequence?, Int, Int, Int) -> Unit) {
        this.beforeListener = before
    }

    fun setAfterListener(after: (Editable?) -> Unit) {
        this.afterListener = after
    }

    override fun afterTextChanged(s: Editable?) {
        afterListener?.invoke(s)
    }

    /**
     * Here the lambda's last two numbers are count and after, but in onTextChanged they are before
     * and count, though both lambdas share one signature.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeListener?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        changeListener?.invoke(s, start, before, count)
    }
}
