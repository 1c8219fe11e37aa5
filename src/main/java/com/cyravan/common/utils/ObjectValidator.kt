/*
 * Validator that fails only for null and passes any non-null value.
 */
package com.cyravan.common.utils

object ObjectValidator : Validator<Any?> {
    override fun test(input: Any?): Boolean {
        return input != null
    }
}
