/*
 * Validator for Double values that passes only strictly positive numbers, so zero, negatives and
 * NaN all fail.
 */
package com.cyravan.common.utils

object DoubleValidator : Validator<Double> {
    override fun test(input: Double): Boolean {
        return input > 0
    }
}
