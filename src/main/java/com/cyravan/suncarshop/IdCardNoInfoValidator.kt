package com.cyravan.suncarshop

import com.cyravan.common.utils.Validator

/**
 * A resident ID card number: 18 characters, 17 digits and a check digit (0-9 or X) that matches
 * the ISO 7064 MOD 11-2 sum of the others.
 */
object IdCardNoInfoValidator : Validator<IdCardNoInfo> {
    private val ID_CARD = Regex("^\\d{17}[\\dXx]$")
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_DIGITS = "10X98765432"

    override fun isValid(input: IdCardNoInfo): Boolean {
        val no = input.idCardNo
        if (!ID_CARD.matches(no)) return false
        val sum = (0 until 17).sumOf { (no[it] - '0') * WEIGHTS[it] }
        return CHECK_DIGITS[sum % 11] == no[17].uppercaseChar()
    }
}
