/*
 * One page of ComplaintInfo results with paging counters; the list defaults to empty.
 */
package com.cyravan.suncarshop.bean

import java.util.Collections

data class ComplainInfoPageBean(
    val total: Int,
    val pages: Int,
    val pageNum: Int,
    val pageSize: Int,
    val hasNextPage: Boolean,
    val list :List<ComplaintInfo> = Collections.emptyList()
) : BaseBean()
