/*
 * Validator for Boolean values that passes exactly when the input is true.
 */
package com.cyravan.common.utils

object BooleanValidator : Validator<Boolean> {
    override fun test(input: Boolean): Boolean {
        return input
    }
}
