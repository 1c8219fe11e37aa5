/*
 * Holds one car model type, carrying only a nullable name.
 */
package com.cyravan.suncarshop.bean

data class CarModelType (
    val name:String?
)
