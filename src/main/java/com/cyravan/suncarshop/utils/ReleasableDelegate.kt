/*
 * Holds a property value that can be set, read and dropped again, with null meaning both "not set
 * yet" and "released". Reading in that state throws IllegalStateException, so callers can check
 * hasValue first.
 */
package com.cyravan.suncarshop.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 无空安全性，可手动释放，要留意使用前先初始化！
 * 使用示例：
 *     private var handlerText: TextView by newReleasableDelegate()
 */
class ReleasableDelegate<T> : ReadWriteProperty<Any, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Not Initialized or released already.")
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
    }

    fun hasValue(): Boolean {
        return value != null
    }

    fun release() {
        value = null
    }
}
