/*
 * Has the same shape as FooterNoData, but as a separate class its values never equal a
 * FooterNoData.
 */
package com.cyravan.suncarshop.bean

data class HeaderNoData(val id: CharSequence?)
