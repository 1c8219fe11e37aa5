package com.cyravan.common.utils

/**
 * Checks one input. An implementation overrides isValid or test; each defaults to the other.
 */
interface Validator<in T> {
    fun isValid(input: T): Boolean = test(input)

    fun test(input: T): Boolean = isValid(input)
}
