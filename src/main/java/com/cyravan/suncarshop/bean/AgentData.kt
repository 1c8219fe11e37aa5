/*
 * Immutable record of three nullable strings: title, value and after.
 */
package com.cyravan.suncarshop.bean

data class AgentData(
    val after: String?,
    val title: String?,
    val value: String?
)
