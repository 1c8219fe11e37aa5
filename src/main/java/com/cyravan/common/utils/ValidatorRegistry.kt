package com.cyravan.common.utils

import kotlin.reflect.KClass

object ValidatorRegistry {
    private val validators: MutableMap<KClass<*>, Validator<*>> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getValidator(kClass: KClass<T>): Validator<T> {
        // The generic cast is unchecked, so only a missing key throws IllegalArgumentException.
        return validators[kClass] as? Validator<T> ?: throw IllegalArgumentException("No validator for ${kClass.simpleName}")
    }

    fun <T : Any> registerValidator(kClass: KClass<T>, fieldValidator: Validator<T>) {
        // Registering again for the same class replaces the earlier validator.
        validators[kClass] = fieldValidator
    }
}
