/*
 * One page of FindComment results with paging counters; the list defaults to empty.
 */
package com.cyravan.suncarshop.bean

import java.util.Collections

data class ComplainCommentInfoPageBean(
    val total: Int,
    val pages: Int,
    val pageNum: Int,
    val pageSize: Int,
    val hasNextPage: Boolean,
    val list: List<FindComment> = Collections.emptyList()
) : BaseBean()
