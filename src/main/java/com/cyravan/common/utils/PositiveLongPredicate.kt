/*
 * Validator that accepts any Number whose Long value is above zero; null or non-number input
 * throws at the cast.
 */
package com.cyravan.common.utils

 object PositiveLongPredicate : Validator<Any?>
{
     fun isPositive(input: Long): Boolean
    {
        return input > 0
    }

    override fun isValid(value: Any?): Boolean
    {
        // toLong truncates, so 0.5 becomes 0 and fails.
        return isPositive((value as Number).toLong())
    }
}
