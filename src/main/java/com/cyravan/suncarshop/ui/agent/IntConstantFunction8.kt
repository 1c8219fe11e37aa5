/*
 * Two-argument function that ignores both inputs and returns the stored integer.
 */
package com.cyravan.suncarshop.ui.agent

import kotlin.jvm.internal.Lambda

class IntConstantFunction8(private val value: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(any: Any, index: Int): Int {
        return value
    }
}
