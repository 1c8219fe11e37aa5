/*
 * Validator that accepts a string with at least one character; whitespace-only strings pass.
 */
package com.cyravan.common.utils

 object NonEmptyStringPredicate : Validator<String>
{
    override fun isValid(input: String): Boolean
    {
        return input.isNotEmpty()
    }
}
