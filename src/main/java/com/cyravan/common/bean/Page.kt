/*
 * Read-only paging result holding one page's items plus position and navigation figures; every
 * property is nullable.
 */
package com.cyravan.common.bean

/**
 * Data class equality and copy() cover all eighteen properties.
 */
data class Page<T>(
    val list: List<T>?,
    val endRow: Int?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val isFirstPage: Boolean?,
    val isLastPage: Boolean?,
    val navigateFirstPage: Int?,
    val navigateLastPage: Int?,
    val navigatePages: Int?,
    val navigatepageNums: List<Any>?,
    val nextPage: Int?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val prePage: Int?,
    val size: Int?,
    val startRow: Int?,
    val total: Int?
)
