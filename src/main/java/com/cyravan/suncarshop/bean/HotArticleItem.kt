/*
 * Groups up to three articles as one row, with unfilled slots null.
 */
package com.cyravan.suncarshop.bean

data class HotArticleItem(
    val first: HotArticle?,
    val second: HotArticle?,
    val third: HotArticle?
)
