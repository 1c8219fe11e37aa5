/*
 * Carries a single nullable string id as a value type.
 */
package com.cyravan.suncarshop.bean

data class DataId(val id: String?)
