/*
 * Titled group of Result entries; results defaults to an empty immutable list.
 */
package com.cyravan.suncarshop.bean

import java.util.Collections

data class ShareOrVisitorHistoryInfo(
    val results: List<Result> = Collections.emptyList(),
    val title: String
)
