package com.cyravan.suncarshop

import com.cyravan.common.utils.Validator

/**
 * A mainland mobile number: 11 digits starting with 1 and a second digit of 3-9.
 */
object PhoneInfoValidator : Validator<PhoneInfo> {
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    override fun isValid(input: PhoneInfo): Boolean = PHONE.matches(input.phoneNum)
}
