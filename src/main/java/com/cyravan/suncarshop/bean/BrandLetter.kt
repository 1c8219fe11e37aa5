/*
 * Pairs a first letter with the brands listed under it; either may be null.
 */
package com.cyravan.suncarshop.bean

data class BrandLetter(val firstLetter: String?, val brands: List<Brand>?)
