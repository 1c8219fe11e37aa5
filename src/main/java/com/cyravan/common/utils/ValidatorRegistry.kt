/*
 * Keeps one Validator per Kotlin class in a map, fills it with built-in validators when the object
 * is first used, and hands them out by class. registerValidator adds or overwrites an entry, so
 * registering a class again replaces its current validator, including a default one.
 */
package com.cyravan.common.utils

import com.cyravan.suncarshop.IdCardNoInfo
import com.cyravan.suncarshop.IdCardNoInfoValidator
import com.cyravan.suncarshop.PhoneInfo
import com.cyravan.suncarshop.PhoneInfoValidator
import kotlin.reflect.KClass

object ValidatorRegistry {
    private val validators: MutableMap<KClass<*>, Validator<*>> = mutableMapOf()

    init {
        registerValidator(String::class, NonEmptyStringPredicate)
        registerValidator(Boolean::class, BooleanValidator)
        registerValidator(Any::class, ObjectValidator)
        registerValidator(Int::class, PositiveIntPredicate)
        registerValidator(Long::class, PositiveLongPredicate)
        registerValidator(Double::class, DoubleValidator)
        registerValidator(PhoneInfo::class, PhoneInfoValidator)
        registerValidator(IdCardNoInfo::class, IdCardNoInfoValidator)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getValidator(kClass: KClass<T>): Validator<T> {
        // Lookup uses the exact KClass with no superclass fallback, so the Any entry never covers
        // an unregistered type; a missing class throws IllegalArgumentException.
        return validators[kClass] as? Validator<T> ?: throw IllegalArgumentException("No validator for ${kClass.simpleName}")
    }

    fun <T : Any> registerValidator(kClass: KClass<T>, fieldValidator: Validator<T>) {
        validators[kClass] = fieldValidator
    }
}
