/*
 * Validator that accepts any Number whose Int value is above zero; null or non-number input throws
 * at the cast.
 */
package com.cyravan.common.utils

 object PositiveIntPredicate : Validator<Any?>
{
     fun isPositive(input: Int): Boolean
    {
        return input > 0
    }

    override fun isValid(value: Any?): Boolean
    {
        // toInt truncates, so 0.9 becomes 0 and fails.
        return isPositive((value as Number).toInt())
    }
}
